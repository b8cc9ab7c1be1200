/*
 * Fetches a user's details by id. userDetails enqueues ApiService.UserDetails on a new proxy and
 * calls userResponse once. The callback gets the UserDetails body and an empty message when the
 * status is 2xx, or null and a ServiceBuilder.errorMessage text otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.UserDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepo {

    public static void userDetails(String userId, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<UserDetails> call = apiService.UserDetails(userId);
        call.enqueue(new Callback<UserDetails>() {
            @Override
            public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
                // A 2xx reply with no body also takes this branch and passes null with "", so a
                // null response alone does not prove an error.
                if (response.isSuccessful()) {
                    callback.userResponse(response.body(), "");
                } else {
                    callback.userResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<UserDetails> call, Throwable t) {
                callback.userResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * The callback does not say which userId the answer belongs to, so an implementer running
     * overlapping lookups must keep track of that itself.
     */
    public interface ApiCallback {
        void userResponse(UserDetails response, String errorMessage);
    }
}
