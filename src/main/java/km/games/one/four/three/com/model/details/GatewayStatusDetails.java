/*
 * Keeps the gateway flag as a String, not a boolean. Callers therefore compare its text and must
 * handle null.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class GatewayStatusDetails {

    @SerializedName("isGatewayEnable")
    String isGatewayEnable;
    @SerializedName("status")
    String status;

    public String getIsGatewayEnable() {
        return isGatewayEnable;
    }

    public String getStatus() {
        return status;
    }
}
