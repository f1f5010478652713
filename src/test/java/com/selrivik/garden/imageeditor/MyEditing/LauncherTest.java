package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrivik.garden.imageeditor.MyEditing.admanage.AdSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void splashOpensHomeScreenAndExitIntentClosesApp() {
        AdSplash splash = Robolectric.buildActivity(AdSplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AdSplash exit = Robolectric.buildActivity(AdSplash.class,
                new Intent().putExtra("is_exit", true)).setup().get();
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }
}
