/*
 * Carries update text, an update URL and a status, all kept as raw strings. Nothing is checked, so
 * a missing or malformed URL reaches callers as null or as unchanged text.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

public class AppUpdateDetails {

    @SerializedName("appUpdateDetails")
    String appUpdateDetails;
    @SerializedName("appUpdateUrl")
    String appUpdateUrl;
    @SerializedName("status")
    String status;

    public String getAppUpdateDetails() {
        return appUpdateDetails;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public String getStatus() {
        return status;
    }
}
