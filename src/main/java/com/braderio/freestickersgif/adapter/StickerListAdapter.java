/*
 * Shows each file name in the list as an image that Glide loads from the app assets, inside the
 * folder named by assets. Every position is inflated from sticker_view into a ContainHolder,
 * whatever type getItemViewType reports, and onBindViewHolder builds the asset path from the
 * folder and the file name.
 */
package com.braderio.freestickersgif.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braderio.freestickersgif.ListOfStickerActivity;
import com.braderio.freestickersgif.R;

import java.util.List;

public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.ViewHolder> {

    public static final int AD_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private Context mContext;
    private List<String> themeList;
    String assets;

    /**
     * assets is the folder inside the app's assets that is joined with each file name at bind
     * time.
     */
    public StickerListAdapter(ListOfStickerActivity listOfStickerActivity, List<String> mDataSet, String assets) {
        mContext = listOfStickerActivity;
        themeList = mDataSet;
        this.assets = assets;
    }

    @NonNull
    @Override
    public StickerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sticker_view, parent, false);
            return new StickerListAdapter.ContainHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerListAdapter.ViewHolder holder, int position) {
            // This cast works for every position because onCreateViewHolder only ever builds a
            // ContainHolder.
            StickerListAdapter.ContainHolder containHolder = (StickerListAdapter.ContainHolder) holder;
            String fileName = themeList.get(position);


            Glide.with(mContext).load("file:///android_asset/" + assets + "/" + fileName).into(containHolder.iv_thumbnail);
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the position to a 1-based count, so positions 4, 9 and 14 (counts 5, 10 and 15)
        // report AD_TYPE, while position 0 (count 1) is never a multiple of 5.
        int pageNumber = position + 1;
        if (pageNumber % 5 == 0 && pageNumber != 1) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ContainHolder extends StickerListAdapter.ViewHolder {

        ImageView iv_thumbnail;

        public ContainHolder(@NonNull View itemView) {
            super(itemView);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);

        }
    }
}
