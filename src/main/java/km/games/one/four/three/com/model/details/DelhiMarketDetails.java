/*
 * Holds a list of DelhiMarket entries, a rate and a status.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.DelhiMarket;

public class DelhiMarketDetails {

    @SerializedName("marketList")
    List<DelhiMarket> marketList;
    /**
     * The rate stays a String as delivered, so a caller needing a number must parse it and handle
     * null.
     */
    @SerializedName("DelhiRate")
    String DelhiRate;
    @SerializedName("status")
    String status;

    public String getDelhiRate() {
        return DelhiRate;
    }

    public List<DelhiMarket> getMarketList() {
        return marketList;
    }

    public String getStatus() {
        return status;
    }
}
