/*
 * Sends userId, amount, transactionId and paymentType through ApiService.postAddPoint and reports
 * the outcome to ApiCallback without blocking. postAddPoint builds the service, creates one Call
 * and enqueues it, then returns before the network finishes. Retrofit later runs exactly one of
 * the anonymous callback's two methods, and each of them forwards to addPointResponse.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.AddPointData;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPointsRepo {

    public interface ApiCallback {
        void addPointResponse(AddPointData data, String errorMessage);
    }

    public static void postAddPoint(String userId, String amount, String transactionId, String paymentType, ApiCallback callback) {

        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<AddPointData> call = apiService.postAddPoint(userId, amount, transactionId, paymentType);

        call.enqueue(new Callback<AddPointData>() {
            @Override
            public void onResponse(Call<AddPointData> call, Response<AddPointData> response) {
                // Only 2xx codes count as success; errorMessage is then "".
                if (response.isSuccessful()) {
                    callback.addPointResponse(response.body(), "");
                } else {
                    callback.addPointResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<AddPointData> call, Throwable e) {
                // Reached when no usable HTTP reply exists, for example on a network error or a
                // body the converter can't parse. A null callback isn't checked up front; it only
                // throws a NullPointerException here or in onResponse, when the result arrives.
                callback.addPointResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
