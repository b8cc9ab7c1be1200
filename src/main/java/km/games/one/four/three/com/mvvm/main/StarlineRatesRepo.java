/*
 * Fetches the star line game rates. getGameRate queues getStarLineRate on a new ApiService proxy
 * and reports through starlineRateResponse once. The callback gets the StarLineRateDetails body
 * with an empty message on success, or null with a message from ServiceBuilder.errorMessage for an
 * error status or a failed call.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.StarLineRateDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineRatesRepo {

    /**
     * Takes only the callback; nothing here selects a market or game, so the server decides which
     * rates come back.
     */
    public static void getGameRate(final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<StarLineRateDetails> call = apiService.getStarLineRate();
        call.enqueue(new Callback<StarLineRateDetails>() {
            @Override
            public void onResponse(Call<StarLineRateDetails> call, Response<StarLineRateDetails> response) {
                if (response.isSuccessful()) {
                    callback.starlineRateResponse(response.body(), "");
                } else {
                    // An empty reason phrase is replaced by "HTTP" and the code, so an empty
                    // errorMessage still means success.
                    callback.starlineRateResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<StarLineRateDetails> call, Throwable t) {
                callback.starlineRateResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void starlineRateResponse(StarLineRateDetails response, String errorMessage);
    }

}
