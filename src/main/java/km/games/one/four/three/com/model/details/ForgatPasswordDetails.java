/*
 * Exposes only a status string, which is null if the key is absent.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class ForgatPasswordDetails {

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }
}
