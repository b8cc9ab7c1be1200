/*
 * Exposes only a status string, which is null when absent.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpDetails {

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }
}
