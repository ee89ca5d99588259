/*
 * Shows two counters that rotate in a banner: the first entry is suffixed as a like count and the
 * second as a viewer count. setData builds the adapter and starts the banner. addData then swaps
 * the values in place. addData depends on setData having run first, because it notifies the
 * adapter that setData creates.
 */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.showlive.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import helper.LayoutInflaterHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveLoopView extends LinearLayout {

    private Banner banner;
    private List<String> list = new ArrayList<>();
    private TopLineAdapter topLineAdapter;

    public LiveLoopView(Context context) {
        this(context, null);
    }

    /**
     * Called from the three-argument constructor, so every constructor path inflates the layout
     * and has the banner available before setData runs.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_loop, this);

        banner = findViewById(R.id.banner);
    }


    /**
     * Refills the list handed to the adapter and refreshes it without rebuilding the banner. Empty
     * or null values become "0", so addData(null, "12") shows "0次点赞" and then "12人看过".
     */
    public void addData(String s, String s1) {
        list.clear();
        list.add(StringUtils.isEmpty(s) ? "0" : s);
        list.add(StringUtils.isEmpty(s1) ? "0" : s1);
        topLineAdapter.notifyDataSetChanged();
    }

    /**
     * Normalises blanks to "0", then ties the banner to the activity's lifecycle. It switches
     * items every 5000 ms with 700 ms transitions, and user swiping is disabled.
     */
    public void setData(FragmentActivity activity, String s, String s1) {
        s = StringUtils.isEmpty(s) ? "0" : s;
        s1 = StringUtils.isEmpty(s1) ? "0" : s1;

        list.clear();
        list.add(s);
        list.add(s1);
        banner.addBannerLifecycleObserver(activity);
        topLineAdapter = new TopLineAdapter(list);
        banner.setAdapter(topLineAdapter)
                .setOrientation(1)
                .setLoopTime(5000L)
                .setScrollTime(700)
                .setUserInputEnabled(false);
    }

    public LiveLoopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLoopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    public static class TopLineAdapter extends BannerAdapter<String, TopLineAdapter.ImageHolder> {

        @Override
        public void onBindView(ImageHolder holder, String data, int position, int size) {
            // 绑定数据
            if (position == 0) {
                holder.tvLoop.setText(data + "次点赞");
            } else {
                holder.tvLoop.setText(data + "人看过");
            }
        }

        @Override
        public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflaterHelper.inflateItemView(parent, R.layout.item_live_loop);
            return new ImageHolder(view);
        }

        /**
         * Receives the list of display strings from setData.
         */
        public TopLineAdapter(List<String> data) {
            super(data);
        }

        public static class ImageHolder extends RecyclerView.ViewHolder {
            private TextView tvLoop;

            public ImageHolder(@NonNull View view) {
                super(view);
                tvLoop = view.findViewById(R.id.tvLoop);
            }
        }
    }
}
