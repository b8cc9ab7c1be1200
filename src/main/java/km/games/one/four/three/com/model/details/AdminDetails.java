/*
 * Wraps a status and a list of AdminData read from the admin_Details array. The list is null, not
 * empty, when that key is absent.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.data.AdminData;

public class AdminDetails {

    @SerializedName("admin_Details")
    List<AdminData> adminData;
    @SerializedName("status")
    String status;

    public List<AdminData> getAdminData() {
        return adminData;
    }

    public String getStatus() {
        return status;
    }
}
