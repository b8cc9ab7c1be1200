package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Forgot-password OTP reply. member_id and mobile go on to the OTP screen.
 */
public class SendOtpForgetDetails {

    @SerializedName("status")
    String status;
    @SerializedName("member_id")
    String member_id;
    @SerializedName("mobile")
    String mobile;

    public String getStatus() {
        return status;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }
}
