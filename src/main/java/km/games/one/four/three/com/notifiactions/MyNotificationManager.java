/*
 * Builds and posts system notifications for the context it is given. sendNotification is the path
 * the messaging service uses. It registers the "notify_001" high-importance channel and posts
 * under id 0 with big-text style. Its large icon is the launcher icon scaled to 128 by 128 when
 * the image string is empty, or a bitmap downloaded from it otherwise. showBigNotification and
 * showSmallNotification post under the fixed ids 234 and 235, so each replaces the previous
 * notification of its kind. getBitmapFromURL downloads on the calling thread for both the big and
 * the channel-based notifications.
 */
package km.games.one.four.three.com.notifiactions;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import km.games.one.four.three.com.R;

public class MyNotificationManager {

    /**
     * Each id also serves as the PendingIntent request code, pairing a notification slot with its
     * tap action.
     */
    public static final int ID_BIG_NOTIFICATION = 234;
    public static final int ID_SMALL_NOTIFICATION = 235;

    /**
     * Only state kept; it is used for resources, system services and PendingIntents.
     */
    private Context mCtx;
    private String TAG = "MyNotificationManager";

    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }

    //the method will show a big notification with an image
    //parameters are title for message title, message for message text, url of the big image and an intent that will open
    //when you will tap on the notification
    public void showBigNotification(String title, String message, String url, Intent intent) {
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent for the same request code and an
        // equal intent keeps its identity but takes the new extras.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        ID_BIG_NOTIFICATION,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // fromHtml strips markup for the summary, so "<b>Won</b> 50" shows as "Won 50".
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        // Blocks while downloading, and a failed download gives a null picture.
        bigPictureStyle.bigPicture(getBitmapFromURL(url));

        Notification notification = new NotificationCompat.Builder(mCtx)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setStyle(bigPictureStyle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mCtx.getResources(), R.mipmap.ic_launcher))
                .setContentText(message)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means a second big notification replaces one still on screen.
        notificationManager.notify(ID_BIG_NOTIFICATION, notification);
    }

    //the method will show a small notification
    //parameters are title for message title, message for message text and an intent that will open
    //when you will tap on the notification
    public void showSmallNotification(String title, String message, Intent intent) {

        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        ID_SMALL_NOTIFICATION,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );


        Notification notification = new NotificationCompat.Builder(mCtx)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mCtx.getResources(), R.mipmap.ic_launcher))
                .setContentText(message)
                .build();


        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the small id replaces only the earlier small notification and leaves the
        // big one in place.
        notificationManager.notify(ID_SMALL_NOTIFICATION, notification);
    }


    public void sendNotification(String title, String body, String image, Intent intent) {
        Log.e(TAG, "sendNotification: here");

        // The same request code as showBigNotification, so equal intents from both share one
        // PendingIntent. FLAG_IMMUTABLE stops the firing party from changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                mCtx,
                ID_BIG_NOTIFICATION,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // This channel id has to match the channel created and set further down.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mCtx.getApplicationContext(),
                "notify_001");


        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);

        builder.setSmallIcon(R.mipmap.ic_launcher);

        // Only an exact empty string picks the bundled icon; any other text is treated as a URL to
        // download.
        if (image.equalsIgnoreCase("")) {
            Log.e(TAG, "sendNotification: No ProfilePhoto");
            // Scales the launcher icon to a 128 by 128 bitmap without filtering.
            builder.setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mCtx.getResources(),
                    R.mipmap.ic_launcher), 128, 128, false));
        } else {
            // When the download fails, this receives null and the notification has no large icon.
            builder.setLargeIcon(getBitmapFromURL(image));
        }

        builder.setContentIntent(pendingIntent);
        // Title and body may carry HTML tags, which render as styled text.
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(body));
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(bigText);

        NotificationManager mNotificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "notify_001";
        // Creating a channel that already exists is allowed; the system keeps the user's settings
        // for it, so calling this on every push is harmless.
        NotificationChannel channel = new NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(channel);
        builder.setChannelId(channelId);

        // Id 0 is fixed, so each new push replaces the previous one still shown.
        mNotificationManager.notify(0, builder.build());
    }

    // Downloads the image at the given URL as a bitmap; returns null on failure
    private Bitmap getBitmapFromURL(String strURL) {
        try {
            // MalformedURLException is an IOException, so a bad URL string also ends in null.
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before finally disconnects. decodeStream
            // returns null when the bytes are not a decodable image.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
