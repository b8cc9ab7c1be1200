/*
 * Holds a list of GameRate read from gameRateList, plus a status. It reads the same keys and
 * element type as GameRateData.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.GameRate;

public class DelhiRateDetails {

    @SerializedName("gameRateList")
    List<GameRate> gameRateList;
    @SerializedName("status")
    String status;

    public List<GameRate> getGameRateList() {
        return gameRateList;
    }

    public String getStatus() {
        return status;
    }
}
