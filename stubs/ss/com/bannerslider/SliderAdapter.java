/*
 * Replacement for the image slider library (not served here): the slides a Slider shows.
 */
package ss.com.bannerslider;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
