/*
 * Loads the star line market list; the request takes no parameters. getMarketDetailsList creates
 * an ApiService, enqueues getStarLineMarket and delivers StarLineMarketListResponse once per call.
 * On a 2xx status the callback gets the list details with "", on other statuses null with
 * errorMessage of the response, and null with errorMessage of the Throwable when the call cannot
 * complete.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.StarLineMarketListDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarLineMarketListRepo {

    /**
     * Each call makes a new request, and this class keeps no copy of earlier results.
     */
    public static void getMarketDetailsList(final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<StarLineMarketListDetails> call = apiService.getStarLineMarket();
        call.enqueue(new Callback<StarLineMarketListDetails>() {
            @Override
            public void onResponse(Call<StarLineMarketListDetails> call, Response<StarLineMarketListDetails> response) {
                if (response.isSuccessful()) {
                    callback.StarLineMarketListResponse(response.body(), "");
                } else {
                    callback.StarLineMarketListResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<StarLineMarketListDetails> call, Throwable t) {
                callback.StarLineMarketListResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        /**
         * Unlike the other callbacks, this method name starts with a capital letter, and
         * implementers must use it as written.
         */
        void StarLineMarketListResponse(StarLineMarketListDetails response, String errorMessage);
    }
}
