package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Manual deposit reply; message is shown either way.
 */
public class ManualPaymentDetails {

    @SerializedName("status")
    String status;
    @SerializedName("message")
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
