// Stand-in for WhyNotImageCarousel's org.imaginativeworld.whynotimagecarousel.model.CarouselItem
// (not served by Maven Central): one banner picture (a drawable) with its caption.
package org.imaginativeworld.whynotimagecarousel.model;

/**
 * No image URL field, unlike the library's item.
 */
public class CarouselItem {
    public final Integer imageDrawable;
    public final String caption;

    public CarouselItem(Integer imageDrawable, String caption) {
        this.imageDrawable = imageDrawable;
        this.caption = caption;
    }
}
