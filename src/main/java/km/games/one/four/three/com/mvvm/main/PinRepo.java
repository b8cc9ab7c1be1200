/*
 * Checks a user's PIN against the server asynchronously. getPinDetails queues the postCheckMPin
 * request on a newly created ApiService proxy. It reports through ApiCallBack once: with the body
 * on a 2xx status, or with null and an error text on a failed status or a transport error.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.PinDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinRepo {

    /**
     * Returns before the network call finishes; the caller learns the result only in pinResponse.
     */
    public static void getPinDetails(String userId, String pin, final ApiCallBack callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<PinDetails> call = apiService.postCheckMPin(userId, pin);
        call.enqueue(new Callback<PinDetails>() {
            @Override
            public void onResponse(Call<PinDetails> call, Response<PinDetails> response) {
                if (response.isSuccessful()) {
                    callBack.pinResponse(response.body(), "");
                } else {
                    callBack.pinResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<PinDetails> call, Throwable t) {
                callBack.pinResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallBack {
        void pinResponse(PinDetails response, String errorMessage);
    }
}
