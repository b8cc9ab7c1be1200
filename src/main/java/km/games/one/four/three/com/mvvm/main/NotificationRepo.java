/*
 * Requests a user's notification list through ApiService.getNotificationList and hands it to
 * ApiCallback.notificationResponse. getNotificationData enqueues one Call and returns before the
 * reply. The anonymous Retrofit callback then reports either the parsed NotificationData with an
 * empty errorMessage or null with text from ServiceBuilder.errorMessage.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.NotificationData;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationRepo {

    public interface ApiCallback {
        void notificationResponse(NotificationData data, String errorMessage);
    }

    public static void getNotificationData(String userId, ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        // The second argument is always passed as an empty string and only userId varies, so two
        // calls for the same user send identical requests.
        Call<NotificationData> call = apiService.getNotificationList(userId, "");

        call.enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                if (response.isSuccessful()) {
                    callBack.notificationResponse(response.body(), "");
                } else {
                    callBack.notificationResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable e) {
                callBack.notificationResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
