/*
 * Requests Delhi game rates through ApiService.getDelhiGameRate and forwards them to
 * ApiCallback.delhiRateResponse. getGameRate returns right after enqueueing. Retrofit later runs
 * exactly one of the anonymous callback's methods, and each calls delhiRateResponse once with
 * either the parsed DelhiRateDetails or null plus an error text.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.DelhiRateDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DelhiRatesRepo {
    /**
     * An empty errorMessage means the request succeeded; any other value is an error text, and
     * data is then null.
     */
    public interface ApiCallback {
        void delhiRateResponse(DelhiRateDetails data, String errorMessage);
    }

    public static void getGameRate(ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<DelhiRateDetails> call = apiService.getDelhiGameRate();

        call.enqueue(new Callback<DelhiRateDetails>() {
            @Override
            public void onResponse(Call<DelhiRateDetails> call, Response<DelhiRateDetails> response) {
                if (response.isSuccessful()) {
                    callback.delhiRateResponse(response.body(), "");
                } else {
                    callback.delhiRateResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DelhiRateDetails> call, Throwable e) {
                // onFailure also covers a reply whose body the converter fails to parse, so a
                // malformed 2xx response ends here rather than in onResponse.
                callback.delhiRateResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
