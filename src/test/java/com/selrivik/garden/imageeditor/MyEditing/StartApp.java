/*
 * Finds the launcher through the package manager instead of naming a class, so the manifest
 * decides what runs. start(Intent) builds whichever activity an intent names. The test then waits
 * until the background and the first slide have drawables, prints the screen's texts and its slide
 * count, and draws the window's decor view into a bitmap.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrivik.garden.imageeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ss.com.bannerslider.Slider;

/**
 * The app's start (README), not part of the test run: launches the manifest's launcher activity as
 * Android does, follows it to the home screen, prints what that shows and saves a picture of it
 * as target/home-screen.png. The storage and camera permissions count as granted.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTesting {

    @Test
    public void start() throws Exception {
        grantPermissions();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and start would then fail on getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = start(launch);
        System.out.println("Launcher: " + activity.getClass().getName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The launcher must have started a next activity. The cast on the following line expects
        // it to be ActivityHomeScreen, and any other class throws ClassCastException.
        assertNotNull(next);
        final ActivityHomeScreen home = (ActivityHomeScreen) start(next);

        Slider slider = home.findViewById(R.id.banner_slider1);
        final ImageView background = home.findViewById(R.id.abcdef);
        // Slider adds its slide ImageView as child 0 and the indicator LinearLayout as child 1, so
        // those are the indexes read here and below.
        final ImageView slide = (ImageView) slider.getChildAt(0);
        idleUntil(() -> background.getDrawable() != null && slide.getDrawable() != null);
        System.out.println("Screen:   " + home.getClass().getName());
        System.out.println("Title:    " + ((TextView) home.findViewById(R.id.toolbar_title22)).getText());
        System.out.println("Button 1: " + ((Button) home.findViewById(R.id.main_button_1)).getText());
        System.out.println("Button 2: " + ((Button) home.findViewById(R.id.main_button_2)).getText());
        // The indicator row holds one dot per slide only after showIndicators; before that
        // drawIndicators leaves it empty, and this prints 0.
        System.out.println("Slides:   " + ((ViewGroup) slider.getChildAt(1)).getChildCount());

        View screen = home.getWindow().getDecorView();
        // Uses the decor view's size after setup. A width or height of 0 would make createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory. If no target folder exists
        // there, FileOutputStream throws FileNotFoundException.
        File file = new File("target/home-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture:  " + file);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // Loads the activity class named by the intent's component, so the intent must name an
        // explicit component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
