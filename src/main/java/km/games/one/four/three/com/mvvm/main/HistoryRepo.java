/*
 * Loads one of several betting history lists, choosing the ApiService endpoint from a
 * Constants.HistoryType, and returns the BettingHistoryDetails through
 * ApiCallback.bettingHistoryResponse. postHistoryDetails first selects and creates the Call in a
 * switch, then enqueues it once. Every branch yields the same response type, so a single Retrofit
 * callback serves all of them. BID, WIN, DELHI_BID and DELHI_WIN also send fromDate and toDate.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.BettingHistoryDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;
import km.games.one.four.three.com.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryRepo {

    public interface ApiCallback {
        void bettingHistoryResponse(BettingHistoryDetails data, String errorMessage);
    }


    /**
     * type must not be null, because a switch on a null enum throws NullPointerException before
     * any request is made. The dates are passed on as given, and nothing here checks their format
     * or order.
     */
    public static void postHistoryDetails(Constants.HistoryType type, String userId, String fromDate, String toDate, ApiCallback callBack) {

        Call<BettingHistoryDetails> call;
        switch (type) {

            case BID:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getBidHistory(userId, fromDate, toDate);
                break;

            // WALLET, STARLINE_BID and STARLINE_WIN send only userId; fromDate and toDate are ignored
            // for them.
            case WALLET:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getWalletHistory(userId);
                break;

            case WIN:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getWiningHistory(userId, fromDate, toDate);
                break;

            case STARLINE_BID:
               call = ServiceBuilder.getRetrofit().create(ApiService.class).getStarLineHistory(userId);
                break;

            case STARLINE_WIN:
                call =ServiceBuilder.getRetrofit().create(ApiService.class).getStarLineWinHistory(userId);
                break;

            case DELHI_BID:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getdelhiBidHistory(userId, fromDate, toDate);
                break;

            case DELHI_WIN:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getDelhiWinningHistory(userId, fromDate, toDate);
                break;

            // Any HistoryType not listed above falls back to bid history with the dates; this
            // default also makes call definitely assigned, which the enqueue below needs in order
            // to compile.
            default:
                call = ServiceBuilder.getRetrofit().create(ApiService.class).getBidHistory(userId, fromDate, toDate);
                break;
        }


        // Enqueueing after the switch keeps success and error handling identical for every history
        // type.
        call.enqueue(new Callback<BettingHistoryDetails>() {
            @Override
            public void onResponse(Call<BettingHistoryDetails> call, Response<BettingHistoryDetails> response) {
                if (response.isSuccessful()) {
                    callBack.bettingHistoryResponse(response.body(), "");
                } else {
                    callBack.bettingHistoryResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<BettingHistoryDetails> call, Throwable e) {
                callBack.bettingHistoryResponse(null, ServiceBuilder.errorMessage(e));
            }
        });

    }
}
