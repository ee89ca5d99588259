/*
 * Banner adapter that renders LiveWeekStar items as pages. onCreateHolder inflates the item layout
 * through BannerUtils, ImageHolder caches its three views once, and onBindView fills them from the
 * item. The title and content go into two text views, and a level image is chosen from the item's
 * level string and title.
 */
package com.tencent.liteav.showlive.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.bean.LiveWeekStar;

import java.util.List;

import banner.BaseBannerAdapter;

import com.youth.banner.util.BannerUtils;

public class LiveBannerTaskAdapter extends BaseBannerAdapter<LiveWeekStar, LiveBannerTaskAdapter.ImageHolder> {

    @Override
    public void onBindView(ImageHolder holder, LiveWeekStar data, int position, int pageSize) {
        holder.tvTaskTitle.setText(data.getTitle());
        holder.tvOne.setText(data.getContent());
        // Level strings "0" through "5" each map to their own drawable. Any other value, including
        // null, matches none of the branches and sets no image in this call.
        if ("0".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task0);
        } else if ("1".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task1);
        } else if ("2".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task2);
        } else if ("3".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task3);
        } else if ("4".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task4);
        } else if ("5".equals(data.getLevel())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task5);
        }
        // This check runs after the level chain, so an item whose title equals this string always
        // gets the task6 drawable, replacing whatever level image was just set.
        if ("艺能主播".equals(data.getTitle())) {
            holder.ivLevel.setImageResource(R.drawable.zentetec_live_task6);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is inflated from the banner item layout into the given parent.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_live_banner_task_banner));
    }

    public LiveBannerTaskAdapter(List<LiveWeekStar> mDatas) {
        super(mDatas);
    }

    /**
     * Holds the view references so onBindView can set them without a lookup on every bind.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public TextView tvTaskTitle;
        public ImageView ivLevel;
        public TextView tvOne;

        public ImageHolder(View itemView) {
            super(itemView);
            // All three IDs must exist in the item layout. A missing one leaves its field null,
            // and the next bind will fail on it.
            tvTaskTitle = (TextView) itemView.findViewById(R.id.tvTaskTitle);
            ivLevel = (ImageView) itemView.findViewById(R.id.ivLevel);
            tvOne = (TextView) itemView.findViewById(R.id.tvOne);
        }
    }
}
