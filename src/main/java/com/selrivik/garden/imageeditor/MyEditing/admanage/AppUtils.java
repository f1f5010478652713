package com.selrivik.garden.imageeditor.MyEditing.admanage;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ad calls: the banner, and the one full-screen ad that is loaded ahead and shown only
 * once it has loaded.
 */
public class AppUtils {
    /**
     * Replaced by each viewNowFullScreenAd call, and null until the first one.
     */
    static InterstitialAd fullScreenAd;

    public static void showBannerAd(AdView adView, Context context) {
        // Each call makes a new request. The context is not used.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void viewNowFullScreenAd(Context context) {
        fullScreenAd = new InterstitialAd(context);
        fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showFullScreenAd(Context context) {
        // Both null and not-yet-loaded do nothing, so calling this early has no effect.
        if (fullScreenAd != null && fullScreenAd.isLoaded()) {
            fullScreenAd.show();
        }
    }
}
