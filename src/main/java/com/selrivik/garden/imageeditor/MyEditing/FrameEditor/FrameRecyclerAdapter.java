/*
 * Adapter that lists frame drawables, like the adapter inside FrameBsFragment but driven by a
 * Context the caller supplies. Rows load their resource id through Glide with disk caching. A tap
 * decodes that resource to a bitmap and passes it, with the row position, to the FrameListener
 * when one is set.
 */
package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class FrameRecyclerAdapter extends RecyclerView.Adapter<FrameRecyclerAdapter.FrameViewHolder> {
    /**
     * Frame resource ids are fetched once at construction; the list size is the item count.
     */
    ArrayList<Integer> resourceIds = ActivityHomeScreen2.AddItemsToRecyclerViewArrayList();

    Context context;
    private FrameListener frameListener;

    public FrameRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setFrameClickListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_frame, parent, false);
        return new FrameViewHolder(view);


    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {

        // Glide is bound to the constructor's Context, so loads follow that Context's lifecycle.
        Glide.with(context).load(resourceIds.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        Log.e("Frame", "onBindViewHolder: " + resourceIds.size());
    }

    @Override
    public int getItemCount() {
        return resourceIds.size();
    }

    class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        FrameViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.row_frame_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (frameListener != null) {
                        // Decoding happens on the tap itself rather than during bind, so only the
                        // chosen frame is turned into a full bitmap.
                        frameListener.onFrameClick(BitmapFactory.decodeResource(
                                context.getResources(),
                                resourceIds.get(getLayoutPosition())), getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * This is a separate type from FrameBsFragment.FrameListener with the same method, so
     * listeners for one cannot be used for the other.
     */
    public interface FrameListener {
        void onFrameClick(Bitmap bitmap, int position);
    }
}
