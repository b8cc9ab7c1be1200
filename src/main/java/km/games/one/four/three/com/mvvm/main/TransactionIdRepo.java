/*
 * Requests a transaction id for a user from the server. postTransactionIdData sends userId through
 * ApiService.postTransectionId on a queued call and calls transactionIdResponse once. The callback
 * gets the TransactionIdData body and "" on a 2xx status, or null and an error message on other
 * statuses and transport failures.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.TransactionIdData;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionIdRepo {
    /**
     * Each call sends a new request, and this class stores no returned id, so a caller that needs
     * the id later must keep it.
     */
    public static void postTransactionIdData(String userId, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<TransactionIdData> call = apiService.postTransectionId(userId);
        call.enqueue(new Callback<TransactionIdData>() {
            @Override
            public void onResponse(Call<TransactionIdData> call, Response<TransactionIdData> response) {
                if (response.isSuccessful()) {
                    callback.transactionIdResponse(response.body(), "");
                } else {
                    callback.transactionIdResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<TransactionIdData> call, Throwable t) {
                callback.transactionIdResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        /**
         * Read the id only when response is non-null; a 2xx reply with no body also arrives as
         * null with "".
         */
        void transactionIdResponse(TransactionIdData response, String errorMessage);
    }

}
