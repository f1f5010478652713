/*
 * Replacement for the image slider library (not served here): hands a slide's image to the
 * loading service set with Slider.init.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public class ImageSlideViewHolder {
    private final ImageView imageView;

    ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(int imageResource) {
        Slider.imageLoadingService.loadImage(imageResource, imageView);
    }
}
