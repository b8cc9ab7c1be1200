package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.PushTokenDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PushTokenRepo {

    /**
     * The argument order is deviceToken then userId, the reverse of most calls in this package.
     */
    public static void postDeviceToken(String deviceToken, String userId, final ApiCallback callBack) {
        Retrofit retrofit = ServiceBuilder.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<PushTokenDetails> call = apiService.postDeviceToken(deviceToken, userId);
        call.enqueue(new Callback<PushTokenDetails>() {
            @Override
            public void onResponse(Call<PushTokenDetails> call, Response<PushTokenDetails> response) {
                // Success means a 2xx status only. In that case the error string is empty.
                if (response.isSuccessful()) {
                    callBack.pushTokenResponse(response.body(), "");
                } else {
                    // The reason phrase is passed on and can itself be empty, so an empty message
                    // does not prove success.
                    callBack.pushTokenResponse(null, response.message().toString());
                }
            }

            @Override
            public void onFailure(Call<PushTokenDetails> call, Throwable t) {
                callBack.pushTokenResponse(null, t.getMessage().toString());
            }
        });
    }

    public interface ApiCallback {
        void pushTokenResponse(PushTokenDetails response, String errorMessage);
    }
}
