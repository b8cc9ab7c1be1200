/*
 * Asks the server to send a fresh OTP for a user and mobile number. resendOtpDetails enqueues
 * ApiService.reSendOtp on a new service proxy. When the call completes, resendOtpResponse gets the
 * ResendOtpDetails body and "" for a 2xx status, or null and an error message for any other status
 * or a transport failure.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.ResendOtpDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResendOtpRepo {
    /**
     * Requests a new OTP. userName, mobileNo and type are forwarded unchecked, and the result arrives
     * once through callBack.
     */
    public static void resendOtpDetails(String userName, String mobileNo, String type, final ApiCallBack callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<ResendOtpDetails> call = apiService.reSendOtp(userName, mobileNo, type);
        call.enqueue(new Callback<ResendOtpDetails>() {
            @Override
            public void onResponse(Call<ResendOtpDetails> call, Response<ResendOtpDetails> response) {
                // Only the HTTP status decides success; the body is passed on unread, so any
                // refusal the server encodes inside a 2xx reply reaches the caller as a normal
                // response.
                if (response.isSuccessful()) {
                    callBack.resendOtpResponse(response.body(), "");
                } else {
                    callBack.resendOtpResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ResendOtpDetails> call, Throwable t) {
                callBack.resendOtpResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * The parameter is named reponse. A non-null value only ever arrives together with an empty
     * errorMessage.
     */
    public interface ApiCallBack {
        void resendOtpResponse(ResendOtpDetails reponse, String errorMessage);
    }
}
