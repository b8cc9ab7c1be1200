/*
 * Carries a capitalized Message key and a status string. Each is null when its key is absent.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class VerifyIMBPaymentDetails {

    @SerializedName("Message")
    String Message;
    @SerializedName("status")
    String status;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return status;
    }
}
