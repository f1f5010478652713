/*
 * Drives the home screen's ads and its launch prompts. Each launchHome builds a fresh
 * ActivityHomeScreen, and the launch count carries over between builds through the "apprater"
 * shared preferences that the third case writes. ShadowDialog records every dialog shown during a
 * test, so the count of shown dialogs after each launch tells which launch brought a prompt. The
 * install prompt is expected on the third launch and the rate prompt on the fifth.
 */
package com.selrivik.garden.imageeditor.MyEditing.admanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen;
import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen2;
import com.selrivik.garden.imageeditor.MyEditing.AppTesting;
import com.selrivik.garden.imageeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdsAndPromptsTest extends AppTesting {

    private ActivityHomeScreen launchHome() {
        return Robolectric.buildActivity(ActivityHomeScreen.class).setup().get();
    }

    /**
     * Clicks a button of the newest dialog and idles the main looper so the click's queued work
     * runs, such as starting the store activity. It then checks that the dialog closed.
     */
    private static AlertDialog clickOnLatestPrompt(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static String title(AlertDialog dialog) {
        // alertTitle is the title view id inside the support AlertDialog's layout.
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    @Test
    public void homeScreenLoadsBannerAndButtonLoadsFullScreenAd() {
        grantPermissions();
        ActivityHomeScreen home = launchHome();
        assertTrue(((AdView) home.findViewById(R.id.bannerad_view)).isLoading());
        // Clears the static so the checks after the click see an ad made by the click, not one
        // left by an earlier launch or test.
        AppUtils.fullScreenAd = null;
        home.findViewById(R.id.main_button_1).performClick();
        assertEquals(ActivityHomeScreen2.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.fullScreenAd.isLoading());
        // The state expected right after the click: the ad has been requested but has not finished
        // loading.
        assertFalse(AppUtils.fullScreenAd.isLoaded());
    }

    @Test
    public void launchesPromptInstallThenRateAtTheirThresholds() {
        grantPermissions();
        launchHome();
        launchHome();
        // No prompt on the first two launches.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        ActivityHomeScreen third = launchHome();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Try our collage app", title((AlertDialog) ShadowDialog.getLatestDialog()));
        clickOnLatestPrompt(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.selrivik.garden.collage", store.getDataString());

        launchHome();
        // No prompt on the fourth launch, between the two thresholds.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ActivityHomeScreen fifth = launchHome();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals("Rate Image Editor", title((AlertDialog) ShadowDialog.getLatestDialog()));
        clickOnLatestPrompt(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.selrivik.garden.imageeditor",
                shadowOf(fifth).getNextStartedActivity().getDataString());
        launchHome();
        // After the rating is accepted, a sixth launch shows nothing more.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterAsksAgainAndNoThanksNeverDoes() {
        grantPermissions();
        ActivityHomeScreen home = launchHome();
        // Sets the count to one below LAUNCHES_UNTIL_PROMPT, so the next app_launched reaches the
        // threshold and shows the rate prompt.
        home.getSharedPreferences("apprater", 0).edit()
                .putInt(LaunchPrompt.LAUNCH_COUNT, AppRater.LAUNCHES_UNTIL_PROMPT - 1).apply();
        AppRater.app_launched(home);
        clickOnLatestPrompt(AlertDialog.BUTTON_NEUTRAL);
        // After the neutral button, the next launch asks again, which makes two dialogs shown.
        AppRater.app_launched(home);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        clickOnLatestPrompt(AlertDialog.BUTTON_NEGATIVE);
        AppRater.app_launched(home);
        // After the negative button no further prompt appears, and no store activity was started.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
