/*
 * Tests ActivityHomeScreen under Robolectric: its views and auto-advancing slider, the app folder
 * it makes once the permissions are granted, and how it handles the two kinds of denial.
 * Permission tests either grant PERMISSIONS up front or drive DexterActivity by hand, feeding
 * onRequestPermissionsResult all-denied results. Whether a denial counts as permanent is set
 * through the shadow package manager's rationale flag.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.selrivik.garden.imageeditor.MyEditing.ImageSlider.MainSliderAdapter;
import com.selrivik.garden.imageeditor.MyEditing.ImageSlider.PicassoImageLoadingService;
import com.selrivik.garden.imageeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ss.com.bannerslider.Slider;

public class HomeScreenTest extends AppTesting {

    @Test
    public void homeScreenShowsBackgroundTitleButtonsAndAdvancingSlider() throws Exception {
        // Granted before launch so that the home screen gets past the permission request straight
        // away.
        grantPermissions();
        ActivityHomeScreen home = Robolectric.buildActivity(ActivityHomeScreen.class).setup().get();

        TextView title = home.findViewById(R.id.toolbar_title22);
        assertEquals("Image Editor", title.getText().toString());
        // A non-default typeface shows that a custom font was set on the title.
        assertFalse(title.getTypeface().equals(Typeface.DEFAULT));
        assertEquals("Edit Photo", ((Button) home.findViewById(R.id.main_button_1)).getText().toString());
        assertEquals("My Pictures", ((Button) home.findViewById(R.id.main_button_2)).getText().toString());
        final ImageView background = home.findViewById(R.id.abcdef);
        // The background loads in the background, so the looper is stepped until it arrives.
        idleUntil(() -> background.getDrawable() != null);

        Slider slider = home.findViewById(R.id.banner_slider1);
        // As the test reads the slider, child 0 is the slide image and child 1 is the row of dots.
        final ImageView slide = (ImageView) slider.getChildAt(0);
        idleUntil(() -> slide.getDrawable() != null);
        LinearLayout dots = (LinearLayout) slider.getChildAt(1);
        assertEquals(3, dots.getChildCount());
        assertEquals(25, dots.getChildAt(0).getLayoutParams().width);
        assertTrue(dots.getChildAt(0).isSelected());
        // After 2.5 s of looper time the slider should have moved on to the second slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
    }

    @Test
    public void sliderWrapsWhenLoopingAndStopsAtLastSlideOtherwise() {
        // The slider's loading service is set before any Slider is built.
        Slider.init(new PicassoImageLoadingService(RuntimeEnvironment.getApplication()));
        for (boolean loop : new boolean[] {true, false}) {
            Slider slider = new Slider(RuntimeEnvironment.getApplication(), null);
            slider.setInterval(1000);
            slider.setAdapter(new MainSliderAdapter());
            slider.showIndicators();
            slider.setLoopSlides(loop);
            LinearLayout dots = (LinearLayout) slider.getChildAt(1);
            // Three slides with a 1000 ms interval: after 3000 ms there have been three advances,
            // 0 to 1 to 2 and then back to 0 when looping, while a slider that doesn't loop stops
            // at 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(loop, dots.getChildAt(0).isSelected());
            assertEquals(!loop, dots.getChildAt(2).isSelected());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
            // After 7000 ms a looping slider is on 7 % 3 = 1, not 2, and one that doesn't loop is
            // still on 2.
            assertEquals(!loop, dots.getChildAt(2).isSelected());
        }
    }

    @Test
    public void grantedPermissionsMakeTheAppFolder() {
        grantPermissions();
        Robolectric.buildActivity(ActivityHomeScreen.class).setup();
        // Granting lets the home screen create the app folder.
        assertTrue(appFolder().isDirectory());
    }

    /** Starts the home screen without the permissions and denies them all in Dexter's activity. */
    private ActivityHomeScreen homeWithPermissionsDenied() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityHomeScreen home = Robolectric.buildActivity(ActivityHomeScreen.class).setup().get();
        // Without the permissions, the home screen starts DexterActivity to ask for them.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        int denied = PackageManager.PERMISSION_DENIED;
        // All three permissions are denied; with no rationale set, Dexter treats the denial as
        // permanent.
        dexter.onRequestPermissionsResult(42, PERMISSIONS, new int[] {denied, denied, denied});
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void permanentDenialShowsDialogWhoseButtonsOpenSettingsOrClose() throws Exception {
        ActivityHomeScreen home = homeWithPermissionsDenied();
        // Denial leaves the folder uncreated.
        assertFalse(appFolder().exists());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button should close the dialog and open this app's details page in
        // Settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.selrivik.garden.imageeditor", settings.getDataString());

        // Drops the Dexter, Picasso and Glide instances so that a second home screen can run
        // Dexter's request again within this test.
        resetLibraries();
        home = homeWithPermissionsDenied();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Drains every started intent and checks that none of them opens Settings after the
        // negative button.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        }
    }

    @Test
    public void plainDenialAsksAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // With a rationale to show, the denial is plain rather than permanent, so no dialog
        // appears and Dexter's activity is started again.
        for (String permission : PERMISSIONS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        homeWithPermissionsDenied();
        assertNull(ShadowDialog.getLatestDialog());
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), again.getComponent().getClassName());
    }
}
