/*
 * Registers a device's push token for a user on the server. postDeviceToken sends userId and
 * deviceToken through ApiService.postDeviceToken on a queued call. It passes the result to
 * pushTokenResponse once: either the PushTokenDetails body with "", or null with an error message
 * taken from the response or the Throwable.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.PushTokenDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushTokenRepo {

    /**
     * This class stores nothing; two calls send two independent requests and produce two
     * callbacks, in the order their answers complete.
     */
    public static void postDeviceToken(String userId, String deviceToken, final ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<PushTokenDetails> call = apiService.postDeviceToken(userId, deviceToken);
        call.enqueue(new Callback<PushTokenDetails>() {
            @Override
            public void onResponse(Call<PushTokenDetails> call, Response<PushTokenDetails> response) {
                if (response.isSuccessful()) {
                    callBack.pushTokenResponse(response.body(), "");
                } else {
                    callBack.pushTokenResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<PushTokenDetails> call, Throwable t) {
                callBack.pushTokenResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void pushTokenResponse(PushTokenDetails response, String errorMessage);
    }
}
