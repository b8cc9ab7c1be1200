/*
 * Requests an OTP for a user name and mobile number of a given type. sendOtpDetails queues
 * ApiService.sendOtp. When it completes, sendOtpResponse is called once: with the SendOtpDetails
 * body and an empty message on a 2xx status, or with null and an error message otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.SendOtpDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOTPRepo {

    /**
     * Takes the same parameters as ResendOtpRepo.resendOtpDetails but calls sendOtp, so the two
     * differ only in the service method they invoke.
     */
    public static void sendOtpDetails(String userName, String mobileNo, String type, final ApiCallBack callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<SendOtpDetails> call = apiService.sendOtp(userName, mobileNo, type);
        call.enqueue(new Callback<SendOtpDetails>() {
            @Override
            public void onResponse(Call<SendOtpDetails> call, Response<SendOtpDetails> response) {
                if (response.isSuccessful()) {
                    callBack.sendOtpResponse(response.body(), "");
                } else {
                    callBack.sendOtpResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SendOtpDetails> call, Throwable t) {
                callBack.sendOtpResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * Separate from ResendOtpRepo's callback of the same name, and its method name differs, so one
     * class can implement both.
     */
    public interface ApiCallBack {
        void sendOtpResponse(SendOtpDetails response, String errorMessage);
    }
}
