/*
 * Sends mobile and password through ApiService.getLoginDetails and passes the resulting
 * LoginDetails, or an error text, to ApiCallback.loginResponse. The request runs asynchronously:
 * the method enqueues it and returns. The anonymous Retrofit callback supplies the result once,
 * and loginDetails is null whenever errorMessage comes from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepo {

    public interface ApiCallback {
        void loginResponse(LoginDetails loginDetails, String errorMessage);
    }

    /**
     * Sends mobile and password; returns immediately and delivers the outcome to callBack exactly once.
     */
    public static void getLoginDetails(String mobile, String password, ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<LoginDetails> call = apiService.getLoginDetails(mobile, password);

        call.enqueue(new Callback<LoginDetails>() {
            @Override
            public void onResponse(Call<LoginDetails> call, Response<LoginDetails> response) {
                if (response.isSuccessful()) {
                    // The body goes to the caller unchecked; a 2xx reply with no content, such as
                    // 204, gives a null loginDetails with an empty errorMessage.
                    callBack.loginResponse(response.body(), "");
                } else {
                    callBack.loginResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<LoginDetails> call, Throwable e) {
                callBack.loginResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
