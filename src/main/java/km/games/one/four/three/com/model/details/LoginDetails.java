/*
 * Gson fills the four login-reply fields from keys with the same names, and the getters return the
 * raw strings. Nothing has a default, so any key the reply leaves out reads as null.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Login reply, also cached in prefs. Only the status "failure" means failure.
 */
public class LoginDetails {

    @SerializedName("status")
    String status;
    @SerializedName("member_id")
    String member_id;
    @SerializedName("name")
    String name;
    @SerializedName("mobile")
    String mobile;

    public String getStatus() {
        return status;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
