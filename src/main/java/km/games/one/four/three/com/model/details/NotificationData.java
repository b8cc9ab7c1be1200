/*
 * Maps the Notificationlist array to objects of the Notificationlist class, plus a status. The
 * list stays null when the key is absent.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.Notificationlist;

public class NotificationData {
    @SerializedName("Notificationlist")
    List<Notificationlist> Notificationlist;
    @SerializedName("status")
    String status;

    public List<Notificationlist> getNotificationlist() {
        return Notificationlist;
    }

    public String getStatus() {
        return status;
    }
}
