/*
 * Carries a bet id, a status and an int wallet amount.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class SangamGameDetails {

    /**
     * This is a primitive int, so a missing key yields 0. A fractional number makes the Gson parse
     * fail.
     */
    @SerializedName("get_new_wallet_amt_openGame")
    int get_new_wallet_amt_openGame;
    @SerializedName("betid")
    String betid;
    @SerializedName("status")
    String status;

    public String getBetid() {
        return betid;
    }

    public int getGet_new_wallet_amt_openGame() {
        return get_new_wallet_amt_openGame;
    }

    public String getStatus() {
        return status;
    }
}
