/*
 * Fetches a user's deposit history through ApiService.getDepositHistory and delivers it to
 * ApiCallBack.depositResponse. userId is passed through unchanged. getDepositDetails enqueues the
 * Call and returns, and the Retrofit callback later reports either the parsed DepositDetails with
 * an empty errorMessage or null with text from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.DepositDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositRepo {
    public interface ApiCallBack {
        void depositResponse(DepositDetails data, String errorMessage);
    }

    public static void getDepositDetails(String userId, ApiCallBack callBack) {
        // Each call builds a fresh service proxy and Call, so several loads can be in flight at
        // once and each reports to its own callback.
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<DepositDetails> call = apiService.getDepositHistory(userId);

        call.enqueue(new Callback<DepositDetails>() {
            @Override
            public void onResponse(Call<DepositDetails> call, Response<DepositDetails> response) {
                if (response.isSuccessful()) {
                    callBack.depositResponse(response.body(), "");
                } else {
                    callBack.depositResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DepositDetails> call, Throwable e) {
                // Failure path: data is null and errorMessage is the exception message, or the exception
                // itself when it has none.
                callBack.depositResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }

}
