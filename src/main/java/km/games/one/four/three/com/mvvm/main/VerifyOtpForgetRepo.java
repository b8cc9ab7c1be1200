/*
 * Sends a mobile number and an OTP to the server to be checked. verifyOtpForgetDetails builds an
 * ApiService proxy, queues verifyOtpForgetDetails and reports through verifyOtpForgetResponse. The
 * callback gets the parsed body with an empty message for a 2xx status, or null and a
 * ServiceBuilder.errorMessage text for other statuses and transport errors.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.VerifyOtpForgetDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpForgetRepo {
    /**
     * Checks otp for mobileNo. The method returns immediately, and callBack is invoked once with the
     * result.
     */
    public static void verifyOtpForgetDetails(String mobileNo, String otp, final ApiCallBack callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Only mobileNo and otp are sent, unlike VerifyOtpRepo, which also sends userName and
        // type.
        Call<VerifyOtpForgetDetails> call = apiService.verifyOtpForgetDetails(mobileNo, otp);
        call.enqueue(new Callback<VerifyOtpForgetDetails>() {
            @Override
            public void onResponse(Call<VerifyOtpForgetDetails> call, Response<VerifyOtpForgetDetails> response) {
                if (response.isSuccessful()) {
                    // Only the HTTP status is checked here. The body is passed on unread, so
                    // whether the OTP matched is left to the caller.
                    callBack.verifyOtpForgetResponse(response.body(), "");
                } else {
                    callBack.verifyOtpForgetResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpForgetDetails> call, Throwable t) {
                callBack.verifyOtpForgetResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * A non-null response only ever arrives with "" as errorMessage.
     */
    public interface ApiCallBack {
        void verifyOtpForgetResponse(VerifyOtpForgetDetails response, String errorMessage);
    }
}
