/*
 * Carries status, msg, member_id and MemberStatus, all as strings.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class RegistrationDetails {

    @SerializedName("status")
    String status;
    @SerializedName("msg")
    String msg;
    @SerializedName("member_id")
    String member_id;

    /**
     * The MemberStatus key is separate from the lowercase status key. The two are parsed
     * independently, and either may be null.
     */
    @SerializedName("MemberStatus")
    String MemberStatus;

    public String getMemberStatus() {
        return MemberStatus;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
