/*
 * Holds a status and an id read from the transection_id key. The JSON must match that spelling
 * exactly.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class TransactionIdData {

    @SerializedName("transection_id")
    String transection_id;
    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }

    public String getTransection_id() {
        return transection_id;
    }
}
