/*
 * Binds recharge gift-bag entries into rows of item_chat_limit_recharge and picks one of two looks
 * from the entry's type. A "giveDiamond" entry shows a bundled diamond icon and its value followed
 * by the app's coin name. Any other entry is shown as a gift bag with its own image URL, its title
 * and the ivTag view.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.widgets.RadiusTextView;
import app.state.AppInfoHolder;

public class ChatLimitRechargeAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder> {
    public ChatLimitRechargeAdapter() {
        super(R.layout.item_chat_limit_recharge);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeResponse.GiftBagMember giftBagMember) {
        RadiusTextView bgLayout = holder.getView(R.id.bgLayout);
        TextView tv_name = holder.getView(R.id.tv_name);

        // Both branches set the icon, text, tag visibility, gradient and text color because
        // recycled rows keep whatever the previous item set. Dropping one assignment would carry
        // it over from one type to the other. The type must be non-null here.
        if (giftBagMember.getType().equals("giveDiamond")) {//金钻
            GlideImageLoader.loadOverride(holder.itemView, ((ImageView) holder.getView(R.id.icon_iv)), com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_charge_diamond);
            holder.setText(R.id.tv_name, giftBagMember.getValue() + AppInfoHolder.getCoinName());
            holder.setGone(R.id.ivTag, true);
            bgLayout.setStartColor(Color.parseColor("#FFFBF0"));
            bgLayout.setEndColor(Color.parseColor("#FFF2F0"));
            tv_name.setTextColor(Color.parseColor("#FF5D2C"));
        } else {//礼包
            GlideImageLoader.loadOverride(holder.itemView, ((ImageView) holder.getView(R.id.icon_iv)), giftBagMember.getImgUrl());
            holder.setText(R.id.tv_name, giftBagMember.getTitle());
            holder.setGone(R.id.ivTag, false);
            bgLayout.setStartColor(Color.parseColor("#FFFAE8"));
            bgLayout.setEndColor(Color.parseColor("#FFB5EB"));
            tv_name.setTextColor(Color.parseColor("#C337FF"));
        }
    }
}
