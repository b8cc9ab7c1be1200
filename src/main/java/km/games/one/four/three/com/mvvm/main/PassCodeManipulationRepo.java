/*
 * Sends a passcode change request to the server and hands the outcome to a caller-supplied
 * callback. postPassCodeManipulation builds an ApiService proxy from ServiceBuilder's Retrofit
 * instance and queues the call, so the method returns at once. ApiCallback is then called once:
 * with the parsed body and an empty message on a 2xx status, or with null and a message from
 * ServiceBuilder.errorMessage otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.PassCodeManipulationDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassCodeManipulationRepo {

    /**
     * userId, both passcodes and action go to the service in that order, and nothing here checks
     * them; an empty or null value is left to the server and the converter.
     */
    public static void postPassCodeManipulation(String userId, String newPassCode, String oldPassCode,
                                   String action, final ApiCallback callback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<PassCodeManipulationDetails> call = apiService.PassCodeManipulation(userId, newPassCode, oldPassCode,
                action);
        call.enqueue(new Callback<PassCodeManipulationDetails>() {
            @Override
            public void onResponse(Call<PassCodeManipulationDetails> call, Response<PassCodeManipulationDetails> response) {
                // isSuccessful is true for status codes 200 to 299. The body can still be null,
                // for instance on a 204, so the callback must check it even when errorMessage is
                // empty.
                if (response.isSuccessful()) {
                    callback.passCodeManipulationResponse(response.body(), "");
                } else {
                    callback.passCodeManipulationResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<PassCodeManipulationDetails> call, Throwable t) {
                callback.passCodeManipulationResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * Implemented by the caller. A non-null response only ever arrives together with an empty
     * errorMessage.
     */
    public interface ApiCallback {
        void passCodeManipulationResponse(PassCodeManipulationDetails response, String errorMessage);
    }

}
