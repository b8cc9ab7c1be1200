/*
 * Sends a member id and a new password through ApiService.forGetPasswordDetails and reports the
 * server's ForgatPasswordDetails to ApiCallBack.forgetPasswordResponse. The method returns
 * nothing: it builds one Call and enqueues it. The anonymous Retrofit callback carries the result
 * back, using onResponse for any HTTP reply and onFailure otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.ForgatPasswordDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordRepo {
    public interface ApiCallBack {
        void forgetPasswordResponse(ForgatPasswordDetails data, String errorMessage);
    }

    /**
     * Sends memberId and newPassword together in one request; nothing is returned, and the result goes to
     * callBack once, later.
     */
    public static void getForGetPassDetails(String memberId, String newPassword, ApiCallBack callBack) {

        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<ForgatPasswordDetails> call = apiService.forGetPasswordDetails(memberId, newPassword);


        call.enqueue(new Callback<ForgatPasswordDetails>() {
            @Override
            public void onResponse(Call<ForgatPasswordDetails> call, Response<ForgatPasswordDetails> response) {
                if (response.isSuccessful()) {
                    // Success here means only a 2xx status; the body is passed on as is without
                    // being inspected, and it can be null for a 204 or 205 reply.
                    callBack.forgetPasswordResponse(response.body(), "");
                } else {
                    // For non-2xx replies data is null and errorMessage holds the reason phrase.
                    callBack.forgetPasswordResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ForgatPasswordDetails> call, Throwable e) {
                callBack.forgetPasswordResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
