/*
 * Nests one UserData object under the data key, alongside message and status strings.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import km.games.one.four.three.com.model.UserData;

public class UserDetails {

    /**
     * This is a single object, not a list. A JSON array under data makes the Gson parse fail.
     */
    @SerializedName("data")
    UserData userData;
    @SerializedName("message")
    String message;
    @SerializedName("status")
    String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public UserData getUserData() {
        return userData;
    }
}
