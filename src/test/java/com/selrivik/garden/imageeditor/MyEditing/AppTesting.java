package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Base of the app's Robolectric tests. Dexter, Glide and Picasso keep static instances whose
 * pending work dies with each test's main looper queue, so they are dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTesting {
    /**
     * The tests grant or deny these all together.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @After
    public void resetLibraries() throws Exception {
        // Reflection ties this to the libraries' private field names. A renamed field makes
        // getDeclaredField throw, so every teardown fails.
        setStatic(Dexter.class, "instance");
        setStatic(Picasso.class, "singleton");
        // tearDown is not public, hence setAccessible.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    private static void setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    public static File appFolder() {
        // The tests expect APP_FOLDER_NAME to be ImageEditor.
        return new File(Environment.getExternalStorageDirectory(), "ImageEditor");
    }

    /** Runs the main looper in small steps while background loaders (Glide, Picasso) work. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // At most 300 steps of 10 ms of looper time plus 10 ms of real sleep, about 3 s. The sleep
        // lets loader threads progress. The assert below fails if the condition still does not
        // hold.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }
}
