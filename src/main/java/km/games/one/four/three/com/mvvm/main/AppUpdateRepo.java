/*
 * Requests app update details through ApiService.getAppUpdates and delivers them to
 * ApiCallback.appUpdateResponse without blocking the caller. The method only builds and enqueues
 * the Call. Retrofit then picks onResponse for any HTTP reply, or onFailure when no usable reply
 * arrives, and both branches call appUpdateResponse exactly once.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.AppUpdateDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateRepo {

    public interface ApiCallback {
        void appUpdateResponse(AppUpdateDetails data, String errorMessage);
    }

    public static void getAppUpdateDetails(ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<AppUpdateDetails> call = apiService.getAppUpdates();

        call.enqueue(new Callback<AppUpdateDetails>() {
            @Override
            public void onResponse(Call<AppUpdateDetails> call, Response<AppUpdateDetails> response) {
                // isSuccessful covers codes 200 to 299; a 3xx, 4xx or 5xx reply lands in the else
                // branch even though the server answered.
                if (response.isSuccessful()) {
                    callBack.appUpdateResponse(response.body(), "");
                } else {
                    // Non-2xx status: no body is parsed, so data is null and errorMessage carries
                    // the reason phrase.
                    callBack.appUpdateResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<AppUpdateDetails> call, Throwable e) {
                callBack.appUpdateResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
