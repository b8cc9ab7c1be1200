/*
 * Reduces a response to its status string, which is null when the key is missing.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class CommonResponseDetails {

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }
}
