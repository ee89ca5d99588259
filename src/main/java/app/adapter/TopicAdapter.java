/*
 * Binds TopicBean items into a layout the caller supplies and styles the title from two
 * adapter-wide settings, normalColor and blackStyle, and from the topic's deleted flag. The full
 * convert sets hot_tv visibility, the title color, the left drawable, the title text and the
 * moment count. The payload convert, used for partial item refreshes, redoes only the color and
 * the drawable. Both settings are public fields read at bind time, so set them before rows bind or
 * follow the change with a refresh.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Color.parseColor reads this at each bind, so it must be #RRGGBB or #AARRGGBB. An invalid
     * value throws IllegalArgumentException only when a non-deleted row binds.
     */
    public String normalColor = "#73141414";
    public boolean blackStyle;
    /**
     * id is the row layout, which must contain title_tv and hot_tv.
     */
    public TopicAdapter(int id){
        super(id);
    }

    /**
     * Neither setter notifies the adapter, so rows already on screen keep their old look until
     * they are rebound.
     */
    public void setNormalColor(String color){
        normalColor = color;
    }

    public void setBlackStyle(boolean black){
        blackStyle = black;
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        // hot_tv is hidden in black style and shown otherwise.
        helper.setGone(R.id.hot_tv, !blackStyle);
        TextView titleTv = helper.getView(R.id.title_tv);
        // Deleted topics use a fixed color and a red-tag drawable and ignore normalColor.
        // blackStyle then picks only which red drawable is used.
        if (!item.isDeleted()) {
            helper.setTextColor(R.id.title_tv, Color.parseColor(normalColor));
            if (blackStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            helper.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (blackStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
        helper.setText(R.id.title_tv, item.getTitle());
        // A momentNum of 12 becomes "12" followed by the suffix.
        helper.setText(R.id.hot_tv, String.format("%s条动态", item.getMomentNum()));
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item, List<?> payloads) {
        // Payload binds skip hot_tv, the title text and the count, so a blackStyle change
        // refreshed with a payload will not toggle hot_tv.
        super.convert(helper, item, payloads);
        TextView titleTv = helper.getView(R.id.title_tv);
        if (!item.isDeleted()) {
            helper.setTextColor(R.id.title_tv, Color.parseColor(normalColor));
            if (blackStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_black), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_gray), null, null, null);
            }
        } else {
            helper.setTextColor(R.id.title_tv, Color.parseColor("#FB517A"));
            if (blackStyle) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_publish_tag_red), null, null, null);
            } else {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_find_head_tag_publish_red), null, null, null);
            }
        }
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {

        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
