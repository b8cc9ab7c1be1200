/*
 * Maps gameRateList to GameRate objects and adds a status. It has the same structure as
 * DelhiRateDetails, so either class parses the same JSON.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.GameRate;

public class GameRateData {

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
