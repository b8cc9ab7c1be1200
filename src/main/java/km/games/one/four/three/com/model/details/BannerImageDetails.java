/*
 * Parses the Alloffercode array into BannerImage objects and keeps a status string beside them. A
 * missing array makes the getter return null rather than an empty list.
 */
package km.games.one.four.three.com.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import km.games.one.four.three.com.model.BannerImage;

public class BannerImageDetails {

    @SerializedName("Alloffercode")
    List<BannerImage> Alloffercode;
    @SerializedName("status")
    String status;

    public List<BannerImage> getAlloffercode() {
        return Alloffercode;
    }

    public String getStatus() {
        return status;
    }
}
