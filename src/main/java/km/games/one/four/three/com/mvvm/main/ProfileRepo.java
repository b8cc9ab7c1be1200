/*
 * Fetches profile data for one user id from the server. getProfileDetails gets an ApiService from
 * ServiceBuilder's Retrofit instance, enqueues getProfileDetails and routes each outcome to
 * profileResponse. The callback gets the parsed ProfileDetails with an empty message on success,
 * or null with text from ServiceBuilder.errorMessage otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileRepo {

    public static void getProfileDetails(String userId, final ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<ProfileDetails> call = apiService.getProfileDetails(userId);
        call.enqueue(new Callback<ProfileDetails>() {
            @Override
            public void onResponse(Call<ProfileDetails> call, Response<ProfileDetails> response) {
                // A status such as 404 or 500 goes to the else branch, never to onFailure, because
                // the server did answer.
                if (response.isSuccessful()) {
                    callBack.profileResponse(response.body(), "");
                } else {
                    callBack.profileResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ProfileDetails> call, Throwable t) {
                callBack.profileResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * Callers tell success from failure by a null response, but a successful answer with an empty
     * body also yields null, paired with "".
     */
    public interface ApiCallback {
        void profileResponse(ProfileDetails response, String errorMessage);
    }
}
