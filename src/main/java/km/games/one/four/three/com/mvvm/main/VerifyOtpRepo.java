/*
 * Submits an OTP with a user name, mobile number and type for the server to check.
 * verifyOtpDetails enqueues ApiService.verifyOtp on a new proxy and calls verifyOtpResponse once.
 * The callback gets the VerifyOtpDetails body and "" on a 2xx status, or null with an error
 * message on a failed status or a transport failure.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.VerifyOtpDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpRepo {

    /**
     * Sends otp with userName, mobileNo and type as given, unvalidated. The result arrives once via
     * callBack.
     */
    public static void verifyOtpDetails(String userName, String mobileNo, String otp,
                                        String type, final ApiCallBack callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The argument order userName, mobileNo, otp, type must match ApiService.verifyOtp
        // exactly; all four are Strings, so a swap would compile and send the wrong fields.
        Call<VerifyOtpDetails> call = apiService.verifyOtp(userName, mobileNo, otp, type);
        call.enqueue(new Callback<VerifyOtpDetails>() {
            @Override
            public void onResponse(Call<VerifyOtpDetails> call, Response<VerifyOtpDetails> response) {
                if (response.isSuccessful()) {
                    callBack.verifyOtpResponse(response.body(), "");
                } else {
                    callBack.verifyOtpResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpDetails> call, Throwable t) {
                callBack.verifyOtpResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallBack {
        void verifyOtpResponse(VerifyOtpDetails response, String errorMessage);
    }
}
