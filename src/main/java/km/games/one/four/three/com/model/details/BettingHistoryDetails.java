/*
 * Holds up to three lists of TransectionHistory, each read from its own key, plus a status string.
 * All three lists use the same element type.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.TransectionHistory;

public class BettingHistoryDetails {

    /**
     * Each list is filled only when its own key appears in the JSON. A response holding just one
     * of the three leaves the other two null, so callers must check each list before iterating.
     */
    @SerializedName("TransectionHistoryList")
    List<TransectionHistory> TransectionHistoryList;
    @SerializedName("status")
    String status;
    @SerializedName("starLineTransectionHistory")
    List<TransectionHistory> starLineTransectionHistory;
    @SerializedName("starLineWinHistory")
    List<TransectionHistory> starLineWinHistory;

    public List<TransectionHistory> getStarLineTransectionHistory() {
        return starLineTransectionHistory;
    }

    public List<TransectionHistory> getStarLineWinHistory() {
        return starLineWinHistory;
    }

    public String getStatus() {
        return status;
    }

    public List<TransectionHistory> getTransectionHistoryList() {
        return TransectionHistoryList;
    }
}
