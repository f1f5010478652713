/*
 * Reads the app folder once, in onCreate, keeps the image files in it and sorts them newest first.
 * It then either hides the grid and shows the empty text, or fills a three-column grid. The inner
 * adapter keeps the sorted list, and on each bind Glide loads that row's file into the row's image
 * view. Files added later appear only when the activity is created again.
 */
package com.selrivik.garden.imageeditor.MyEditing.ImageViewer;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrivik.garden.imageeditor.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the pictures in the app folder, newest first, or a short text when there are none.
 */
public class ActivityMainImageViewer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_image_viewer);

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.APP_FOLDER_NAME));
        // Keeps regular files with a png, jpg or jpeg extension; toLowerCase makes the check
        // case-insensitive, so PHOTO.JPG passes, while directories are dropped.
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = file.getName().toLowerCase();
                return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
            }
        });
        // listFiles returns null when the folder is missing or can't be read; that case becomes an
        // empty list and ends in the empty text.
        List<File> images = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // b comes before a, so the order is descending: a file modified at 2000 sorts
                // ahead of one modified at 1000. Long.compare avoids the overflow that subtracting
                // the times could cause.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        RecyclerView list = findViewById(R.id.viewer_list);
        if (images.isEmpty()) {
            list.setVisibility(View.GONE);
            findViewById(R.id.viewer_empty).setVisibility(View.VISIBLE);
            // Returns before the layout manager and adapter are set, so the grid is left with no
            // adapter.
            return;
        }
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new ImageAdapter(images));
    }

    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        List<File> images;

        ImageAdapter(List<File> images) {
            this.images = images;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the row_frame layout, whose row_frame_img view the holder below looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // Glide.with the activity ties each request to the activity's lifecycle, and
            // dontAnimate shows the loaded image with no transition.
            Glide.with(ActivityMainImageViewer.this).load(images.get(position)).dontAnimate().into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.row_frame_img);
            }
        }
    }
}
