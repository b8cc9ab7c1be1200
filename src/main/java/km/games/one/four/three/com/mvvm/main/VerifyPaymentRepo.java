/*
 * Asks the server to verify a payment for a user, identified by txn. VerifyPayment queues
 * ApiService.verifyPayment and calls verifyPaymentResponse once. The callback gets the
 * VerifyPaymentDetails body and an empty message for a 2xx status, or null and
 * ServiceBuilder.errorMessage of the response for other statuses. When the call fails before any
 * reply, it gets null and errorMessage of the Throwable.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.VerifyPaymentDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyPaymentRepo {
    /**
     * Takes the same inputs as VerifyIMBPaymentRepo.VerifyIMBPayment but calls verifyPayment, so
     * the class a caller picks decides the endpoint.
     */
    public static void VerifyPayment(String userId, String txn, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<VerifyPaymentDetails> call = apiService.verifyPayment(userId, txn);
        call.enqueue(new Callback<VerifyPaymentDetails>() {
            @Override
            public void onResponse(Call<VerifyPaymentDetails> call, Response<VerifyPaymentDetails> response) {
                if (response.isSuccessful()) {
                    callback.verifyPaymentResponse(response.body(), "");
                } else {
                    // A non-2xx status yields a null response and an error text.
                    callback.verifyPaymentResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<VerifyPaymentDetails> call, Throwable t) {
                callback.verifyPaymentResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void verifyPaymentResponse(VerifyPaymentDetails response, String errorMessage);
    }

}
