/*
 * Maps marketList to Market objects and adds a status. The list is null, not empty, when the key
 * is missing.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.Market;

public class MarketList {

    @SerializedName("marketList")
    List<Market> marketList;
    @SerializedName("status")
    String status;

    public List<Market> getMarketList() {
        return marketList;
    }

    public String getStatus() {
        return status;
    }
}
