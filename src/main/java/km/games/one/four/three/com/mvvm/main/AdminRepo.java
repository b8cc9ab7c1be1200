/*
 * Fetches admin details with the parameterless ApiService.getAdminDetails request and hands the
 * result to an ApiCallBack. getAdminDetails enqueues the Call and returns at once. The anonymous
 * Retrofit Callback later sends adminResponse either the parsed body or an error string from
 * ServiceBuilder.errorMessage, once per request.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminRepo {

    /**
     * data is null whenever errorMessage is non-empty; an empty errorMessage marks success.
     */
    public interface ApiCallBack {

        void adminResponse(AdminDetails data, String errorMessage);

    }

    public static void getAdminDetails(ApiCallBack callBack) {

        // A new ApiService proxy and Call are made on each invocation, since a Retrofit Call can
        // be enqueued only once; calling getAdminDetails again sends a separate request.
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<AdminDetails> call = apiService.getAdminDetails();

        call.enqueue(new Callback<AdminDetails>() {
            @Override
            public void onResponse(Call<AdminDetails> call, Response<AdminDetails> response) {
                if (response.isSuccessful()) {
                    callBack.adminResponse(response.body(), "");
                } else {
                    callBack.adminResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<AdminDetails> call, Throwable e) {
                callBack.adminResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
