/*
 * Lists topic tags, coloring each title and choosing its leading icon from two inputs: whether the
 * topic is deleted and whether dark style is on. Deleted topics get a fixed red color and a red
 * icon, while live ones use textColor with a black or gray icon. The full bind also sets the title
 * and moment count. The payload bind re-applies only the color and icon after the base payload
 * handling, so partial updates refresh the styling without touching the text. Load-more support
 * comes from implementing LoadMoreModule.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class TalkTagAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Parsed with Color.parseColor on every bind, so it must be #RRGGBB or #AARRGGBB; the default
     * is the eight-digit form with alpha first.
     */
    public String textColor = "#73141414";
    /**
     * Drives both the moment-count visibility and the icon set; changing it does not rebind rows,
     * so set it before items are bound.
     */
    public boolean darkStyle;

    public TalkTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicBean item) {
        // The moment count is shown only in dark style.
        helper.setGone(R.id.hot_tv, darkStyle == false);
        TextView titleTv = helper.getView(R.id.title_tv);
        if (!item.isDeleted()) {
            helper.setTextColor(R.id.title_tv, Color.parseColor(textColor));
            if (darkStyle) {
                // The icon goes to the left of the text at its intrinsic size and replaces any
                // icon left from the row's previous topic.
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            helper.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (darkStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.hot_tv, String.format("%s条动态", item.getMomentNum()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicBean item, @NonNull List<?> payloads) {
        // Runs the base payload handling first, then re-applies the deleted-or-live styling; the
        // title and count are left as they are.
        super.convert(helper, item, payloads);
        TextView titleTv = helper.getView(R.id.title_tv);
        if (!item.isDeleted()) {
            helper.setTextColor(R.id.title_tv, Color.parseColor(textColor));
            if (darkStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            helper.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (darkStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
    }

    /**
     * Takes effect on the next bind; a value Color.parseColor cannot read makes convert throw
     * IllegalArgumentException.
     */
    public void setTextColor(String color) {
        this.textColor = color;
    }

    public void setDarkStyle(boolean darkStyle) {
        this.darkStyle = darkStyle;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

}
