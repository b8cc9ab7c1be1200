package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.SendOtpDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SendOTPRepo {

    /**
     * Asks for an OTP for mobileNo. The method returns before the request completes and reports
     * once via callBack.
     */
    public static void sendOtpDetails(String userId, String mobileNo, String type, final ApiCallBack callBack) {
        Retrofit retrofit = ServiceBuilder.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<SendOtpDetails> call = apiService.sendOtp(userId, mobileNo, type);
        call.enqueue(new Callback<SendOtpDetails>() {
            @Override
            public void onResponse(Call<SendOtpDetails> call, Response<SendOtpDetails> response) {
                // On a 2xx status the body passes through as is and the error string is empty.
                if (response.isSuccessful()) {
                    callBack.sendOtpResponse(response.body(), "");
                } else {
                    // Other statuses give a null response and only the reason phrase. Error bodies
                    // are not read.
                    callBack.sendOtpResponse(null, response.message().isEmpty() ? "HTTP " + response.code() : response.message());
                }
            }

            @Override
            public void onFailure(Call<SendOtpDetails> call, Throwable t) {
                callBack.sendOtpResponse(null, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    public interface ApiCallBack {
        void sendOtpResponse(SendOtpDetails response, String errorMessage);
    }
}
