/*
 * Posts a manual payment record (mobile number, user id, user name, amount and transaction id)
 * through ApiService.getManualPaymentDetails and passes the reply to
 * ApiCallback.manualPaymentResponse. The method sets the last request argument itself, enqueues
 * the Call and returns. The anonymous Retrofit callback then delivers either the parsed
 * ManualPaymentDetails or null with an error string, once per call.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.ManualPaymentDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManualPaymentRepo {

    public interface ApiCallback {
        void manualPaymentResponse(ManualPaymentDetails data, String errorMessage);
    }

    /**
     * transactionId is passed through unchanged as a string; the request is queued and the method returns
     * before it completes.
     */
    public static void postManualPayment(String mobileNo, String userId, String userName, String amount, String transactionId, ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        // The final argument is always the literal "insert", so callers can't choose another value
        // through this method; amount stays a string and isn't validated here.
        Call<ManualPaymentDetails> call = apiService.getManualPaymentDetails(mobileNo, userId, userName, amount, transactionId, "insert");

        call.enqueue(new Callback<ManualPaymentDetails>() {
            @Override
            public void onResponse(Call<ManualPaymentDetails> call, Response<ManualPaymentDetails> response) {
                if (response.isSuccessful()) {
                    callback.manualPaymentResponse(response.body(), "");
                } else {
                    // Non-2xx: data is null and errorMessage is the HTTP reason phrase.
                    callback.manualPaymentResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ManualPaymentDetails> call, Throwable e) {
                callback.manualPaymentResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
