/*
 * Loads game rates through the parameterless ApiService.getGameRate call and hands them to
 * ApiCallback.gameRateResponse. getGameRate only queues the request. Retrofit's onResponse handles
 * any HTTP reply and splits 2xx from the rest, while onFailure handles errors where no reply could
 * be used, so the callback fires once either way.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.GameRateData;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRatesRepo {
    /**
     * errorMessage is "" on success; otherwise data is null and it explains the failure.
     */
    public interface ApiCallback {
        void gameRateResponse(GameRateData data, String errorMessage);
    }

    public static void getGameRate(ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<GameRateData> call = apiService.getGameRate();

        call.enqueue(new Callback<GameRateData>() {
            @Override
            public void onResponse(Call<GameRateData> call, Response<GameRateData> response) {
                if (response.isSuccessful()) {
                    callBack.gameRateResponse(response.body(), "");
                } else {
                    callBack.gameRateResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<GameRateData> call, Throwable e) {
                // The Throwable is dropped once ServiceBuilder.errorMessage has turned it into
                // text, so callers can't tell a network error from a parsing error.
                callBack.gameRateResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }


}
