/*
 * Binds a ranking list of live-room members. Each row gets a rank badge, a name styled by
 * anonymity or noble level, a wealth level, an age and gender chip, a contribution value and an
 * avatar with an optional animated decoration. The public valueHidden flag is read on every bind
 * and hides both the value and the rank badge, so the owner should set it before the data is shown
 * or rebind afterwards. Every branch below writes both states of each view, because rows are
 * recycled between items.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.pelsatec.utils.CommonUtils;

import logging.LogUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HourRankListAdapter extends BaseQuickAdapter<LiveRankResponse.LiveMemberDto, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, convert hides both tv_item_value and tv_ranking for every row. Changing it does
     * not refresh rows that are already bound.
     */
    public boolean valueHidden;
    public HourRankListAdapter() {
        super(R.layout.showlive_item_dialog_recycler);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRankResponse.LiveMemberDto item) {
        // The rank text is the holder's binding adapter position as-is, so the item at adapter
        // position 1 is labelled "1" and gets the first crown.
        int position = holder.getBindingAdapterPosition();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextView) holder.getView(R.id.tv_ranking)).getLayoutParams();
        holder.setText(R.id.tv_ranking, position + "")
                .setText(R.id.tv_item_name, item.getNickName());

        LogUtils.log("hideMySelf:" + item.isHideMySelf() +" liveMemberDto.getNickName():" + item.getNickName());
        // Anonymous members get the "mysterious man" styling instead of noble icon and colour, so
        // nothing tied to their noble level is shown.
        if (item.isHideMySelf()) {
            KtxBridgeKt.bindMysteriousMan((TextView) holder.getView(R.id.tv_item_name), item.isHideMySelf(), Color.BLACK);
        } else {
            KtxBridgeKt.bindNobleIcon((TextView) holder.getView(R.id.tv_item_name) ,item.getNobleCardLevel());
            KtxBridgeKt.bindNobleTextColor((TextView) holder.getView(R.id.tv_item_name), item.getNobleCardLevel(), Color.BLACK);
        }
        // Draws the wealth level badge into tv_level, with 13dp converted to pixels passed as the
        // size argument.
        TextViewUtils.getRichLevel(((RadiusTextView)holder.getView(R.id.tv_level)), item.getRichLevel(), AutoSizeUtils.dp2px(App.getApplicationInstance(), 13));
        // Positions 1 to 3 replace the number with a crown background. For example, position 2
        // clears the text and sets the second crown drawable.
        if (position == 1) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown1);
        } else if (position == 2) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown2);
        } else if (position == 3) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown3);
        } else {
            // Every other position restores the translucent grey text and removes any crown
            // background that a recycled podium row left behind.
            holder.setTextColor(R.id.tv_ranking, Color.parseColor("#73000000"));
            holder.getView(R.id.tv_ranking).setBackground(null);
        }
        // The contribution value and the rank badge share one visibility rule. Both are shown only
        // when valueHidden is false and contValue is non-empty, so an empty value also hides the
        // rank.
        if (valueHidden) {
            // 贡献值隐藏
            holder.setGone(R.id.tv_item_value, true);
            holder.setGone(R.id.tv_ranking, true);
        } else if (!TextUtils.isEmpty(item.getContValue())) {
            // 贡献值展示
            holder.setGone(R.id.tv_item_value, false);
            holder.setText(R.id.tv_item_value, item.getContValue());
            holder.setGone(R.id.tv_ranking, false);
        } else {
            holder.setGone(R.id.tv_item_value, true);
            holder.setGone(R.id.tv_ranking, true);
        }
        RadiusTextView tvAge = holder.getView(R.id.tv_age);
        // An age of 0 shows "未知" instead of a number.
        tvAge.setText(item.getAge() == 0 ? "未知" : item.getAge() + "");
        // Gender 1 gives a blue chip with the male icon, 2 a pink chip with the female icon. Any
        // other value hides the chip entirely.
        if (item.getGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);
        } else if (item.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }


        AvatarPanel ivItemAvatar = holder.getView(R.id.iv_item_avatar);
        // The avatar URL is swapped for the anonymous one when the member hides themselves.
        ivItemAvatar.loadAvatar(KtxBridgeKt.anonymousOrNomarlAvatar(item.getHeadImg(), item.isHideMySelf()));
        String dressUpUrl = com.zy.gamlib.base.utils.CommonUtils.getDressUpUrl(item.getDecorateResources());
        // An avatar decoration plays only when a non-empty decoration URL is found. stop() is
        // needed in the else branch so a recycled panel does not keep animating the previous row's
        // decoration.
        if (!TextUtils.isEmpty(dressUpUrl)) {
            ivItemAvatar.play(dressUpUrl);
        } else {
            ivItemAvatar.stop();
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    /**
     * Only stores the flag. The caller must rebind rows for the change to show.
     */
    public void setValueHidden(boolean valueHidden) {
        this.valueHidden = valueHidden;
    }
}
