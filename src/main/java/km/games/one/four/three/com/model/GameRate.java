package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "gameRateList": a game name and its payout rate, both shown as text.
 */
public class GameRate {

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
