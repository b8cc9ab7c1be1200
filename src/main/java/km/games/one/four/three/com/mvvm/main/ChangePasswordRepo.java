/*
 * Submits a password change for a user through ApiService.postChangePassword and passes the
 * server's CommonResponseDetails, or an error text, to ApiCallback.changePasswordResponse. The
 * class keeps no state, and every call builds its own service proxy and Call. The enqueued
 * Retrofit callback is the only path back to the caller.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordRepo {

    public interface ApiCallback {
        void changePasswordResponse(CommonResponseDetails data, String errorMessage);
    }

    /**
     * Sends userId, old and new passwords in one request and returns at once; the outcome comes
     * through callback.
     */
    public static void postChangePassword(String userId, String oldPass, String newPass, ApiCallback callback) {

        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<CommonResponseDetails> call = apiService.postChangePassword(userId, oldPass, newPass);

        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                if (response.isSuccessful()) {
                    callback.changePasswordResponse(response.body(), "");
                } else {
                    callback.changePasswordResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable e) {
                // Reached when no usable HTTP reply exists, such as on a network error or when the
                // converter can't parse the body; data is then null.
                callback.changePasswordResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
