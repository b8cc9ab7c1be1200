/*
 * Reads TransectionHistoryList into WithdrawHistory objects and adds a status. DepositDetails
 * reads the same key into DepositHistory, so the target class decides the element type.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.WithdrawHistory;

public class WithdrawDetails {

    @SerializedName("TransectionHistoryList")
    List<WithdrawHistory> withdrawHistories;
    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }

    public List<WithdrawHistory> getWithdrawHistories() {
        return withdrawHistories;
    }
}
