/*
 * Posts a Sangam game entry to the server. postSangamGameDetails forwards the market, game,
 * choice, open and close numbers, bet type and amount in one queued request. sangamGameResponse is
 * then called once: with the SangamGameDetails body and "" when the status is 2xx, or with null
 * and a ServiceBuilder.errorMessage text on any other status or on a network or parsing failure.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.SangamGameDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SangamGameRepo {

    /**
     * Every value, amount included, is passed through as an unparsed String. The order must match
     * ApiService.postSangamGame, because swapping two String arguments still compiles.
     */
    public static void postSangamGameDetails(String userId, String marketId, String marketName, String gameName,
                                             String gameId, String choiceId, String openNumber, String closeNumber, String betType,
                                             String amount, final ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<SangamGameDetails> call = apiService.postSangamGame(userId, marketId, marketName, gameName, gameId,
                choiceId, openNumber, closeNumber, betType, amount);
        call.enqueue(new Callback<SangamGameDetails>() {
            @Override
            public void onResponse(Call<SangamGameDetails> call, Response<SangamGameDetails> response) {
                if (response.isSuccessful()) {
                    callBack.sangamGameResponse(response.body(), "");
                } else {
                    callBack.sangamGameResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SangamGameDetails> call, Throwable t) {
                callBack.sangamGameResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

    public interface ApiCallback {
        void sangamGameResponse(SangamGameDetails response, String errorMessage);
    }


}
