/*
 * Adapter that fills a list with filter previews and reports taps. It works like the adapter
 * inside EffectBsFragment, but it takes its Context from the caller. Each bind runs one filter
 * over a fixed sample drawable. Each holder's click handler looks up the filter for its current
 * position and hands it to the EffectListener if one is set.
 */
package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrivik.garden.imageeditor.MyEditing.ActivityHomeScreen2;
import com.selrivik.garden.imageeditor.R;

import java.util.ArrayList;

import net.alhazmy13.imagefilter.ImageFilter;

public class EffectRecyclerAdapter extends RecyclerView.Adapter<EffectRecyclerAdapter.EffectViewHolder> {
    /**
     * The filter list is fetched once at construction; its size is the item count and its index
     * maps rows to filters.
     */
    ArrayList<EffectModel> effectModels = ActivityHomeScreen2.AddEffectList();

    Context context;
    private EffectListener effectListener;

    public EffectRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setEffectClickListener(EffectListener effectListener) {
        this.effectListener = effectListener;
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
        return new EffectViewHolder(view);


    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, int position) {
        // Resources are decoded through the constructor's Context, so that Context must still be
        // usable whenever rows bind.
        Bitmap mybitmap = BitmapFactory.decodeResource(
                context.getResources(),
                R.drawable.tom_cruze);
        holder.imageView.setImageBitmap(ImageFilter.applyFilter(mybitmap, effectModels.get(position).getFilter()));
    }

    @Override
    public int getItemCount() {
        return effectModels.size();
    }

    class EffectViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        EffectViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.row_frame_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (effectListener != null) {
                        effectListener.onEffectClick(effectModels.get(getAdapterPosition()).getFilter());
                    }
                }
            });

        }
    }

    /**
     * This is a separate type from EffectBsFragment.EffectListener despite having the same method,
     * so one implementation does not satisfy both.
     */
    public interface EffectListener {
        void onEffectClick(ImageFilter.Filter filter);
    }
}
