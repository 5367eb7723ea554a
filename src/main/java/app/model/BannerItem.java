/*
 * Holds the data for one banner. Each constructor fills only one image source and leaves the other
 * unset: imageRes stays 0 or imageUrl stays null. The kind can therefore be told by which field is
 * set.
 */
package app.model;

/** One banner: a local drawable or an image URL, and a title. */
public class BannerItem {
    public int imageRes;
    public String imageUrl;
    public String title;

    public BannerItem(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public BannerItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
