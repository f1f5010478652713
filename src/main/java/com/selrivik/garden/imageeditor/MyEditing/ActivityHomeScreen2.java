/*
 * Keeps three bitmaps as activity fields and feeds them from three entry points: the gallery
 * result, the frame sheet callback and the effect sheet callback. setPhoto sets photo and filtered
 * together, so a new pick drops any earlier effect, and onEffectClick always starts again from
 * photo. savePicture reads only filtered and frame, the same bitmaps the two views were last
 * given. A bundled drawable is set as the photo in onCreate, so Save has a picture to draw before
 * any pick.
 */
package com.selrivik.garden.imageeditor.MyEditing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.selrivik.garden.imageeditor.MyEditing.FrameEditor.EffectBsFragment;
import com.selrivik.garden.imageeditor.MyEditing.FrameEditor.EffectModel;
import com.selrivik.garden.imageeditor.MyEditing.FrameEditor.FrameBsFragment;
import com.selrivik.garden.imageeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.alhazmy13.imagefilter.ImageFilter;

/**
 * The editor: a square picture of a photo with a frame over it. The photo is picked from the
 * gallery, the frame and the effect from their bottom sheets, and Save writes the square as a PNG
 * into the app folder.
 */
public class ActivityHomeScreen2 extends AppCompatActivity implements FrameBsFragment.FrameListener, EffectBsFragment.EffectListener {
    /**
     * Log tag for both error paths, the failed read of a picked photo and the failed save.
     */
    public final String TAG = ActivityHomeScreen2.class.getName();
    /**
     * Request code for the gallery pick; onActivityResult acts only on results that carry it.
     */
    static final int PICK_IMAGE = 1;

    /**
     * photoView is given photo or filtered; frameView is given the chosen frame.
     */
    ImageView photoView, frameView;
    // photo is the picked photo; filtered is what shows, the photo with the last chosen effect.
    Bitmap photo, filtered, frame;

    /**
     * Builds a new list on each call, so a caller can change it without affecting later calls; the
     * four frame drawable ids are in order frame_1 to frame_4.
     */
    public static ArrayList<Integer> AddItemsToRecyclerViewArrayList() {
        ArrayList<Integer> frames = new ArrayList<>();
        frames.add(R.drawable.frame_1);
        frames.add(R.drawable.frame_2);
        frames.add(R.drawable.frame_3);
        frames.add(R.drawable.frame_4);
        return frames;
    }

    /**
     * One EffectModel per ImageFilter.Filter constant, in declaration order, so index i of the
     * list is Filter.values()[i]; the tests rely on this when they tap row 1 for invert and row 3
     * for BLOCK.
     */
    public static ArrayList<EffectModel> AddEffectList() {
        ArrayList<EffectModel> effects = new ArrayList<>();
        for (ImageFilter.Filter filter : ImageFilter.Filter.values()) {
            effects.add(new EffectModel(filter));
        }
        return effects;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen2);
        photoView = findViewById(R.id.editor_photo);
        frameView = findViewById(R.id.editor_frame);
        // Sets a default photo before any listener can fire, so filtered is never null when Save
        // is pressed; EditorTest expects this default to be 120 px wide.
        setPhoto(BitmapFactory.decodeResource(getResources(), R.drawable.tom_cruze));

        findViewById(R.id.editor_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
        findViewById(R.id.editor_frames).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameBsFragment frameBsFragment = new FrameBsFragment();
                // Each click makes a new sheet, and the listener is set before show so that a
                // tapped row reaches onFrameClick on this activity; the effect sheet below is
                // wired the same way.
                frameBsFragment.setFrameClickListener(ActivityHomeScreen2.this);
                frameBsFragment.show(getSupportFragmentManager(), frameBsFragment.getTag());
            }
        });
        findViewById(R.id.editor_effects).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EffectBsFragment effectBsFragment = new EffectBsFragment();
                effectBsFragment.setEffectClickListener(ActivityHomeScreen2.this);
                effectBsFragment.show(getSupportFragmentManager(), effectBsFragment.getTag());
            }
        });
        findViewById(R.id.editor_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePicture();
            }
        });
    }

    /**
     * Resets filtered as well, so an effect chosen for the old photo is not carried over; frame is
     * left as it was.
     */
    private void setPhoto(Bitmap bitmap) {
        photo = bitmap;
        filtered = bitmap;
        photoView.setImageBitmap(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that can't be read, keeps the photo that shows.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Try-with-resources closes the stream; a URI that can't be opened throws
            // FileNotFoundException, an IOException, which is logged. A stream BitmapFactory can't
            // decode gives null, which keeps the current photo.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap picked = BitmapFactory.decodeStream(in);
                if (picked != null) {
                    setPhoto(picked);
                }
            } catch (IOException e) {
                Log.e(TAG, "Can't read the picked photo", e);
            }
        }
    }

    @Override
    public void onFrameClick(Bitmap bitmap, int position) {
        // Stored for savePicture; the row position is not used.
        frame = bitmap;
        frameView.setImageBitmap(bitmap);
    }

    @Override
    public void onEffectClick(ImageFilter.Filter effect) {
        // Effects don't stack: each is applied to the picked photo.
        filtered = ImageFilter.applyFilter(photo, effect);
        // Only filtered changes, so picking another effect replaces the last one rather than
        // adding to it.
        photoView.setImageBitmap(filtered);
    }

    /**
     * Draws the square as it shows (the photo's centre, the frame stretched over it) at the photo's
     * resolution, and saves it into the app folder.
     */
    void savePicture() {
        // Centre crop to the shorter side: for a 60 x 40 photo, side is 40, left is (60 - 40) / 2
        // = 10 and top is 0, so columns 10 to 49 are kept.
        int side = Math.min(filtered.getWidth(), filtered.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        int left = (filtered.getWidth() - side) / 2;
        int top = (filtered.getHeight() - side) / 2;
        Rect whole = new Rect(0, 0, side, side);
        // The source and destination rectangles are the same size, so the photo is copied 1:1 with
        // no scaling.
        canvas.drawBitmap(filtered, new Rect(left, top, left + side, top + side), whole, null);
        if (frame != null) {
            // A null source rect takes the whole frame bitmap and stretches it to side x side,
            // whatever its own size or aspect.
            canvas.drawBitmap(frame, null, whole, null);
        }
        // The folder is not created here; if it is missing, FileOutputStream throws
        // FileNotFoundException and the failure toast shows, as saveWithoutAppFolderSaysItFailed
        // expects. The name comes from the current time in milliseconds.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.APP_FOLDER_NAME),
                "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The saved string is formatted with the file path; EditorTest expects it to begin
            // "Saved to ".
            Toast.makeText(this, getString(R.string.saved, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Log.e(TAG, "Can't save " + file, e);
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
        }
    }
}
