/*
 * Binds recharge packages to rows showing a price button, the amount, a reward line,
 * first-recharge tips and an optional discount line. The reward string is split on "+": the first
 * part goes into unit_tv and the rest into reward_tv. setPriceAndDiscount works out the button
 * price from the package's knapsack item, using one of two use modes.
 */
package app.recharge;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;

import java.math.BigDecimal;
import java.util.List;

public class RechargeConfigAdapter extends BaseQuickAdapter<RechargeResponse.RechargeConfigListBean, BaseViewHolder> {

    public RechargeConfigAdapter() {
        super(R.layout.item_recharge);
        // Registers the price button for child clicks, so the host can react to a tap on the
        // button separately from a tap on the row.
        addChildClickViewIds(R.id.recharge_btn);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeResponse.RechargeConfigListBean item) {
        // 设置充值额度
        setPriceAndDiscount(holder, item);

        //设置人民币额度
        holder.setText(R.id.money_tv, item.getRechargeAmount());

        //充值奖励
        if (!TextUtils.isEmpty(item.getFirstRechargeReward()) && !item.getFirstRechargeReward().equals("0")) {
            // reward_tv is hidden when the reward is null, empty or exactly "0".
            holder.setGone(R.id.reward_tv, false);
        } else {
            holder.setGone(R.id.reward_tv, true);
        }

        //首充赠送
        if (item.isFirstRechargeFlag() && !TextUtils.isEmpty(item.getTips())) {
            // The gift text and unit are shown only for first-recharge packages that carry tips.
            holder.setVisible(R.id.gift_diamonds_tv, true);
            holder.setVisible(R.id.unit_tv, true);
        } else {
            holder.setVisible(R.id.gift_diamonds_tv, false);
            holder.setVisible(R.id.unit_tv, false);
        }
        // The text is set whether or not the view is visible.
        holder.setText(R.id.gift_diamonds_tv, item.getTips());

        String[] strFirstRechargeReward = null;
        String firstRechargeReward = item.getFirstRechargeReward();
        // getFirstRechargeReward may be null here; a null reward is treated as having no "+".
        if (firstRechargeReward != null && firstRechargeReward.contains("+")) {
            // Example: "10+5+2" splits into ["10","5","2"].
            strFirstRechargeReward = firstRechargeReward.split("\\+");
        }

        // With no "+", the whole reward goes to reward_tv and unit_tv is hidden, which overrides
        // the visibility set above. A null reward formats as the text "null", but its view was
        // already hidden at that point.
        if (strFirstRechargeReward == null) {
            holder.setText(R.id.reward_tv, String.format("%s", item.getFirstRechargeReward()));
            holder.setGone(R.id.unit_tv, true);
        } else {
            // Trace for "10+5+2": unit_tv gets "+10", the loop builds "+5+2", and replaceFirst
            // drops the leading "+", leaving "5+2" for reward_tv. For "10+", split drops the
            // trailing empty part, so reward_tv gets "".
            holder.setText(R.id.unit_tv, String.format("+%s", strFirstRechargeReward[0]));

            String temp = "";
            for (int i = 1; i < strFirstRechargeReward.length; i++) {
                temp += "+" + strFirstRechargeReward[i];
            }
            temp = temp.replaceFirst("\\+", "");

            holder.setText(R.id.reward_tv, temp);
        }
    }

    /**
     * Sets the button price and the discount text. With no knapsack, or when the knapsack's
     * fitType list does not contain the price string, the plain price is shown with empty discount
     * text. Otherwise useMode 10 treats value as an amount and useMode 11 treats it as a
     * percentage.
     */
    public final void setPriceAndDiscount(BaseViewHolder helper, RechargeResponse.RechargeConfigListBean item) {
        Knapsack knapsack = item.getKnapsack();
        String strPrice;
        String strDiscounts = "";

        if (knapsack == null) {
            strPrice = item.getRechargePrice();
        } else {
            List<String> strFitTypes = knapsack.getFitType();
            String strCurPrice = item.getRechargePrice();
            // Matching compares exact strings, so "30" and "30.00" do not match.
            if (strFitTypes != null && !strFitTypes.isEmpty() && strFitTypes.contains(strCurPrice)) {
                int iUseMode = knapsack.getUseMode();

                // new BigDecimal throws NumberFormatException if the price string is not numeric.
                BigDecimal bdCurPrice = new BigDecimal(item.getRechargePrice());
                BigDecimal bdDiscounts = BigDecimal.ZERO;
                BigDecimal boPrice = BigDecimal.ZERO;
                if (iUseMode == 10) {
                    BigDecimal bdValue;
                    if (knapsack.getValue() == null) {
                        bdValue = BigDecimal.ZERO;
                    } else {
                        bdValue = new BigDecimal(String.valueOf(knapsack.getValue()));
                    }

                    // Mode 10 trace: price 30 with value 5 gives bdDiscounts 25 and boPrice 5.
                    // Value 40 is at least 30, so it gives bdDiscounts 0.01 and boPrice 29.99.
                    if (bdValue.compareTo(bdCurPrice) >= 0) {
                        bdDiscounts = new BigDecimal("0.01");
                        boPrice = bdCurPrice.subtract(bdDiscounts);
                    } else {
                        bdDiscounts = bdCurPrice.subtract(bdValue);
                        boPrice = bdValue;
                    }
                } else if (iUseMode == 11) {
                    //金额比例

                    int iValue = 0;
                    if (knapsack.getValue() == null) {
                        iValue = 0;
                    } else {
                        // intValue truncates, so a value of 12.7 becomes 12.
                        iValue = knapsack.getValue().intValue();
                    }

                    // Mode 11 trace: price 30 with value 20 gives 30 × 0.2 = 6.0 for bdDiscounts
                    // and 24.0 for boPrice. Any useMode other than 10 or 11 leaves both at zero.
                    bdDiscounts = bdCurPrice.multiply(new BigDecimal(iValue).divide(BigDecimal.valueOf(100)));
                    boPrice = bdCurPrice.subtract(bdDiscounts);
                }

                // The button shows bdDiscounts and the text shows boPrice. In the mode 10 example
                // this gives ￥25 and 立减5元.
                strPrice = bdDiscounts.toString();
                strDiscounts = String.format("立减%s元", boPrice.toString());
            } else {
                strPrice = item.getRechargePrice();
            }
        }

        // Both views are set on every bind, so a recycled row never keeps an earlier row's price
        // or discount line.
        helper.setText(R.id.recharge_btn, "￥" + strPrice);

        helper.setText(R.id.tv_discounts_info, strDiscounts);
    }
}
