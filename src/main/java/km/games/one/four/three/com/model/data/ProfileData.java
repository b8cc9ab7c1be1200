/*
 * Holds one member's profile as parsed by Gson from a JSON object, with each field bound to the
 * key named in its @SerializedName annotation. The fields are package-private and have no setters,
 * so their values come from Gson's reflective filling and are read back unchanged through the
 * getters. A key missing from the JSON leaves its String field null and the balance at 0.
 */
package km.games.one.four.three.com.model.data;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("member_name")
    String member_name;
    @SerializedName("member_mobile")
    String member_mobile;
    @SerializedName("member_status")
    String member_status;
    @SerializedName("member_bettingstatus")
    String member_bettingstatus;
    @SerializedName("member_transferstatus")
    String member_transferstatus;
    /**
     * The balance is a primitive int, so a missing key reads as 0 and looks the same as an empty
     * wallet. A fractional JSON number here makes Gson fail the whole parse.
     */
    @SerializedName("member_wallet_balance")
    int member_wallet_balance;
    @SerializedName("ac_holder_name")
    String ac_holder_name;
    @SerializedName("account_no")
    String account_no;
    @SerializedName("ifsc_code")
    String ifsc_code;
    @SerializedName("bank_name")
    String bank_name;
    @SerializedName("branch_name")
    String branch_name;
    @SerializedName("phone_pay_no")
    String phone_pay_no;
    @SerializedName("google_pay_no")
    String google_pay_no;
    /**
     * The key and the field both end in _n, and the getter keeps that spelling, so the JSON key
     * must match it exactly.
     */
    @SerializedName("amazon_pay_n")
    String amazon_pay_n;
    @SerializedName("paytm_no")
    String paytm_no;
    @SerializedName("whatsapp_pay_no")
    String whatsapp_pay_no;


    public String getMember_name() {
        return member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_status() {
        return member_status;
    }

    public String getMember_bettingstatus() {
        return member_bettingstatus;
    }

    public String getMember_transferstatus() {
        return member_transferstatus;
    }

    public int getMember_wallet_balance() {
        return member_wallet_balance;
    }

    public String getAc_holder_name() {
        return ac_holder_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getPhone_pay_no() {
        return phone_pay_no;
    }

    public String getGoogle_pay_no() {
        return google_pay_no;
    }

    public String getAmazon_pay_n() {
        return amazon_pay_n;
    }

    public String getPaytm_no() {
        return paytm_no;
    }

    public String getWhatsapp_pay_no() {
        return whatsapp_pay_no;
    }
}
