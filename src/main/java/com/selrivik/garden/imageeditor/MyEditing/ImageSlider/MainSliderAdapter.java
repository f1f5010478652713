/*
 * Serves three fixed drawables to the banner slider, and getItemCount bounds the positions the
 * slider passes in.
 */
package com.selrivik.garden.imageeditor.MyEditing.ImageSlider;

import com.selrivik.garden.imageeditor.R;

import ss.com.bannerslider.ImageSlideViewHolder;
import ss.com.bannerslider.SliderAdapter;

/**
 * The home screen's slides, one drawable each.
 */
public class MainSliderAdapter extends SliderAdapter {
    private static final int[] SLIDES = {R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3};

    @Override
    public int getItemCount() {
        return SLIDES.length;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // The position indexes SLIDES directly, so it must be below SLIDES.length.
        viewHolder.bindImageSlide(SLIDES[position]);
    }
}
