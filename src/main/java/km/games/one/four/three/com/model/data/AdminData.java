/*
 * Gson binds each key of an admin settings entry to the string field with the same name, and the
 * getters return those strings as parsed. Nothing has a default, so a key the server leaves out
 * reads as null. Numbers and flags stay text for callers to compare or parse. The login and
 * registration screens read the whole object as SharedData.adminData.
 */
package km.games.one.four.three.com.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "admin_Details": app settings, all as text. Limits are integer strings, and
 * flags are "0" for off. Also cached in prefs.
 */
public class AdminData {

    /**
     * When the server sets this to "0", the splash sends a saved login straight to HomeActivity
     * instead of MPinActivity, as the account tests check.
     */
    @SerializedName("isMpinEnable")
    String isMpinEnable;
    /**
     * With "0", a valid registration form goes through an OTP screen before the member is logged
     * in. With any other value, the form registers and logs in directly.
     */
    @SerializedName("isManualRegistrationEnable")
    String isManualRegistrationEnable;
    /**
     * The WhatsApp buttons on the login and registration screens open a WhatsApp send address with
     * "+91" put before this number, so the number is held without that prefix.
     */
    @SerializedName("whatsapp_number")
    String whatsapp_number;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("app_url")
    String app_url;
    @SerializedName("app_home_notice")
    String app_home_notice;
    @SerializedName("app_deposit_notice")
    String app_deposit_notice;
    @SerializedName("manual_payment_notice")
    String manual_payment_notice;
    @SerializedName("manual_upi_id")
    String manual_upi_id;
    @SerializedName("manual_whatsapp_url")
    String manual_whatsapp_url;
    /** A file name under Constants.domain + "uploads/images/". */
    @SerializedName("upi_qr")
    String upi_qr;
    /**
     * The misspelt keys in this group ("deposite", "withdreal") are the names the JSON carries. A
     * SerializedName changed to a corrected spelling would leave its field null.
     */
    @SerializedName("min_deposit_rate")
    String min_deposit_rate;
    @SerializedName("max_deposite_rate")
    String max_deposite_rate;
    @SerializedName("min_withdreal_rate")
    String min_withdreal_rate;
    @SerializedName("minimum_bid_money")
    String minimum_bid_money;
    @SerializedName("maximum_bid_amount")
    String maximum_bid_amount;
    /** A Telegram link when it starts with "https", else a phone number. */
    @SerializedName("payment_proof")
    String payment_proof;
    @SerializedName("youtube_link")
    String youtube_link;
    @SerializedName("youtube_description")
    String youtube_description;
    @SerializedName("youtube_des_native")
    String youtube_des_native;
    @SerializedName("offer_description")
    String offer_description;
    @SerializedName("onesignal_id")
    String onesignal_id;
    /**
     * The three payment toggles follow the rule that "0" means off. Any other text, including null
     * from a missing key, is therefore not off unless the caller treats it so.
     */
    @SerializedName("is_paytm_enabled")
    String is_paytm_enabled;
    @SerializedName("is_gpay_enable")
    String is_gpay_enable;
    @SerializedName("is_phonepe_enable")
    String is_phonepe_enable;

    public String getIsMpinEnable() {
        return isMpinEnable;
    }

    public String getIsManualRegistrationEnable() {
        return isManualRegistrationEnable;
    }

    public String getWhatsapp_number() {
        return whatsapp_number;
    }

    public String getMobile() {
        return mobile;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getApp_home_notice() {
        return app_home_notice;
    }

    public String getApp_deposit_notice() {
        return app_deposit_notice;
    }

    public String getManual_payment_notice() {
        return manual_payment_notice;
    }

    public String getManual_upi_id() {
        return manual_upi_id;
    }

    public String getManual_whatsapp_url() {
        return manual_whatsapp_url;
    }

    public String getUpi_qr() {
        return upi_qr;
    }

    public String getMin_deposit_rate() {
        return min_deposit_rate;
    }

    public String getMax_deposite_rate() {
        return max_deposite_rate;
    }

    public String getMin_withdreal_rate() {
        return min_withdreal_rate;
    }

    public String getMinimum_bid_money() {
        return minimum_bid_money;
    }

    public String getMaximum_bid_amount() {
        return maximum_bid_amount;
    }

    public String getPayment_proof() {
        return payment_proof;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public String getYoutube_description() {
        return youtube_description;
    }

    public String getYoutube_des_native() {
        return youtube_des_native;
    }

    public String getOffer_description() {
        return offer_description;
    }

    public String getOnesignal_id() {
        return onesignal_id;
    }

    public String getIs_paytm_enabled() {
        return is_paytm_enabled;
    }

    public String getIs_gpay_enable() {
        return is_gpay_enable;
    }

    public String getIs_phonepe_enable() {
        return is_phonepe_enable;
    }
}
