/*
 * Maps starLineRateList to StarLineRate objects and adds a status. A missing key leaves the list
 * null rather than empty, so callers must check before iterating.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.StarLineRate;

public class StarLineRateDetails {

    @SerializedName("starLineRateList")
    List<StarLineRate> starLineRateList;
    @SerializedName("status")
    String status;

    public List<StarLineRate> getStarLineRateList() {
        return starLineRateList;
    }

    public String getStatus() {
        return status;
    }
}
