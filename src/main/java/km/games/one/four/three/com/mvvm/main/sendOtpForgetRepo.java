/*
 * Asks the server to send an OTP to a phone number for the forgotten-credentials flow and reports
 * the parsed reply through a single callback. An HTTP success passes the body with an empty error
 * string. A non-success status or a transport failure passes null plus a message built by
 * ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.SendOtpForgetDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class sendOtpForgetRepo {

    /**
     * An empty error string marks success, and any non-empty string means the details are null.
     */
    public interface ApiCallBack {
        void senOtpForgetResponse(SendOtpForgetDetails sendOtpForgetDetails, String error);
    }

    /**
     * Non-blocking: enqueue returns at once, and senOtpForgetResponse fires later exactly once.
     */
    public static void sendOtpForgetDetails(String phone_no, ApiCallBack apiCallBack) {
        ApiService service = ServiceBuilder.getRetrofit().create(ApiService.class);

        service.sendOtpForgetDetails(phone_no).enqueue(new Callback<SendOtpForgetDetails>() {
            @Override
            public void onResponse(Call<SendOtpForgetDetails> call, Response<SendOtpForgetDetails> response) {
                // Statuses outside 2xx also land in onResponse, so they are turned into an error
                // message here.
                if (response.isSuccessful()) {
                    apiCallBack.senOtpForgetResponse(response.body(), "");
                } else {
                    apiCallBack.senOtpForgetResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SendOtpForgetDetails> call, Throwable t) {
                // Covers failures with no HTTP response, such as no connectivity or a conversion
                // error.
                apiCallBack.senOtpForgetResponse(null, ServiceBuilder.errorMessage(t));
            }
        });
    }

}
