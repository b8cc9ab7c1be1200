package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * User record under "data" of userDetails.php, also cached in prefs. user_id is the member id.
 */
public class UserData {

    @SerializedName("user_id")
    String user_id;
    @SerializedName("usrname")
    String usrname;
    @SerializedName("phone")
    String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getUsrname() {
        return usrname;
    }

    public String getPhone() {
        return phone;
    }
}
