/*
 * Stand-in for the ad SDK's full-screen ad (the SDK is not served here): it takes the request,
 * but no ad ever finishes loading, so there is never one to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoading() {
        return request != null;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
