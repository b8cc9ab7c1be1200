/*
 * Asks the server to verify a payment for a user, identified by txn. VerifyIMBPayment queues
 * ApiService.verifyIMBPayment with userId and txn and calls verifyIMBPaymentResponse once. The
 * callback gets the VerifyIMBPaymentDetails body and "" on a 2xx status, or null and an error
 * message on any other status or a failed call.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.VerifyIMBPaymentDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyIMBPaymentRepo {
    /**
     * txn is sent unchanged. An empty value is left to the server, and the server's answer arrives
     * as a normal body whenever the status is 2xx.
     */
    public static void VerifyIMBPayment(String userId, String txn, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<VerifyIMBPaymentDetails> call = apiService.verifyIMBPayment(userId, txn);
        call.enqueue(new Callback<VerifyIMBPaymentDetails>() {
            @Override
            public void onResponse(Call<VerifyIMBPaymentDetails> call, Response<VerifyIMBPaymentDetails> response) {
                if (response.isSuccessful()) {
                    callback.verifyIMBPaymentResponse(response.body(), "");
                } else {
                    callback.verifyIMBPaymentResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<VerifyIMBPaymentDetails> call, Throwable t) {
                callback.verifyIMBPaymentResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void verifyIMBPaymentResponse(VerifyIMBPaymentDetails response, String errorMessage);
    }

}
