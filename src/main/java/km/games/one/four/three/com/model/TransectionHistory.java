/*
 * Gson binds six string fields of one history row to the reply's keys, and the plain getters read
 * them back. Nothing is converted or checked, so amounts and dates stay text and a key missing
 * from the reply reads as null.
 */
package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet, bid or win history row. transaction_type "add" (any case) is a credit,
 * anything else a debit.
 */
public class TransectionHistory {

    @SerializedName("market_name")
    String market_name;
    @SerializedName("game_name")
    String game_name;
    @SerializedName("transaction_message")
    String transaction_message;
    @SerializedName("transaction_update_date")
    String transaction_update_date;
    @SerializedName("transaction_type")
    String transaction_type;
    /**
     * The amount stays a string here. Any sum or comparison must parse it and handle text that is
     * null or not a number.
     */
    @SerializedName("transaction_amount")
    String transaction_amount;

    public String getMarket_name() {
        return market_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getTransaction_message() {
        return transaction_message;
    }

    public String getTransaction_update_date() {
        return transaction_update_date;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getTransaction_amount() {
        return transaction_amount;
    }
}
