/*
 * Gson fills each field from the JSON key of the same name, and the getters return those strings
 * as parsed, with no defaults, so a key missing from the reply reads as null.
 */
package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of "Notificationlist"; image may be empty.
 */
public class Notificationlist {

    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("date")
    String date;
    @SerializedName("image")
    String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
