package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Bet reply of openGame.php (also delhiGame.php, starLineBid.php). message is shown on "failure".
 */
public class OpenGameDetails {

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
