/*
 * Drives ActivityHomeScreen2 under Robolectric and checks the saved PNG pixel by pixel. The
 * helpers open a bottom sheet by clicking its editor button, find it among the support fragments
 * once the looper has run, and tap one of its rows. AppTesting supplies the app folder path and
 * resets the libraries after each test.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrivik.garden.imageeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Native graphics, so bitmaps are really decoded, filtered and drawn, and getPixel returns the
 * drawn colours.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest extends AppTesting {
    /**
     * Colour expected on the border of frame_2, the frame at position 1.
     */
    static final int FRAME_2_BLUE = Color.rgb(25, 118, 210);

    /** Opens a sheet from its editor button. */
    private static BottomSheetDialogFragment openSheet(ActivityHomeScreen2 editor, int button) {
        editor.findViewById(button).performClick();
        // Lets the fragment transaction commit and the sheet dialog show before the fragment list
        // is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetDialogFragment) {
                return (BottomSheetDialogFragment) fragment;
            }
        }
        throw new AssertionError("no sheet");
    }

    /** Opens a sheet from its editor button and taps its row at position. */
    private static void tapSheetRow(ActivityHomeScreen2 editor, int button, int position) {
        BottomSheetDialogFragment sheet = openSheet(editor, button);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rvEmoji123);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, and
        // the itemView access then throws.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Dismissed so that the next openSheet finds only its own sheet, since it returns the
        // first BottomSheetDialogFragment it meets.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPhotoIsFramedFilteredAndSavedAsSquare() throws Exception {
        // mkdirs returns true only if it created the folder, so the folder starts empty and save
        // has somewhere to write.
        assertTrue(appFolder().mkdirs());
        // 60 x 40: the 10 px columns at each side fall outside the square and are black.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        for (int x = 10; x < 50; x++) {
            for (int y = 0; y < 40; y++) {
                photo.setPixel(x, y, Color.rgb(200, 100, 50));
            }
        }
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ActivityHomeScreen2 editor = Robolectric.buildActivity(ActivityHomeScreen2.class).setup().get();
        editor.findViewById(R.id.editor_pick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // A cancelled result keeps the default photo, whose width is 120.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(120, editor.photo.getWidth());
        // A file URI, read through the same content resolver path as a gallery result.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Frame row 1 is frame_2, and effect row 1 is the invert filter.
        tapSheetRow(editor, R.id.editor_frames, 1);
        tapSheetRow(editor, R.id.editor_effects, 1);
        editor.findViewById(R.id.editor_save).performClick();

        File[] saved = appFolder().listFiles();
        // The folder was new, so the one file is the picture just saved.
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
        Bitmap square = BitmapFactory.decodeFile(saved[0].getPath());
        // 40 = min(60, 40), and the crop keeps photo columns 10 to 49, all of them orange.
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());
        // These points lie on the frame border, where the frame covers the photo.
        assertEquals(FRAME_2_BLUE, square.getPixel(1, 20));
        assertEquals(FRAME_2_BLUE, square.getPixel(20, 38));
        int inverted = Color.rgb(55, 155, 205);
        // 255 - 200, 255 - 100 and 255 - 50 give (55, 155, 205): the inverted orange, seen
        // wherever the frame is transparent, up to the cropped edge.
        assertEquals(inverted, square.getPixel(5, 20));
        assertEquals(inverted, square.getPixel(20, 20));
        assertEquals(inverted, square.getPixel(34, 20));
    }

    @Test
    public void saveWithoutAppFolderSaysItFailed() {
        ActivityHomeScreen2 editor = Robolectric.buildActivity(ActivityHomeScreen2.class).setup().get();
        editor.findViewById(R.id.editor_save).performClick();
        // The folder was never made, so the stream cannot open; the failure toast shows and save
        // does not create the folder.
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        assertFalse(appFolder().exists());
    }

    @Test
    public void sheetSwipedToHiddenIsDismissed() {
        ActivityHomeScreen2 editor = Robolectric.buildActivity(ActivityHomeScreen2.class).setup().get();
        BottomSheetDialogFragment sheet = openSheet(editor, R.id.editor_effects);
        View content = sheet.getDialog().findViewById(R.id.rvEmoji123);
        // Hides the sheet through the behaviour on the list's parent, as a swipe down would; after
        // a second of looper time the fragment should be gone.
        BottomSheetBehavior.from((View) content.getParent()).setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(sheet.getDialog());
        assertFalse(sheet.isAdded());
    }
}
