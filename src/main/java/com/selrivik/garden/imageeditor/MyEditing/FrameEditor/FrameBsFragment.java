/*
 * Shows a bottom sheet with a horizontal row of frame images and hands the chosen frame, decoded
 * to a bitmap, to a FrameListener. setupDialog inflates the same sheet layout as the effect sheet
 * and makes a swipe to the hidden state dismiss the fragment. It also clears the container
 * background and attaches the inner FrameAdapter. The adapter's list holds drawable resource ids:
 * rows display them through Glide, while a tap decodes the full resource and reports it with the
 * row position. Taps are ignored until setFrameClickListener supplies a listener.
 */
package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen2;
import com.selrivik.garden.imageeditor.R;

import java.util.ArrayList;

public class FrameBsFragment extends BottomSheetDialogFragment {
    private FrameListener frameListener;
    /**
     * Closes the fragment when the sheet is swiped to the hidden state; slide offsets are not
     * used.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public FrameBsFragment() {

    }

    public void setFrameClickListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_frame_dialog, null);
        dialog.setContentView(contentView);
        // The sheet container's params come from the CoordinatorLayout that wraps the content, and
        // only a BottomSheetBehavior gets the dismissal callback.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        RecyclerView rvFrames = contentView.findViewById(R.id.rvEmoji123);
        rvFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        FrameAdapter frameAdapter = new FrameAdapter();
        rvFrames.setAdapter(frameAdapter);


    }

    public interface FrameListener {
        void onFrameClick(Bitmap bitmap, int position);
    }

    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameAdapterViewHolder> {
        /**
         * Resource ids of the frames are fetched once when the adapter is built; list order is row
         * order.
         */
        ArrayList<Integer> resourceIds = ActivityHomeScreen2.AddItemsToRecyclerViewArrayList();

        public FrameAdapter() {

        }

        @Override
        public FrameAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
            return new FrameAdapterViewHolder(view);

        }

        @Override
        public void onBindViewHolder(FrameAdapterViewHolder holder, int position) {
            // Glide is tied to this fragment, so a load starts only while the fragment has an
            // activity; otherwise the row keeps its previous image.
            if (getActivity() != null) {

                // DiskCacheStrategy.ALL asks Glide to cache both the source data and the resized
                // result.
                Glide.with(FrameBsFragment.this).load(resourceIds.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
            }
            Log.e("Frame", "onBindViewHolder: " + resourceIds.size());
        }

        @Override
        public int getItemCount() {
            return resourceIds.size();
        }

        class FrameAdapterViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;


            FrameAdapterViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.row_frame_img);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (frameListener != null) {
                            // The tap decodes the full resource with BitmapFactory instead of
                            // reusing the displayed image, so the listener gets a bitmap at the
                            // drawable's decoded size.
                            frameListener.onFrameClick(BitmapFactory.decodeResource(
                                    getResources(),
                                    resourceIds.get(getLayoutPosition())), getAdapterPosition());
                        }
                    }
                });

            }
        }

    }
}
