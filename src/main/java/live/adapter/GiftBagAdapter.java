/*
 * Binds each gift-bag entry to a row with an icon, a name and an optional validity period. Diamond
 * entries use a fixed local icon and a name built from an amount plus the coin name from
 * AppInfoHolder. Other entries load their image URL and show the title with an optional quantity.
 * Two flags set through setters, showUnit and firstRecharge, change the text of rows bound after
 * they are set.
 */
package live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import app.state.AppInfoHolder;

/**
 * 礼包页面 - 适配器
 *
 */
public class GiftBagAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder>  {

    /**
     * When true, the expiry days are wrapped in parentheses, e.g. "(7天)"; otherwise the text is
     * "7天".
     */
    public boolean showUnit = true;
    /**
     * When true, a diamond entry that has a first-recharge reward shows that reward instead of its
     * value.
     */
    public boolean firstRecharge;

    public GiftBagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeResponse.GiftBagMember item) {
        // The literal is the receiver, so a null type falls through to the image branch.
        if ("giveDiamond".equals(item.getType())) {
            GlideImageLoader.loadOverride(holder.itemView,
                    (ImageView) holder.getView(R.id.icon_iv)
                    , R.mipmap.zentetec_ic_charge_diamond);
            // E.g. reward "100" gives "赠送100" plus the coin name. Without the flag or the reward,
            // value "60" gives "60" plus the coin name.
            if (firstRecharge && !TextUtils.isEmpty(item.getFirstRechargeReward())){//是否首充赠钻
                holder.setText(R.id.name_tv, "赠送" + item.getFirstRechargeReward()+ AppInfoHolder.getCoinName());
            }else {
                holder.setText(R.id.name_tv, item.getValue() + AppInfoHolder.getCoinName());
            }
        } else {
            GlideImageLoader.loadOverride(holder.itemView,
                    (ImageView) holder.getView(R.id.icon_iv)
                    , item.getImgUrl());
            String title = item.getTitle();
            // E.g. title "Card" with num "3" becomes "Cardx3"; an empty num leaves the title
            // unchanged.
            if (!TextUtils.isEmpty(item.getNum())) {
                title = title + "x" +  item.getNum();
            }
            holder.setText(R.id.name_tv, title);
        }

        boolean isEmpty = TextUtils.isEmpty(item.getExpireDay());
        // Hidden when there are no expiry days; it is set both ways so recycled rows show it
        // again.
        holder.setGone(R.id.validity_period_tv, isEmpty);
        if (!isEmpty) {
            String des;
            if (showUnit) {
                des = "(" +item.getExpireDay() + "天)";
            } else {
                des = item.getExpireDay() + "天";
            }
            holder.setText(R.id.validity_period_tv, des);
        }

    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }

    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }
}
