/*
 * Maps starLineMarketList to StarLineMarket objects with a status. The getter returns the field's
 * own list, so changes made through it alter this object's data.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.StarLineMarket;

public class StarLineMarketListDetails {

    @SerializedName("starLineMarketList")
    List<StarLineMarket> starLineMarketList;
    @SerializedName("status")
    String status;

    public List<StarLineMarket> getStarLineMarketList() {
        return starLineMarketList;
    }

    public String getStatus() {
        return status;
    }
}
