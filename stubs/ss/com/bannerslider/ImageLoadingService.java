/*
 * Replacement for the image slider library (not served here): what puts a slide's image into its
 * ImageView.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(int resource, ImageView imageView);
}
