/*
 * Shows a list of StickerModel entries in a RecyclerView as either an ad slot or a tappable
 * thumbnail, choosing per position from the entry's bg value. getItemViewType picks the type and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder asks
 * getItemViewType again and casts the holder back, so both answers must agree for each position.
 * Tapping a thumbnail starts ListOfStickerActivity with that entry's getAssest value under the
 * "ASSETS" extra.
 */
package com.braderio.freestickersgif.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.braderio.freestickersgif.ListOfStickerActivity;
import com.braderio.freestickersgif.R;
import com.braderio.freestickersgif.TopListingActivity;
import com.braderio.freestickersgif.admob.TemplateView;
import com.braderio.freestickersgif.fb.Common;
import com.braderio.freestickersgif.model.StickerModel;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * AD_TYPE as content.
     */
    public static final int AD_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private Context mContext;
    private List<StickerModel> themeList;

    /**
     * The activity serves as the Context for Glide and for starting activities; the list is held
     * by reference, so later changes to it need a RecyclerView notify call to show.
     */
    public CategoryListAdapter(TopListingActivity topListingActivity, List<StickerModel> mDataSet) {
        mContext = topListingActivity;
        themeList = mDataSet;
    }

    @NonNull
    @Override
    public CategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_view, parent, false);
            return new CategoryListAdapter.ADHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_list_view, parent, false);
            return new CategoryListAdapter.ContainHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListAdapter.ViewHolder holder, int position) {
        // The cast below is valid only because getItemViewType returns the same type that created
        // this holder; for example, an entry whose bg is 0 was given an ADHolder.
        if (getItemViewType(position) == AD_TYPE) {
            CategoryListAdapter.ADHolder adHolder = (CategoryListAdapter.ADHolder) holder;
            // Passes the ad holder's containers, template view and shimmer placeholder to
            // Common.FBNative with the Context; ad rows read no list data.
            Common.FBNative(mContext, adHolder.view_image, adHolder.native_add, adHolder.fb_native, adHolder.my_template, adHolder.sflMockContent);
        } else {
            CategoryListAdapter.ContainHolder containHolder = (CategoryListAdapter.ContainHolder) holder;

            Glide.with(mContext).load(themeList.get(position).getBg()).into(containHolder.iv_thumbnail);


            // The listener is set again on every bind because holders are recycled across
            // positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(mContext, ListOfStickerActivity.class);
                    // The position captured at bind time selects the entry whose getAssest value
                    // is sent as the "ASSETS" extra.
                    intent.putExtra("ASSETS", themeList.get(position).getAssest());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ad placeholder entries live in the same list, so they count as rows here.
        return themeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without a background image are ad placeholders
        if (themeList.get(position).getBg() == 0) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    /**
     * Common base type lets one adapter type parameter cover both the ad and content holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds the ad layout's views once at creation so that every bind reuses them.
     */
    public class ADHolder extends ViewHolder {

        RelativeLayout native_add, view_image, fb_native;
        ShimmerFrameLayout sflMockContent;
        TemplateView my_template;

        public ADHolder(@NonNull View itemView) {
            super(itemView);
            view_image = itemView.findViewById(R.id.view_image);
            native_add = itemView.findViewById(R.id.native_add);
            fb_native = itemView.findViewById(R.id.fb_native);
            my_template = itemView.findViewById(R.id.my_template);
            sflMockContent = itemView.findViewById(R.id.sflMockContent);
        }
    }


    public class ContainHolder extends ViewHolder {

        ImageView iv_thumbnail;

        public ContainHolder(@NonNull View itemView) {
            super(itemView);
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }
    }
}
