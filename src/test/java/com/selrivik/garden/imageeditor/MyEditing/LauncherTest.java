/*
 * Follows one launch-and-exit round trip. The splash starts the home screen and finishes. Back on
 * the home screen starts the splash again with is_exit set. That splash then finishes without
 * starting anything.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrivik.garden.imageeditor.MyEditing.admanage.AdSplash;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends AppTesting {

    @Test
    public void splashOpensHomeScreenWhoseBackClosesTheAppThroughSplash() {
        AdSplash splash = Robolectric.buildActivity(AdSplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        grantPermissions();
        // Building the home screen from the splash's own intent starts it just as the splash
        // asked.
        ActivityHomeScreen home = Robolectric.buildActivity(ActivityHomeScreen.class, next).setup().get();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(AdSplash.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("is_exit", false));
        assertTrue(home.isFinishing());

        AdSplash closing = Robolectric.buildActivity(AdSplash.class, exit).setup().get();
        // With is_exit true the splash starts nothing, so the chain ends here.
        assertNull(shadowOf(closing).getNextStartedActivity());
        assertTrue(closing.isFinishing());
    }
}
