/*
 * Holds only a status string, which is null when missing.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class SendOtpDetails {

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }
}
