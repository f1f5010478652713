/*
 * Shows a bottom sheet with a horizontal row of filter previews and reports the filter the user
 * taps. setupDialog inflates the sheet layout, makes a swipe to the hidden state dismiss the
 * fragment and attaches the inner EffectAdapter. The adapter draws each row by running one filter
 * over a fixed sample drawable. Its holders pass taps to the EffectListener, and taps are ignored
 * until setEffectClickListener supplies one.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen2;
import com.selrivik.garden.imageeditor.R;

import java.util.ArrayList;

import net.alhazmy13.imagefilter.ImageFilter;

public class EffectBsFragment extends BottomSheetDialogFragment {
    /**
     * Dismisses the fragment when the sheet reaches the hidden state, so a swipe-down closes the
     * dialog; slide offsets are not used.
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
    private EffectListener effectListener;

    public EffectBsFragment() {

    }

    /**
     * Holders read this field when a tap happens, so the listener can be set or replaced after the
     * sheet is shown; null turns taps off.
     */
    public void setEffectClickListener(EffectListener effectListener) {
        this.effectListener = effectListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_frame_dialog, null);
        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container inside a CoordinatorLayout, so its
        // layout params carry the sheet behavior; the dismissal callback is attached only when
        // that behavior is a BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        RecyclerView rvEffects = contentView.findViewById(R.id.rvEmoji123);
        rvEffects.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        EffectAdapter effectAdapter = new EffectAdapter();
        rvEffects.setAdapter(effectAdapter);


    }

    public interface EffectListener {
        void onEffectClick(ImageFilter.Filter effect);
    }

    public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectAdapterViewHolder> {
        /**
         * Filters are fetched once when the adapter is built; their order fixes both the row order
         * and the index looked up on a tap.
         */
        ArrayList<EffectModel> effectModels = ActivityHomeScreen2.AddEffectList();

        public EffectAdapter() {

        }

        @Override
        public EffectAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
            return new EffectAdapterViewHolder(view);

        }

        @Override
        public void onBindViewHolder(EffectAdapterViewHolder holder, int position) {
            // Without an attached activity there are no resources to decode from, so the row keeps
            // whatever image it showed before.
            if (getActivity() != null) {
                // Each bind decodes the sample drawable again and passes it through this row's
                // filter, so every preview shows a different filter applied to the same picture.
                Bitmap mybitmap = BitmapFactory.decodeResource(
                        getActivity().getResources(),
                        R.drawable.tom_cruze);
                holder.imageView.setImageBitmap(ImageFilter.applyFilter(mybitmap, effectModels.get(position).getFilter()));
            }
        }

        @Override
        public int getItemCount() {
            return effectModels.size();
        }

        class EffectAdapterViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;


            EffectAdapterViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.row_frame_img);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (effectListener != null) {
                            // The position is read when the tap happens, so it matches the row
                            // this recycled holder currently shows.
                            effectListener.onEffectClick(effectModels.get(getAdapterPosition()).getFilter());
                        }
                    }
                });

            }
        }

    }
}
