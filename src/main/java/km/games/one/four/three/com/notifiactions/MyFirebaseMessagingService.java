/*
 * Handles incoming Firebase data messages by turning the payload map into a JSONObject and routing
 * it by its NotificationType value. onMessageReceived feeds sendPushNotification, which posts a
 * system notification through MyNotificationManager that opens HomeActivity. The one exception is
 * a chat "Message" while the app is in the foreground, which goes as an in-app broadcast instead.
 * isAppIsInBackground decides between those two paths. A missing key or any other exception is
 * logged, and the message is dropped without a notification.
 */
package km.games.one.four.three.com.notifiactions;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import km.games.one.four.three.com.activity.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only data payloads are processed; a message with an empty data map does nothing here.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                // Each entry of the data map becomes a key of the JSON object that is read below.
                JSONObject json = new JSONObject(remoteMessage.getData());
                sendPushNotification(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }


    }

    /**
     * Firebase calls this when pending messages were deleted before delivery; here it only logs.
     */
    @Override
    public void onDeletedMessages() {
        Log.e(TAG, "Data Payload: Sam");

    }

    private void sendPushNotification(JSONObject json) {
        //optionally we can display the json into log
        Log.e(TAG, "Notification JSON " + json.toString());

        Intent intent;
        try {
            // getString throws JSONException for a missing key, so title, content, profile_picture
            // and NotificationType are all required, or nothing is shown.
            String title = json.getString("title");
            String message = json.getString("content");
            String imageUrl = json.getString("profile_picture");

            String type = json.getString("NotificationType");

            // Matching ignores case. AddFund, both winning types and any unknown type build the
            // same HomeActivity intent, so only Message behaves differently.
            if (type.equalsIgnoreCase("AddFund")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                sendNotification(title, message, imageUrl, intent);

            } else if (type.equalsIgnoreCase("MarketWinningAmount")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                sendNotification(title, message, imageUrl, intent);

            } else if (type.equalsIgnoreCase("StarlineWinningAmount")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                sendNotification(title, message, imageUrl, intent);

            } else if (type.equalsIgnoreCase("Message")) {
                // These chat keys are required too; any one missing aborts before both the
                // notification and the broadcast.
                String roomId = json.getString("room_id");
                String userId = json.getString("user_id");
                String username = json.getString("username");
                String chatType = json.getString("type");
                String timestamp = json.getString("timestamp");

                Message msgItem = new Message();
                msgItem.setContent(message);
                msgItem.setRoomId(roomId);
                msgItem.setUserId(userId);
                msgItem.setUsername(username);
                msgItem.setType(chatType);
                msgItem.setTimestamp(timestamp);

                // In the background the user gets a system notification; in the foreground the
                // parsed message is broadcast so an open screen can update itself instead.
                if (isAppIsInBackground(this)) {
                    intent = new Intent(getApplicationContext(), HomeActivity.class);
                    sendNotification(title, message, imageUrl, intent);
                } else {
                    // Receivers must register for this exact action string and read the Message
                    // from extra "msg". Only this app's own receivers get it.
                    Intent broadcast = new Intent("UpdateChateActivity");
                    broadcast.setPackage(getPackageName());
                    broadcast.putExtra("msg", msgItem);
                    sendBroadcast(broadcast);
                }

            } else {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                sendNotification(title, message, imageUrl, intent);

            }

        } catch (JSONException e) {
            // JSONException covers missing or non-string keys, and the general catch takes errors
            // from building or posting the notification.
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }


    /**
     * A new manager is made per call; it holds only the application context, so no state carries
     * between pushes.
     */
    public void sendNotification(String title, String body, String image, Intent intent) {
        MyNotificationManager myNotificationManager = new MyNotificationManager(getApplicationContext());
        myNotificationManager.sendNotification(title, body, image, intent);
    }

    /**
     * Starts as background and flips to foreground only if a process with foreground importance
     * lists this app's package.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // pkgList holds every package loaded in that process, so a match on our own
                // package name is enough.
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }
}
