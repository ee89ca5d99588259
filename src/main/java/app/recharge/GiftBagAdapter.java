/*
 * Binds gift bag members to rows with an icon, a name line and an optional validity period.
 * Members of type giveDiamond get a fixed diamond icon and a coin-amount label. Every other type
 * loads its image URL and shows its title with an optional count. The firstRecharge and
 * wrapExpireDay flags change the diamond label and the expiry format for rows bound after they are
 * set.
 */
package app.recharge;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.RechargeResponse;
import app.state.AppInfoHolder;

public class GiftBagAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder> {

    /**
     * When true, diamond rows show the first-recharge reward instead of the plain value, as long
     * as a reward is present.
     */
    public boolean firstRecharge;
    /**
     * Whether the expire-day text is wrapped in parentheses; wrapping is on by default.
     */
    public boolean wrapExpireDay = true;

    public GiftBagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeResponse.GiftBagMember member) {
        if("giveDiamond".equals(member.getType())) {
            GlideImageLoader.loadOverride(holder.itemView, (ImageView) holder.getView(R.id.icon_iv), R.mipmap.zentetec_ic_charge_diamond);
            // Example: with firstRecharge true and a reward of "100", the label is 赠送100 followed
            // by the coin name. An empty reward falls back to getValue plus the coin name.
            if(firstRecharge && !TextUtils.isEmpty(member.getFirstRechargeReward())) {
                holder.setText(R.id.name_tv, "赠送" + member.getFirstRechargeReward() + AppInfoHolder.getCoinName());
            } else {
                holder.setText(R.id.name_tv, member.getValue() + AppInfoHolder.getCoinName());
            }
        } else {
            GlideImageLoader.loadOverride(holder.itemView, (ImageView) holder.getView(R.id.icon_iv), member.getImgUrl());
            String title = member.getTitle();
            // Example: title "Frame" with num "3" shows "Framex3". An empty num leaves the title
            // unchanged.
            if(!TextUtils.isEmpty(member.getNum())) {
                title += "x" + member.getNum();
            }
            holder.setText(R.id.name_tv, title);
        }

        // The validity view is hidden when expireDay is null or empty, and its text is set only
        // when it is shown.
        boolean validity = !TextUtils.isEmpty(member.getExpireDay());
        holder.setGone(R.id.validity_period_tv, !validity);
        if(validity) {
            String temp;
            // Example: expireDay "7" shows "(7天)" when wrapped and "7天" otherwise.
            if(wrapExpireDay) {
                temp = "(" + member.getExpireDay() + "天)";
            } else {
                temp = member.getExpireDay() + "天";
            }
            holder.setText(R.id.validity_period_tv, temp);
        }
    }

    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public void setWrapExpireDay(boolean wrapExpireDay) {
        this.wrapExpireDay = wrapExpireDay;
    }

}
