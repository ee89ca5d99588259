/*
 * Holds the video player view of one list row, found by id when the holder is built, and lets
 * callers fetch that player or set its cover image with a placeholder drawable.
 */
package com.zy.pelsatec.ui.video;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;

/**
 * 普通播放的viewHolder
 */
public class RecyclerItemNormalHolder extends BaseViewHolder {


    public EmptyControlTxVideo player;


    public RecyclerItemNormalHolder(View view) {
        super(view);
        player = view.findViewById(com.zy.pelsatec.feature.dynamic.R.id.emptyControlVideo);
    }

    public EmptyControlTxVideo getPlayer() {
        return player;
    }

    public void loadCover(int position, String url, String url1) {
        player.setCoverImage(url1, com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_placeholder_r8);
    }


}
