package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "starLineRateList": a Starline game name and its payout rate.
 */
public class StarLineRate {

    @SerializedName("gameName")
    String gameName;
    @SerializedName("gameAmount")
    String gameAmount;

    public String getGameName() {
        return gameName;
    }

    public String getGameAmount() {
        return gameAmount;
    }
}
