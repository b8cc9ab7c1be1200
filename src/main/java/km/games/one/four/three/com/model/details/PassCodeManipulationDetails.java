package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * MPIN change reply; message is shown on "success".
 */
public class PassCodeManipulationDetails {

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
