package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.OpenGameDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places a Delhi (Jackpot) bet. The request carries the same JSON as openGame.php and the reply is
 * the same OpenGameDetails, so it is answered through OpenGameRepo's callback.
 */
public class DelhiGameRepo {

    public static void postDelhiGameDetails(String data, OpenGameRepo.ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<OpenGameDetails> call = apiService.postDelhiGameDetails(data);

        call.enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    callBack.openGameResponse(response.body(), "");
                } else {
                    callBack.openGameResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable e) {
                callBack.openGameResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
