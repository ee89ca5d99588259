/*
 * Fills the item rows of a limited-time recharge gift bag. Members whose type is "giveDiamond" get
 * the local diamond icon, a label of the value plus "钻石", a removed tag and a warm gradient. Every
 * other member gets its image URL, its title, a visible tag and a pink-purple gradient.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class ChatRechargeBagAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder> {
    public ChatRechargeBagAdapter() {
        super(R.layout.item_chat_limit_recharge);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RechargeResponse.GiftBagMember item) {
        // bgLayout is a RadiusTextView with a start and end gradient colour. Each branch sets both
        // colours and the name colour, so recycled rows never keep the previous item's look.
        RadiusTextView radiusTextView = (RadiusTextView) holder.getView(R.id.bgLayout);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // getType() must not be null, because equals is called on it. Only the exact string
        // "giveDiamond" picks the diamond style.
        if (item.getType().equals("giveDiamond")) {
            ImageLoader2.loadOverride(holder.itemView, (ImageView) holder.getView(R.id.icon_iv), R.mipmap.zentetec_ic_charge_diamond);
            holder.setText(R.id.tv_name, item.getValue() + "钻石");
            // setGone(true) removes ivTag on diamond rows. The other branch puts it back.
            holder.setGone(R.id.ivTag,true);
            radiusTextView.setStartColor(Color.parseColor("#FFFBF0"));
            radiusTextView.setEndColor(Color.parseColor("#FFF2F0"));
            tvName.setTextColor(Color.parseColor("#FF5D2C"));
        } else {
            // Here loadOverride is given a URL, while the diamond branch gives it a drawable
            // resource id.
            ImageLoader2.loadOverride(holder.itemView, (ImageView) holder.getView(R.id.icon_iv), item.getImgUrl());
            holder.setText(R.id.tv_name, item.getTitle());
            holder.setGone(R.id.ivTag,false);
            radiusTextView.setStartColor(Color.parseColor("#FFFAE8"));
            radiusTextView.setEndColor(Color.parseColor("#FFB5EB"));
            tvName.setTextColor(Color.parseColor("#C337FF"));
        }
    }
}
