/*
 * Renders each guard price option as a grid cell and highlights one selected cell. The text
 * depends on the current user's isMan(). One side sees the day count and a diamond cost with a
 * diamond icon; the other sees the day count and the quartz amount gained, with no icon. position
 * marks the highlighted cell and is changed through setPosition.
 */
package com.zy.pelsatec.ui.home.guard;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LoverResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 守护天数
 * */
public class GuardApplyMoneyAdapter extends BaseQuickAdapter<LoverResponse.ApplyMoney, BaseViewHolder> {

    /**
     * Adapter index of the highlighted option. It defaults to 0, so the first cell is highlighted
     * until setPosition is called.
     */
    public int position;

    public GuardApplyMoneyAdapter() {
        super(R.layout.item_guard_apply_money);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LoverResponse.ApplyMoney item) {
        String dayStr = item.getDays()+"";
        String diamond = item.getDiamond()+"";
        String quartz = item.getQuartz()+"";
        TextView day_tv = helper.getView(R.id.day_tv);
        TextView day_value_tv = helper.getView(R.id.day_value_tv);
        // Null or empty tips hide the badge; otherwise the badge is shown with the tip text. Both
        // branches are set, so a reused holder never keeps a stale badge.
        if (TextUtils.isEmpty(item.getTips())){
            helper.setGone(R.id.favorable_tv,true);
        }else {
            helper.setGone(R.id.favorable_tv,false);
            helper.setText(R.id.favorable_tv,item.getTips());
        }
        if (UserInfo.getInstance().isMan()) {
            // Only the day number inside the label is colored #F7406B.
            day_tv.setText(ColorTextUtils.setSignalSpanClick("守护她"+ dayStr+"天", dayStr,  "#F7406B", null));
            day_value_tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.zentetec_ic_diamond_blue), null, null, null);
            day_value_tv.setText(diamond+"钻石");
        }else {
            day_tv.setText(ColorTextUtils.setSignalSpanClick("成为守护"+ dayStr+"天", dayStr,  "#F7406B", null));
            day_value_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
            day_value_tv.setText("获得水晶"+quartz);
        }
        LinearLayout linearLayout = helper.getView(R.id.days_ll);
        // The highlight is expressed through the row layout's selected state, which any state-list
        // drawable on days_ll reacts to.
        if (position == helper.getBindingAdapterPosition()){
            linearLayout.setSelected(true);
        }else {
            linearLayout.setSelected(false);
        }
    }

    /**
     * Refreshes the whole list rather than two rows, so both the previously selected cell and the
     * new one rebind.
     */
    public void setPosition(int position){
        this.position = position;
        notifyDataSetChanged();
    }


}
