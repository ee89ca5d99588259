/*
 * Binds each recharge option into an item_recharge row. convert first calls bindPriceAndDiscount
 * to fill the pay button and discount line from the option's knapsack coupon, then fills the
 * amount, the first-recharge reward and the tip label. The reward string is split on "+": its
 * first part goes to unit_tv and the rest to reward_tv.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.Knapsack;
import com.zy.pelsatec.model.responseBean.RechargeResponse;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RechargeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeConfigListBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
        // Registers the pay button so the adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.recharge_btn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RechargeResponse.RechargeConfigListBean data) {

        bindPriceAndDiscount(holder, data);
        // 填充金额
        holder.setText(R.id.money_tv, data.getRechargeAmount());

        // 填充首充福利信息
        if (TextUtils.isEmpty(data.getFirstRechargeReward()) || data.getFirstRechargeReward().equals("0")) {
            // A reward that is empty or exactly "0" hides reward_tv, but its text is still set
            // below.
            holder.setGone(R.id.reward_tv, true);
        } else {
            holder.setGone(R.id.reward_tv, false);
        }
        // 标签处理
        if (data.isFirstRechargeFlag() && !TextUtils.isEmpty(data.getTips())) {
            holder.setVisible(R.id.gift_diamonds_tv, true);
            holder.setVisible(R.id.unit_tv, true);
        } else {
            holder.setVisible(R.id.gift_diamonds_tv, false);
            holder.setVisible(R.id.unit_tv, false);
        }
        holder.setText(R.id.gift_diamonds_tv, data.getTips());

        String recharge = data.getFirstRechargeReward();
        String[] split = null;
        if (recharge != null && recharge.contains("+")) {
            split = recharge.split("\\+");
        }

        // Without a "+", e.g. "50", reward_tv shows "50" and unit_tv is hidden, even if the tag
        // branch above made it visible.
        if (split == null) {
            holder.setText(R.id.reward_tv, String.format("%s", data.getFirstRechargeReward()));
            holder.setGone(R.id.unit_tv, true);
        } else {
            // For "100+20+5", unit_tv gets "+100" and the loop builds "+20+5"; its leading "+" is
            // dropped, so reward_tv shows "20+5".
            holder.setText(R.id.unit_tv, String.format("+%s", split[0]));
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i < split.length; i++) {
                builder.append("+").append(split[i]);
            }
            holder.setText(R.id.reward_tv, builder.toString().replaceFirst("\\+", ""));
        }
    }

    /**
     * 处理价格和优惠信息显示
     */
    public final void bindPriceAndDiscount(BaseViewHolder holder, RechargeResponse.RechargeConfigListBean item) {
        // Both texts start empty and are always written at the end, so a recycled row never keeps
        // another item's discount line.
        String priceText = "";
        String discountInfoText = "";

        Knapsack knapsack = item.getKnapsack();

        if (knapsack == null) {
            // 如果没有优惠，直接显示原价
            priceText = item.getRechargePrice();
        } else {
            // The coupon applies only when its fitType list contains the exact price string, so
            // "30" and "30.00" do not match.
            List<String> fitTypes = knapsack.getFitType();

            // 检查当前充值项是否符合可使用的优惠券类型
            boolean isApplicable = fitTypes != null &&
                    !fitTypes.isEmpty() &&
                    fitTypes.contains(item.getRechargePrice());

            if (isApplicable) {
                BigDecimal originalPrice = new BigDecimal(item.getRechargePrice());
                BigDecimal discountAmount = BigDecimal.ZERO;
                BigDecimal discountedPrice = BigDecimal.ZERO;

                int useMode = knapsack.getUseMode();
                if (useMode == 10) { // 满减逻辑
                    // Mode 10: the button shows the price minus the coupon value and the info line
                    // shows the value. For example, price 30 and value 10 give ￥20 and 立减10元. When
                    // the value reaches the price, the button floors at 0.01, so value 50 gives
                    // ￥0.01 and 立减29.99元.
                    BigDecimal discountValue = knapsack.getValue() == null ?
                            BigDecimal.ZERO :
                            new BigDecimal(String.valueOf(knapsack.getValue()));

                    if (discountValue.compareTo(originalPrice) >= 0) {
                        discountAmount = new BigDecimal("0.01");
                        discountedPrice = originalPrice.subtract(discountAmount);
                    } else {
                        discountAmount = originalPrice.subtract(discountValue);
                        discountedPrice = discountValue;
                    }
                } else if (useMode == 11) { // 折扣逻辑
                    // Mode 11: the value is the percentage of the price to pay. For example, price
                    // 30 and value 80 give 30 × 0.8 = ￥24.0 and 立减6.0元. Dividing by 100 always
                    // terminates, so no rounding mode is needed.
                    int discountPercentage = knapsack.getValue() == null ? 0 : knapsack.getValue().intValue();
                    discountAmount = originalPrice.multiply(new BigDecimal(discountPercentage).divide(BigDecimal.valueOf(100)));
                    discountedPrice = originalPrice.subtract(discountAmount);
                }

                priceText = discountAmount.toString();
                discountInfoText = String.format("立减%s元", discountedPrice.toString());
            } else {
                // 当前项不在可用优惠券类型列表中，显示原价
                priceText = item.getRechargePrice();
            }
        }

        // 设置价格文本
        holder.setText(R.id.recharge_btn, "￥" + priceText);
        // 设置优惠信息文本
        holder.setText(R.id.tv_discounts_info, discountInfoText);
    }
}
