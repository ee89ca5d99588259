/*
 * Attached popup offering three choices for the friend list: time sort (1), intimacy sort (2) and
 * a stealth filter (3). The caller sets sortType and a FilterListener before showing it. onCreate
 * highlights the matching label, and each choice reports its number and label text to the
 * listener, then dismisses. Because dismiss also calls the listener's dismiss, that callback fires
 * after every choice as well as on any other close.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zy.pelsatec.feature.chat.R;

/**
 * 好友条件筛选
 */
public class FriendFilterDialog extends AttachPopupView {

    public TextView timeSortTv, intimacySortTv, stealthSortTv;
    public RelativeLayout stealthRl;
    public FilterListener filterListener;
    /**
     * Read only in onCreate, so setSortType must come before the popup is created; values outside
     * 1 to 3 keep the layout's own colors.
     */
    public int sortType = 1;//默认时间排序

    public FriendFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_friend_filter;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timeSortTv = findViewById(R.id.time_sort);
        intimacySortTv = findViewById(R.id.intimacy_sort);
        stealthSortTv = findViewById(R.id.stealth_sort);
        stealthRl = findViewById(R.id.stealth_rl);
        // The chosen option gets the voice_pass_name color and the other two are set to black.
        if (sortType == 1) {
            timeSortTv.setTextColor(getContext().getResources().getColor(com.zy.pelsatec.general.business.R.color.voice_pass_name));
            intimacySortTv.setTextColor(Color.parseColor("#000000"));
            stealthSortTv.setTextColor(Color.parseColor("#000000"));
        } else if (sortType == 2) {
            timeSortTv.setTextColor(Color.parseColor("#000000"));
            intimacySortTv.setTextColor(getContext().getResources().getColor(com.zy.pelsatec.general.business.R.color.voice_pass_name));
            stealthSortTv.setTextColor(Color.parseColor("#000000"));

        } else if (sortType == 3) {
            timeSortTv.setTextColor(Color.parseColor("#000000"));
            intimacySortTv.setTextColor(Color.parseColor("#000000"));
            stealthSortTv.setTextColor(getContext().getResources().getColor(com.zy.pelsatec.general.business.R.color.voice_pass_name));
        }


        //时间排序
        timeSortTv.setOnClickListener(v -> {
            if (filterListener != null)
                filterListener.onSortSelected(1, timeSortTv.getText().toString());
            dismiss();
        });
        //亲密度排序
        intimacySortTv.setOnClickListener(v -> {
            if (filterListener != null)
                filterListener.onSortSelected(2, intimacySortTv.getText().toString());
            dismiss();
        });

        //隐身筛选
        stealthRl.setOnClickListener(v -> {
            if (filterListener != null)
                filterListener.onSortSelected(3, stealthSortTv.getText().toString());
            dismiss();
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the popup's own dismiss, for selections and plain closes alike.
        if (filterListener != null) filterListener.dismiss();
    }


    public FriendFilterDialog setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
        return this;
    }

    public FriendFilterDialog setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    /**
     * onSortSelected receives the sort number and the visible label; dismiss is told of every
     * close.
     */
    public interface FilterListener {
        void onSortSelected(int sortType, String name);

        void dismiss();
    }
}
