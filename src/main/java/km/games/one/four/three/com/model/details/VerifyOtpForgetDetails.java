/*
 * Returns a mobile string alongside a status. Both stay null when their keys are missing.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpForgetDetails {

    @SerializedName("mobile")
    String mobile;
    @SerializedName("status")
    String status;

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }
}
