package km.games.one.four.three.com.model;

import com.google.gson.annotations.SerializedName;

/**
 * One banner of "Alloffercode": the image URL and the link opened on a tap (null for none).
 */
public class BannerImage {

    @SerializedName("offerimages")
    String offerimages;
    @SerializedName("sliderImageUrl")
    String sliderImageUrl;

    public String getOfferimages() {
        return offerimages;
    }

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }
}
