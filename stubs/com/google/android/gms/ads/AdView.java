/*
 * Stand-in for the ad SDK's banner view (the SDK is not served here, and no ads are served): a
 * plain grey bar that takes the request and keeps loading.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * Stays true, unlike the SDK's AdView.
     */
    public boolean isLoading() {
        return request != null;
    }
}
