package com.selrivik.garden.imageeditor.MyEditing.admanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen;

/**
 * Launcher: where the full-screen ad shows. Started plainly it opens the home screen; started
 * with is_exit set (the home screen's Back) it closes the app instead.
 */
public class AdSplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showFullScreenAd does nothing unless the ad has already loaded.
        AppUtils.viewNowFullScreenAd(getApplicationContext());
        AppUtils.showFullScreenAd(getApplicationContext());
        if (!getIntent().getBooleanExtra("is_exit", false)) {
            startActivity(new Intent(this, ActivityHomeScreen.class));
        }
        // Finished in both cases, so this activity never stays on the back stack.
        finish();
    }
}
