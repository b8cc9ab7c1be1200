/*
 * Reads the TransectionHistoryList key into DepositHistory objects. WithdrawDetails reads the same
 * key into another type, so the class passed to Gson decides the element shape.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.DepositHistory;

public class DepositDetails {

    @SerializedName("TransectionHistoryList")
    List<DepositHistory> depositHistories;
    @SerializedName("status")
    String status;

    public List<DepositHistory> getDepositHistories() {
        return depositHistories;
    }

    public String getStatus() {
        return status;
    }
}
