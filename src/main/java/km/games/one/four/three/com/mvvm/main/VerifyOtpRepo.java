package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.VerifyOtpDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VerifyOtpRepo {

    /**
     * Sends otp with deviceToken and type as given, unvalidated. The result arrives once via
     * callBack.
     */
    public static void verifyOtpDetails(String userId, String otp, String deviceToken,
                                        String type, final ApiCallBack callBack) {
        Retrofit retrofit = ServiceBuilder.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<VerifyOtpDetails> call = apiService.verifyOtp(userId, otp, deviceToken, type);
        call.enqueue(new Callback<VerifyOtpDetails>() {
            @Override
            public void onResponse(Call<VerifyOtpDetails> call, Response<VerifyOtpDetails> response) {
                // On a 2xx status the error string is empty and the body, possibly null, is passed
                // on.
                if (response.isSuccessful()) {
                    callBack.verifyOtpResponse(response.body(), "");
                } else {
                    callBack.verifyOtpResponse(null, response.message().isEmpty() ? "HTTP " + response.code() : response.message());
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpDetails> call, Throwable t) {
                // Timeouts, lost connections and parse failures come here with a null response.
                callBack.verifyOtpResponse(null, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    public interface ApiCallBack {
        void verifyOtpResponse(VerifyOtpDetails response, String errorMessage);
    }
}
