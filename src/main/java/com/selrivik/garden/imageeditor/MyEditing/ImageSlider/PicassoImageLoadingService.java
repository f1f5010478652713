/*
 * Bridges the banner slider's image loading to Picasso: the slider passes a drawable id and a
 * target view, and Picasso loads one into the other.
 */
package com.selrivik.garden.imageeditor.MyEditing.ImageSlider;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the slider's images with Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    /**
     * Context handed to Picasso.with on every load.
     */
    private final Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.with(context).load(resource).into(imageView);
    }
}
