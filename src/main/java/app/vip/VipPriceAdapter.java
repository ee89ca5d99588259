/*
 * Binds membership price plans to item_buy_vip rows and highlights one plan. convert styles each
 * row as selected or not, then fills the title, selling price and savings text. It also fills the
 * optional tips, original price and gift text, hiding each of these views when its text is empty.
 * setSelectedPosition stores the user's choice and redraws every row; until it is called, plans
 * whose isDefault is 1 show as selected.
 */
package app.vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.gamlib.widgets.ShadowLayout;

/**
 * @Description: Vip价格列表
 */
public class VipPriceAdapter extends BaseQuickAdapter<VipResponse.VipPrice, BaseViewHolder> {

    /**
     * -1 means the user has not chosen yet, which lets default plans show as selected.
     */
    public int selectedPosition = -1;

    public VipPriceAdapter() {
        super(R.layout.item_buy_vip);
        // 给省钱文本和条目添加点击事件
        addChildClickViewIds(R.id.savings_money_tv,R.id.item_view);
    }

    @Override
    public void convert(BaseViewHolder holder, VipResponse.VipPrice vipPrice) {
        ShadowLayout shadowLayout = holder.getView(R.id.shadow_container);
        ConstraintLayout container = holder.getView(R.id.item_view);
        // A row is highlighted when it is the chosen position, or when nothing is chosen and its
        // plan is a default. For example, with selectedPosition -1 and the plans at rows 0 and 2
        // marked default, both rows 0 and 2 are highlighted.
        if (selectedPosition == holder.getBindingAdapterPosition() || (selectedPosition == -1 && vipPrice.getIsDefault() == 1)) {
            container.setSelected(true);
            shadowLayout.setShadowColor(Color.parseColor("#99D4B884"));
            holder.setTextColor(R.id.vip_cycle_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.symbol_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.price_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.original_price_tv, Color.parseColor("#C78315"))
                    .setTextColor(R.id.savings_money_tv, Color.parseColor("#975E00"));
            // Both branches set every color and selected state, because a recycled holder would
            // otherwise keep the styling of the row it showed before.
            holder.getView(R.id.savings_money_tv).setSelected(true);
        } else {
            container.setSelected(false);
            shadowLayout.setShadowColor(Color.parseColor("#299F9F9F"));
            holder.setTextColor(R.id.vip_cycle_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.symbol_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.price_tv, Color.parseColor("#000000"))
                    .setTextColor(R.id.original_price_tv, Color.parseColor("#9899A4"))
                    .setTextColor(R.id.savings_money_tv, Color.parseColor("#9899A4"));
            holder.getView(R.id.savings_money_tv).setSelected(false);
        }
        holder.setText(R.id.vip_cycle_tv, vipPrice.getTitle())
                .setText(R.id.price_tv, vipPrice.getSellingPrice())
                .setText(R.id.savings_money_tv, vipPrice.getDesc02());
        TextView extraGiftsTv = holder.getView(R.id.extra_gifts_tv);
        TextView priceLabelTv = holder.getView(R.id.price_label_tv);
        TextView originalPrice = holder.getView(R.id.original_price_tv);
        // Each optional view is set to visible or gone on every bind, so a recycled holder never
        // keeps another plan's visibility.
        if (TextUtils.isEmpty(vipPrice.getTips())) {
            priceLabelTv.setVisibility(View.GONE);
        } else {
            priceLabelTv.setVisibility(View.VISIBLE);
            priceLabelTv.setText(vipPrice.getTips());
        }

        if (TextUtils.isEmpty(vipPrice.getOriginalPrice())) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText(vipPrice.getOriginalPrice());
        }

        if (TextUtils.isEmpty(vipPrice.getDesc01())) {
            extraGiftsTv.setVisibility(View.GONE);
        } else {
            extraGiftsTv.setVisibility(View.VISIBLE);
            extraGiftsTv.setText(vipPrice.getDesc01());
        }
        // Strikes through the original price on every bind; setFlags replaces the paint's whole
        // flag set with this single flag.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * notifyDataSetChanged redraws all rows, so both the old and the new selection are restyled.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
