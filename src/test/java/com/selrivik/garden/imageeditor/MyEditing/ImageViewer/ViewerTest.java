/*
 * Checks that the image viewer lists the pictures saved in the app folder, newest first, and shows
 * an empty message when there are none. The first case writes two solid-colour PNGs with set
 * timestamps and one text file, launches the activity, then reads back the colour that each row's
 * ImageView shows. The second case launches without writing any files and expects the list to be
 * hidden.
 */
package com.selrivik.garden.imageeditor.MyEditing.ImageViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.selrivik.garden.imageeditor.MyEditing.AppTesting;
import com.selrivik.garden.imageeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest extends AppTesting {

    /**
     * Writes an 8x8 PNG of one colour into appFolder() and sets its last-modified time, which the
     * newest-first check depends on; the assertTrue fails the test if the file system refuses that
     * time.
     */
    private static void writeImage(String name, int color, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(appFolder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the pixel read back later equals
            // the colour exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.setLastModified(modified));
    }

    /**
     * Needs the row at that position to be laid out, or findViewHolderForAdapterPosition gives
     * null. It reads pixel (4, 4), the centre of the 8x8 source, once a drawable is set, and uses
     * getCurrent so that a container drawable yields the one it shows.
     */
    private static int shownColor(RecyclerView list, int position) throws Exception {
        final ImageView image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.row_frame_img);
        idleUntil(() -> image.getDrawable() != null);
        return ((GlideBitmapDrawable) image.getDrawable().getCurrent()).getBitmap().getPixel(4, 4);
    }

    @Test
    public void showsSavedImagesNewestFirst() throws Exception {
        // mkdirs returns false if the folder already exists, so this case expects to start without
        // it.
        assertTrue(appFolder().mkdirs());
        writeImage("old.png", Color.RED, 1_000_000_000_000L);
        // 1_500_000_000_000 ms is later than 1_000_000_000_000 ms, so the blue new.png must come
        // first, at position 0.
        writeImage("new.png", Color.BLUE, 1_500_000_000_000L);
        // A non-image file, so the item count must stay 2.
        assertTrue(new File(appFolder(), "notes.txt").createNewFile());

        ActivityMainImageViewer viewer = Robolectric.buildActivity(ActivityMainImageViewer.class).setup().get();
        RecyclerView list = viewer.findViewById(R.id.viewer_list);
        assertEquals(View.GONE, viewer.findViewById(R.id.viewer_empty).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Color.BLUE, shownColor(list, 0));
        assertEquals(Color.RED, shownColor(list, 1));
    }

    @Test
    public void saysSoWhenThereAreNoPictures() {
        ActivityMainImageViewer viewer = Robolectric.buildActivity(ActivityMainImageViewer.class).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.viewer_empty).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.viewer_list).getVisibility());
    }
}
