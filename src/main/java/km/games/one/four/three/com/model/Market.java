/*
 * Models one market entry that Gson deserializes from the keys named in each @SerializedName. All
 * seven values are Strings with read-only getters, so times and results stay as the text received.
 */
package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One market of "marketList". "active" in marketActiveStatus (any case) means the open
 * session still takes bets.
 */
public class Market {

    @SerializedName("marketId")
    String marketId;
    @SerializedName("marketName")
    String marketName;
    @SerializedName("marketOpenTime")
    String marketOpenTime;
    @SerializedName("marketCloseTime")
    String marketCloseTime;
    @SerializedName("marketResult")
    String marketResult;
    @SerializedName("marketActiveStatus")
    String marketActiveStatus;
    /**
     * Null when the JSON omits it, and since getResultChartUrl returns the field as is, code using
     * it receives that null unchanged.
     */
    @SerializedName("resultChartUrl")
    String resultChartUrl;

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketOpenTime() {
        return marketOpenTime;
    }

    public String getMarketCloseTime() {
        return marketCloseTime;
    }

    public String getMarketResult() {
        return marketResult;
    }

    public String getMarketActiveStatus() {
        return marketActiveStatus;
    }

    public String getResultChartUrl() {
        return resultChartUrl;
    }
}
