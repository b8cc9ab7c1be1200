// Stand-in for the image carousel library (org.imaginativeworld.whynotimagecarousel), which no
// registry serves. Written from its callers (fragment/HomeFragment.java); only what they use.
package org.imaginativeworld.whynotimagecarousel.model;

public class CarouselItem {
    private final String imageUrl;
    private final String caption;

    public CarouselItem(String imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCaption() {
        return caption;
    }
}
