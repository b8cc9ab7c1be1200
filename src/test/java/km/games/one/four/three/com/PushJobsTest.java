/*
 * Feeds Firebase data messages straight into MyFirebaseMessagingService.onMessageReceived and
 * checks the outcome through Robolectric's notification and broadcast records. runAs sets how
 * important the app's own process looks before each push. From the assertions: a background
 * process turns every push type into a notification that opens Home, while a foreground process
 * turns a chat message into an in-app broadcast and posts nothing.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.notifiactions.Message;
import km.games.one.four.three.com.notifiactions.MyFirebaseMessagingService;

/** Data pushes become the app's notification, or a broadcast for chat messages in front. */
public class PushJobsTest extends AppHarness {

    /**
     * The service is created once per test instance, and every push goes to that single instance.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager = app().getSystemService(NotificationManager.class);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /**
     * Sends one data message carrying every key the service reads. The title is wrapped in <b>
     * tags, and the tests expect the posted title to be the plain type, without the tags.
     */
    private void push(String type, String picture) {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "<b>" + type + "</b>").addData("content", "Body of " + type)
                .addData("profile_picture", picture).addData("NotificationType", type)
                .addData("room_id", "R1").addData("user_id", "7").addData("username", NAME)
                .addData("type", "text").addData("timestamp", "1700000000").build());
    }

    /**
     * Replaces the list of running processes with just this app's process at the given importance.
     * That list is what lets the service tell foreground from background.
     */
    private void runAs(int importance) {
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), 1,
                new String[]{app().getPackageName()});
        self.importance = importance;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(self));
    }

    @Test
    public void eachPushTypePostsTheNotificationThatOpensHome() {
        // Confirms that the manifest registers this service for Firebase messaging events, so real
        // pushes would reach it.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);

        // the app counts as in the background here, so a chat message is a notification too
        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE);
        String qr = server.domain() + "uploads/images/upi_qr.png";
        // AddFund carries a picture URL and Message carries an empty one. Both are still expected
        // to end up with a large icon.
        for (String type : new String[]{"AddFund", "Message"}) {
            // Notifications are cleared first, so the notification read at id 0 comes from this
            // push alone.
            manager.cancelAll();
            push(type, type.equals("AddFund") ? qr : "");
            Notification n = notifications.getNotification(0);
            assertEquals(type, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Body of " + type, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // Both push types post on the channel notify_001.
            assertEquals("notify_001", n.getChannelId());
            assertNotNull(n.getLargeIcon());
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        // a push that lacks one of the four keys shows nothing
        manager.cancelAll();
        // This push has only title, content and NotificationType, with no picture or other keys.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "t").addData("content", "c").addData("NotificationType", "AddFund").build());
        assertEquals(0, notifications.size());
    }

    @Test
    public void aChatMessageInFrontIsBroadcastNotShown() {
        // The app now reports itself as in the foreground, which routes a chat message to a
        // broadcast instead of a notification.
        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        push("Message", "");
        assertEquals(0, notifications.size());
        Intent sent = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals("UpdateChateActivity", sent.getAction());
        // The broadcast is scoped to the app's own package.
        assertEquals(app().getPackageName(), sent.getPackage());
        // The chat payload travels as a serializable Message under the "msg" extra.
        assertTrue(sent.getSerializableExtra("msg") instanceof Message);
    }
}
