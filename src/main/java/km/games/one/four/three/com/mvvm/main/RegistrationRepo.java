/*
 * Submits a new account's name, mobile number, password and passcode to the server.
 * postRegistration builds the request through ApiService.postRegistration, queues it and reports
 * once through registrationReponse. The callback gets the RegistrationDetails body with an empty
 * message on a 2xx reply, and null with a ServiceBuilder.errorMessage text otherwise.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.RegistrationDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationRepo {

    public static void postRegistration(String userName, String mobileNumber, String password, String passCode,
                                        final ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The last two service arguments are always empty strings here, and callers of
        // postRegistration have no way to set them.
        Call<RegistrationDetails> call = apiService.postRegistration(userName, mobileNumber, password,
                passCode, "", "");
        call.enqueue(new Callback<RegistrationDetails>() {
            @Override
            public void onResponse(Call<RegistrationDetails> call, Response<RegistrationDetails> response) {
                if (response.isSuccessful()) {
                    callBack.registrationReponse(response.body(), "");
                } else {
                    callBack.registrationReponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<RegistrationDetails> call, Throwable t) {
                callBack.registrationReponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    /**
     * registrationReponse must be spelled exactly like this by implementers, or their class will
     * not compile against this interface.
     */
    public interface ApiCallback {
        void registrationReponse(RegistrationDetails response, String errorMessage);
    }
}
