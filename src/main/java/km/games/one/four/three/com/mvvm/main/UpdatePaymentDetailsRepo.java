package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UpdatePaymentDetailsRepo {
    /**
     * Sends bank details. The second field is fixed to "bank" below, so this call cannot submit
     * any other kind.
     */
    public static void postBankDetails(String userId, String accountHolder, String ifsc, String accountNo, String mobile,
                                       String appliedDate, final ApiCallback callback) {
        Retrofit retrofit = ServiceBuilder.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // "bank" fills the second field on every call. The UPI path uses a separate endpoint
        // instead.
        Call<CommonResponseDetails> call = apiService.postBankDetails(userId, "bank",
                accountHolder, ifsc, accountNo, mobile, appliedDate);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                // Both methods here report through updatePaymentDetailsResponse, so a shared
                // callback cannot tell bank replies from UPI replies.
                if (response.isSuccessful()) {
                    callback.updatePaymentDetailsResponse(response.body(), "");
                } else {
                    callback.updatePaymentDetailsResponse(null, response.message().isEmpty() ? "HTTP " + response.code() : response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                callback.updatePaymentDetailsResponse(null, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    /**
     * Sends a UPI id with appliedDate. It follows the same callback contract as postBankDetails:
     * one asynchronous delivery.
     */
    public static void postUPIDetails(String userId, String upid, String appliedDate, final ApiCallback callback) {
        Retrofit retrofit = ServiceBuilder.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<CommonResponseDetails> call = apiService.postUPIDetails(userId, upid, appliedDate);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                // A 2xx status passes the body, possibly null, with an empty error string.
                if (response.isSuccessful()) {
                    callback.updatePaymentDetailsResponse(response.body(), "");
                } else {
                    callback.updatePaymentDetailsResponse(null, response.message().isEmpty() ? "HTTP " + response.code() : response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                callback.updatePaymentDetailsResponse(null, t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    public interface ApiCallback {
        void updatePaymentDetailsResponse(CommonResponseDetails response, String errorMessage);
    }

}
