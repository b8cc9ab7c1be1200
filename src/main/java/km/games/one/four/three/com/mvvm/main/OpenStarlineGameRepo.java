/*
 * Posts starline bet data through ApiService.postStarLineBid and reports the reply to
 * ApiCallback.openStarlineGameResponse. The reply uses the same OpenGameDetails type as
 * OpenGameRepo, so callers handle both the same way. The request is enqueued, and the anonymous
 * Retrofit callback later forwards either the parsed body or null with an error string.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.OpenGameDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenStarlineGameRepo {

    public interface ApiCallback {
        void openStarlineGameResponse(OpenGameDetails data, String errorMessage);
    }

    /**
     * Sends only betData; the method returns before the reply, and callBack is called once.
     */
    public static void postStarlineGameDetails(String betData, ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        // Only the endpoint differs from OpenGameRepo; betData is sent unchanged and isn't checked
        // for null or empty here.
        Call<OpenGameDetails> call = apiService.postStarLineBid(betData);

        call.enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    callBack.openStarlineGameResponse(response.body(), "");
                } else {
                    callBack.openStarlineGameResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable e) {
                callBack.openStarlineGameResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
