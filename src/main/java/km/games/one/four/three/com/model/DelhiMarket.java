/*
 * Holds one market row that Gson fills from the JSON keys named in @SerializedName. It has getters
 * only, so its values come solely from deserialization.
 */
package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One Delhi market of "marketList". "active" in marketActiveStatus (any case) means open for bets.
 */
public class DelhiMarket {

    @SerializedName("marketName")
    String marketName;
    @SerializedName("marketOpenTime")
    String marketOpenTime;
    @SerializedName("delhiNumber")
    String delhiNumber;
    /**
     * Left null if the key is absent, so any comparison on it has to guard against null.
     */
    @SerializedName("marketActiveStatus")
    String marketActiveStatus;

    public String getMarketName() {
        return marketName;
    }

    public String getMarketOpenTime() {
        return marketOpenTime;
    }

    public String getDelhiNumber() {
        return delhiNumber;
    }

    public String getMarketActiveStatus() {
        return marketActiveStatus;
    }
}
