/*
 * Carries one transaction record filled by Gson. Fields use the JSON key names directly, including
 * the snake_case ones, and expose only getters.
 */
package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One deposit of "TransectionHistoryList". status is pending, processing, rejected or approved.
 */
public class DepositHistory {

    @SerializedName("title")
    String title;
    @SerializedName("update_date")
    String update_date;
    @SerializedName("status")
    String status;
    @SerializedName("transaction_id")
    String transaction_id;
    /**
     * Kept as the String received, so any arithmetic needs parsing first; a missing key leaves it
     * null.
     */
    @SerializedName("amount")
    String amount;

    public String getTitle() {
        return title;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getAmount() {
        return amount;
    }
}
