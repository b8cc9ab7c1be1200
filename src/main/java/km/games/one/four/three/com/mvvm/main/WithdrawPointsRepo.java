/*
 * Submits a withdrawal of points for a user. postWithdrawPoint sends userId and the points value,
 * as a String, through ApiService.postWithdrawPoint on a queued call. withdrawPointResponse is
 * then called once: with the WithdrawPointData body and "" on a 2xx status, or with null and an
 * error message otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.WithdrawPointData;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawPointsRepo {
    /**
     * points is not parsed or range-checked here, so values such as "0", negatives or non-digits
     * reach the server unchanged.
     */
    public static void postWithdrawPoint(String userId, String points, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<WithdrawPointData> call = apiService.postWithdrawPoint(userId, points);
        call.enqueue(new Callback<WithdrawPointData>() {
            @Override
            public void onResponse(Call<WithdrawPointData> call, Response<WithdrawPointData> response) {
                if (response.isSuccessful()) {
                    callback.withdrawPointResponse(response.body(), "");
                } else {
                    callback.withdrawPointResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<WithdrawPointData> call, Throwable t) {
                callback.withdrawPointResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void withdrawPointResponse(WithdrawPointData response, String errorMessage);
    }
}
