/*
 * Fetches a member's withdrawal history in the background through the shared Retrofit service and
 * reports the result through one callback. Every outcome ends in exactly one withdrawResponse
 * call. An HTTP success passes the body with an empty error string. A non-success status or a
 * transport failure passes a null body with a message from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.WithdrawDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawRepo {
    /**
     * Callers tell success from failure by the error string: it is empty only on the HTTP-success
     * path.
     */
    public interface ApiCallBack {
        void withdrawResponse(WithdrawDetails withdrawDetails, String error);
    }

    /**
     * Returns at once, and the callback runs later on Retrofit's callback executor.
     */
    public static void getWithdrawDetails(String member_id, ApiCallBack apiCallBack){
        ApiService service = ServiceBuilder.getRetrofit().create(ApiService.class);

        service.getWithdrawHistory(member_id).enqueue(new Callback<WithdrawDetails>() {
            @Override
            public void onResponse(Call<WithdrawDetails> call, Response<WithdrawDetails> response) {
                // isSuccessful means a 2xx status; other statuses still arrive here and are
                // reported as errors.
                if (response.isSuccessful()){
                    apiCallBack.withdrawResponse(response.body(),"");
                } else {
                    apiCallBack.withdrawResponse(null,ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<WithdrawDetails> call, Throwable t) {
                // Reached when no HTTP response was read, such as a network error or a body that
                // failed to convert.
                apiCallBack.withdrawResponse(null,ServiceBuilder.errorMessage(t));
            }
        });
    }
}
