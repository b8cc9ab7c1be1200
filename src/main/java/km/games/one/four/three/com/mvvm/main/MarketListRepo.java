/*
 * Fetches the market list through ApiService.getMarketDetailsList and reports it to
 * ApiCallback.marketListResponse. getMarketDetailsList only enqueues the request and returns.
 * Retrofit later calls onResponse for any HTTP reply, or onFailure when none is usable, and both
 * paths call marketListResponse exactly once.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.MarketList;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketListRepo {
    /**
     * An empty errorMessage signals success; a non-empty one carries the error and comes with null data.
     */
    public interface ApiCallback {
        void marketListResponse(MarketList data, String errorMessage);
    }

    public static void getMarketDetailsList(ApiCallback callBack) {
        // The proxy and Call are local variables, so the class holds no state and a second call
        // simply starts another request.
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<MarketList> call = apiService.getMarketDetailsList();

        call.enqueue(new Callback<MarketList>() {
            @Override
            public void onResponse(Call<MarketList> call, Response<MarketList> response) {
                if (response.isSuccessful()) {
                    callBack.marketListResponse(response.body(), "");
                } else {
                    callBack.marketListResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<MarketList> call, Throwable e) {
                callBack.marketListResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
