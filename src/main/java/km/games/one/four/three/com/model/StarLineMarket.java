package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One Starline market of "starLineMarketList"; marketOpenTime is the draw time.
 */
public class StarLineMarket {

    @SerializedName("marketId")
    String marketId;
    @SerializedName("marketName")
    String marketName;
    @SerializedName("marketOpenTime")
    String marketOpenTime;
    @SerializedName("marketResult")
    String marketResult;
    @SerializedName("marketActiveStatus")
    String marketActiveStatus;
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
