/*
 * Submits bet data through ApiService.postOpenGameDetails and reports the server's OpenGameDetails
 * to ApiCallback.openGameResponse. betData is sent as one string, exactly as the caller built it.
 * The method enqueues the Call and returns, and Retrofit's onResponse or onFailure then calls
 * openGameResponse once.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.OpenGameDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenGameRepo {
    public interface ApiCallback {
        void openGameResponse(OpenGameDetails data, String errorMessage);
    }

    /**
     * Queues a request with betData and returns immediately; callBack receives exactly one
     * result.
     */
    public static void postOpenGameDetails(String betData, ApiCallback callBack) {

        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<OpenGameDetails> call = apiService.postOpenGameDetails(betData);

        call.enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    callBack.openGameResponse(response.body(), "");
                } else {
                    callBack.openGameResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable e) {
                // A failure here doesn't show whether the server received the request; only the
                // Throwable's text from ServiceBuilder.errorMessage reaches the caller, with null
                // data.
                callBack.openGameResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
