/*
 * Wraps a status and profile_details, a list of ProfileData. Its fields are public, so any code
 * can read or replace them without going through the getters.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.data.ProfileData;

public class ProfileDetails {

    @SerializedName("status")
    public String status;
    @SerializedName("profile_details")
    public List<ProfileData> profile_details;

    public List<ProfileData> getProfile_details() {
        return profile_details;
    }

    public String getStatus() {
        return status;
    }
}
