/*
 * Retrieves gateway status details through ApiService.getGatewayStatusDetails and reports them to
 * ApiCallBack.gatewayStatusResponse. getGatewayStatusDetails enqueues a single Call and returns
 * before any reply. The anonymous Retrofit callback then forwards either the parsed
 * GatewayStatusDetails or null with an error string from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.GatewayStatusDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatewayStatusRepo {

    /**
     * Implementations receive exactly one call per request: parsed details with an empty
     * errorMessage, or null with an error text.
     */
    public interface ApiCallBack {

        void gatewayStatusResponse(GatewayStatusDetails data, String errorMessage);

    }

    public static void getGatewayStatusDetails(ApiCallBack callBack) {

        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<GatewayStatusDetails> call = apiService.getGatewayStatusDetails();

        call.enqueue(new Callback<GatewayStatusDetails>() {
            @Override
            public void onResponse(Call<GatewayStatusDetails> call, Response<GatewayStatusDetails> response) {
                if (response.isSuccessful()) {
                    callBack.gatewayStatusResponse(response.body(), "");
                } else {
                    // A server that answers with a non-2xx status comes here rather than to
                    // onFailure, so HTTP errors and transport errors reach the callback through
                    // different ServiceBuilder.errorMessage overloads.
                    callBack.gatewayStatusResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<GatewayStatusDetails> call, Throwable e) {
                callBack.gatewayStatusResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
