/*
 * Feeds a banner carousel with couple love-story items. Each page inflates one item layout and
 * shows a relationship status label, the story text, both users' round avatars and the first love
 * photo. Binding attaches a click handler to the title view, which forwards to the listener passed
 * in at construction.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

public class CPHeaderAdapter extends BannerAdapter<LoveStoryResponse.LoveStory, CPHeaderAdapter.CPViewHolder> {

    /**
     * May be null; onItemClick checks it before calling. It is public, so callers can swap it
     * after construction.
     */
    public OnCpClickListener listener;

    public CPHeaderAdapter(List<LoveStoryResponse.LoveStory> data,OnCpClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public CPViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_tl_cp_header);
        return new CPViewHolder(view);
    }

    /**
     * Status codes 1 to 4 each map to a fixed label. Any other code sets an empty string, so a
     * recycled page never keeps the previous item's status.
     */
    @Override
    public void onBindView(CPViewHolder holder, LoveStoryResponse.LoveStory data, int position, int size) {
        String statusText = "";
        if (data.getCpStatus() == 1) {
            statusText = "恋爱了";
        } else if (data.getCpStatus() == 2) {
            statusText = "奔现了";
        } else if (data.getCpStatus() == 3) {
            statusText = "订婚了";
        } else if (data.getCpStatus() == 4) {
            statusText = "结婚了";
        }
        holder.loveStatusTv.setText(statusText);
        holder.loveTv.setText(data.getContent());

        // Both avatars are cropped to circles, and each load is tied to the itemView's lifecycle.
        GlideKtxUtils.loadCircleUrl(holder.itemView, data.getFromUserHeadImg(), holder.fromHeadIv);
        GlideKtxUtils.loadCircleUrl(holder.itemView, data.getToUserHeadImg(), holder.toHeadIv);
        // 恩爱自拍
        if (data.getLoveImages() != null && !data.getLoveImages().isEmpty()) {
            // Only the first entry of the love-image list is shown, with a corner radius of 8.
            ImageLoader2.loadRoundedCorners(holder.itemView.getContext(), data.getLoveImages().get(0), holder.iconIv,8);
        } else {
            // Clearing cancels any earlier load on this recycled ImageView, so a story without
            // photos does not show the previous page's picture.
            Glide.with(holder.itemView).clear(holder.iconIv);
        }

        // The lambda captures this bind's data and position, and rebinding replaces it. Only the
        // title view is clickable, not the whole page.
        holder.titleTv.setOnClickListener(v -> onItemClick(holder, data, position, v));
    }

    private void onItemClick(CPViewHolder holder, LoveStoryResponse.LoveStory data, int position, View v) {
        // Reports titleTv as the clicked view, along with the bound item and its position.
        if (listener != null) listener.onClick(holder.titleTv, data, position);
    }

    public interface OnCpClickListener {
        void onClick(View v, LoveStoryResponse.LoveStory data, int position);
    }

    /**
     * Looks up the six views once per inflation, so each bind reuses the references instead of
     * searching the layout again.
     */
    public class CPViewHolder extends RecyclerView.ViewHolder {
        public ImageView fromHeadIv,toHeadIv,iconIv;
        public TextView loveStatusTv,loveTv,titleTv;

        public CPViewHolder(@NonNull View itemView) {
            super(itemView);
            fromHeadIv = itemView.findViewById(R.id.from_head_iv);
            toHeadIv = itemView.findViewById(R.id.to_head_iv);
            iconIv = itemView.findViewById(R.id.icon_iv);
            loveStatusTv = itemView.findViewById(R.id.love_status_tv);
            loveTv = itemView.findViewById(R.id.love_tv);
            titleTv = itemView.findViewById(R.id.tvTitle);
        }
    }
}
