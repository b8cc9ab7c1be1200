/*
 * Fetches the Delhi market list through ApiService.getDelhiMarket and sends it to
 * ApiCallback.DelhiMarketListResponse. getMarketDetailsList only enqueues the request. Retrofit
 * later calls onResponse or onFailure once, and each forwards either the parsed DelhiMarketDetails
 * or an error string from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.DelhiMarketDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DelhiMarketListRepo {
    public interface ApiCallback {
        void DelhiMarketListResponse(DelhiMarketDetails data, String errorMessage);
    }

    public static void getMarketDetailsList(ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<DelhiMarketDetails> call = apiService.getDelhiMarket();

        call.enqueue(new Callback<DelhiMarketDetails>() {
            @Override
            public void onResponse(Call<DelhiMarketDetails> call, Response<DelhiMarketDetails> response) {
                // On 2xx the body goes out with an empty errorMessage, which marks success.
                if (response.isSuccessful()) {
                    callBack.DelhiMarketListResponse(response.body(), "");
                } else {
                    callBack.DelhiMarketListResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DelhiMarketDetails> call, Throwable e) {
                // A null callBack isn't rejected when the request is made; it only raises a
                // NullPointerException here or in onResponse, once the result is delivered.
                callBack.DelhiMarketListResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
