/*
 * Tests, without the editor activity, the two horizontal row adapters, the square layout's
 * measuring and the four image filters. strip hosts an adapter in a RecyclerView set as the host
 * activity's content and idles the looper so that rows are bound; row fetches a bound row by its
 * position. The one-element arrays record what the click listeners last received.
 */
package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import com.selrivik.garden.imageeditor.MyEditing.AppTesting;
import com.selrivik.garden.imageeditor.R;

import net.alhazmy13.imagefilter.ImageFilter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StripsTest extends AppTesting {
    private final Bitmap[] frameTapped = new Bitmap[1];
    private final int[] positionTapped = new int[1];
    private final ImageFilter.Filter[] filterTapped = new ImageFilter.Filter[1];

    private static RecyclerView strip(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView strip = new RecyclerView(host);
        strip.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
        host.setContentView(strip);
        shadowOf(Looper.getMainLooper()).idle();
        return strip;
    }

    private static View row(RecyclerView strip, int position) {
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stripsBindRowsAndReportTappedFrameOrFilter() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameRecyclerAdapter frames = new FrameRecyclerAdapter(host);
        frames.setFrameClickListener(new FrameRecyclerAdapter.FrameListener() {
            @Override
            public void onFrameClick(Bitmap bitmap, int position) {
                frameTapped[0] = bitmap;
                positionTapped[0] = position;
            }
        });
        RecyclerView frameStrip = strip(host, frames);
        assertEquals(4, frameStrip.getAdapter().getItemCount());
        final ImageView thumbnail = row(frameStrip, 0).findViewById(R.id.row_frame_img);
        // Waits for row 0's thumbnail, which loads in the background, before rows are tapped.
        idleUntil(() -> thumbnail.getDrawable() != null);
        row(frameStrip, 2).performClick();
        assertEquals(2, positionTapped[0]);
        // Row 2 is frame_3: pixel (0, 60) lies on its green edge and (60, 60) in its transparent
        // centre, so the listener gets the full frame bitmap.
        assertEquals(Color.rgb(56, 142, 60), frameTapped[0].getPixel(0, 60));
        assertEquals(Color.TRANSPARENT, frameTapped[0].getPixel(60, 60));

        EffectRecyclerAdapter effects = new EffectRecyclerAdapter(host);
        effects.setEffectClickListener(new EffectRecyclerAdapter.EffectListener() {
            @Override
            public void onEffectClick(ImageFilter.Filter filter) {
                filterTapped[0] = filter;
            }
        });
        RecyclerView effectStrip = strip(host, effects);
        // One row per filter constant, as AddEffectList builds it.
        assertEquals(ImageFilter.Filter.values().length, effectStrip.getAdapter().getItemCount());
        ImageView inverted = row(effectStrip, 1).findViewById(R.id.row_frame_img);
        int sample = BitmapFactory.decodeResource(host.getResources(), R.drawable.tom_cruze).getPixel(0, 0);
        // Row 1's preview is the bundled photo through the second filter, so its corner pixel is
        // the photo's corner pixel with each channel subtracted from 255.
        assertEquals(Color.rgb(255 - Color.red(sample), 255 - Color.green(sample), 255 - Color.blue(sample)),
                ((BitmapDrawable) inverted.getDrawable()).getBitmap().getPixel(0, 0));
        row(effectStrip, 3).performClick();
        // Row 3 is the fourth constant, BLOCK, the black-and-white rule in the last expected row
        // below.
        assertSame(ImageFilter.Filter.BLOCK, filterTapped[0]);
    }

    /**
     * Measures a fresh SquareRelativeLayout, asserts that it came out square and returns its side.
     */
    private static int measuredSide(int widthSpec, int heightSpec) {
        SquareRelativeLayout square = new SquareRelativeLayout(Robolectric.setupActivity(Activity.class));
        square.measure(widthSpec, heightSpec);
        assertEquals(square.getMeasuredWidth(), square.getMeasuredHeight());
        return square.getMeasuredWidth();
    }

    @Test
    public void squareTakesExactWidthElseHeightWhenExactOrNotLarger() {
        int exactly = MeasureSpec.EXACTLY;
        int atMost = MeasureSpec.AT_MOST;
        // An exact width of 200 wins over an exact height of 500.
        assertEquals(200, measuredSide(MeasureSpec.makeMeasureSpec(200, exactly), MeasureSpec.makeMeasureSpec(500, exactly)));
        // An exact width of 0 falls back to the exact height, 500.
        assertEquals(500, measuredSide(MeasureSpec.makeMeasureSpec(0, exactly), MeasureSpec.makeMeasureSpec(500, exactly)));
        // A width of at most 100 with an exact height of 300 gives 300, so the height is taken
        // even though it is larger than the width bound.
        assertEquals(300, measuredSide(MeasureSpec.makeMeasureSpec(100, atMost), MeasureSpec.makeMeasureSpec(300, exactly)));
        // With both at most, the smaller bound wins whichever side it is on: 300 here and in the
        // next case.
        assertEquals(300, measuredSide(MeasureSpec.makeMeasureSpec(400, atMost), MeasureSpec.makeMeasureSpec(300, atMost)));
        assertEquals(300, measuredSide(MeasureSpec.makeMeasureSpec(300, atMost), MeasureSpec.makeMeasureSpec(400, atMost)));
    }

    @Test
    public void eachFilterFollowsItsPixelRuleAndKeepsTheSource() {
        // A mid colour, a dark one and white, so both ends of the clamping and of the threshold
        // are reached.
        int[] source = {Color.rgb(200, 100, 50), Color.rgb(10, 20, 30), Color.rgb(255, 255, 255)};
        Bitmap bitmap = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(source, 0, 3, 0, 0, 3, 1);
        // Rows follow the Filter declaration order. For the first pixel, gray is (299 * 200 + 587
        // * 100 + 114 * 50) / 1000 = 124200 / 1000 = 124, and sepia red is (78600 + 76900 + 9450)
        // / 1000 = 164.
        int[][] expected = {
                // gray: (299 r + 587 g + 114 b) / 1000
                {Color.rgb(124, 124, 124), Color.rgb(18, 18, 18), Color.WHITE},
                {Color.rgb(55, 155, 205), Color.rgb(245, 235, 225), Color.BLACK},
                // sepia: red (393 r + 769 g + 189 b) / 1000, and so on, clamped to 255
                {Color.rgb(164, 146, 114), Color.rgb(24, 22, 17), Color.rgb(255, 255, 238)},
                // black and white: gray 124 and 18 are under 128
                {Color.BLACK, Color.BLACK, Color.WHITE},
        };
        ImageFilter.Filter[] filters = ImageFilter.Filter.values();
        for (int f = 0; f < filters.length; f++) {
            int[] out = new int[3];
            ImageFilter.applyFilter(bitmap, filters[f]).getPixels(out, 0, 3, 0, 0, 3, 1);
            assertArrayEquals(filters[f].name(), expected[f], out);
        }
        int[] after = new int[3];
        bitmap.getPixels(after, 0, 3, 0, 0, 3, 1);
        // applyFilter leaves its source unchanged, which onEffectClick relies on when it applies
        // each new effect to the same picked photo.
        assertArrayEquals(source, after);
    }
}
