/*
 * Saves a user's payout details on the server, either as bank account data or as a type with a
 * mobile number. postBankDetails and postUPIDetails each build an ApiService proxy and queue their
 * own endpoint call. Both report through the one shared ApiCallback: the CommonResponseDetails
 * body and "" for a 2xx status, or null with a ServiceBuilder.errorMessage text otherwise. The two
 * methods share no state, so they can be called in any order or at the same time.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePaymentDetailsRepo {
    /**
     * The fixed string "bank" fills the position that type fills in postUPIDetails. The five
     * caller values follow it in the order ApiService.postBankDetails expects.
     */
    public static void postBankDetails(String userId, String holderName, String accountNo, String ifsc, String bankName,
                                       String branchName, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<CommonResponseDetails> call = apiService.postBankDetails(userId, "bank",
                holderName, accountNo, ifsc, bankName, branchName);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                if (response.isSuccessful()) {
                    callback.updatePaymentDetailsResponse(response.body(), "");
                } else {
                    callback.updatePaymentDetailsResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                callback.updatePaymentDetailsResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * Sends a payment type with mobileNo. It follows the same callback contract as postBankDetails:
     * one asynchronous delivery.
     */
    public static void postUPIDetails(String userId, String type, String mobileNo, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Here type comes from the caller, unlike postBankDetails where it is fixed, and no
        // holder, account, IFSC, bank or branch fields are sent.
        Call<CommonResponseDetails> call = apiService.postUPIDetails(userId, type, mobileNo);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                if (response.isSuccessful()) {
                    callback.updatePaymentDetailsResponse(response.body(), "");
                } else {
                    callback.updatePaymentDetailsResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                callback.updatePaymentDetailsResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * Both methods report through updatePaymentDetailsResponse. An object that starts both at once
     * cannot tell the answers apart from the callback alone and must track which one is pending.
     */
    public interface ApiCallback {
        void updatePaymentDetailsResponse(CommonResponseDetails response, String errorMessage);
    }

}
