/*
 * Binds recharge options into selectable cards and keeps one of them selected. The selection lives
 * in three fields: selectedPosition, selectedHolder and selectedConfig. While binding, an item
 * with isDefault 1 is selected when nothing is chosen yet, and so is the item at selectedPosition,
 * by calling its own click handler. That handler, onItemSelected, resets the previous holder's
 * style, stores the new choice, styles the new card and tells itemClickListener. rechargeList is
 * set from outside; while it is null, getItemCount returns 0.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.pelsatec.base.BaseRecyclerAdapter;
import com.zy.pelsatec.base.BaseViewHolder2;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.gamlib.bean.RechargeResponse;

import app.state.AppInfoHolder;

import java.util.List;

public class RechargeActivityAdapter extends BaseRecyclerAdapter<RechargeActivityAdapter.RechargeViewHolder> {

    public final Context context;
    /**
     * Null means zero items; getItemCount checks for it.
     */
    public List<RechargeResponse.RechargeConfigListBean> rechargeList;
    public OnRechargeItemClickListener itemClickListener;
    /**
     * -1 means nothing has been chosen yet, which lets an item with isDefault 1 take the selection
     * on first bind.
     */
    public int selectedPosition = -1;
    /**
     * The holder passed to the latest onItemSelected. Its colours are reset when another card is
     * chosen.
     */
    public RechargeViewHolder selectedHolder;

    public RechargeResponse.RechargeConfigListBean selectedConfig;

    public RechargeActivityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_list, parent,
                false);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        RechargeResponse.RechargeConfigListBean item = rechargeList.get(position);
        // The listener captures this bind's position, so clicks report the position the holder was
        // last bound to.
        holder.setOnItemClickListener(createClickListener(holder, position));
        holder.position = position;
        // 首充按钮展示
        holder.giftDiamondsText.setVisibility(item.isFirstRechargeFlag() ? View.VISIBLE :
                View.GONE);
        // 尚未选中时默认项优先，否则选中已选位置
        if (item.getIsDefault() == 1 && selectedPosition == -1) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
            holder.itemView.callOnClick();
        } else if (selectedPosition == position) {
            holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
            holder.itemView.callOnClick();
        }
        // Amount 100 with bonus "20" gives "100+20", 6 characters, shown at 20dp. Amount 1000 with
        // bonus "200" gives "1000+200", 8 characters, shown at 16dp.
        StringBuilder number = new StringBuilder(String.valueOf(item.getRechargeAmount()));
        if (!TextUtils.isEmpty(item.getBonusValue())) {
            number.append("+").append(item.getBonusValue());
        }
        holder.numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, number.length() > 6 ? 16 : 20);
        holder.numberText.setText(number.toString());
        holder.priceText.setText("￥ " + item.getRechargePrice());
        // A non-empty first-recharge reward sets the text first. A non-empty rewardId then
        // replaces it with the tips text and marks the view selected.
        if (!TextUtils.isEmpty(item.getFirstRechargeReward())) {
            holder.giftDiamondsText.setText(String.format("首充送%s" + AppInfoHolder.getCoinName(),
                    item.getFirstRechargeReward()));
        }
        if (!TextUtils.isEmpty(item.getRewardId())) {
            holder.giftDiamondsText.setText(item.getTips());
            holder.giftDiamondsText.setSelected(true);
        }
    }

    public View.OnClickListener createClickListener(RechargeViewHolder holder, int position) {
        return v -> onItemSelected(position, holder, v);
    }

    private void onItemSelected(int position, RechargeViewHolder holder, View v) {
        // 取消选中上个Item状态
        if (selectedHolder != null) {
            selectedHolder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item));
            selectedHolder.numberText.setTextColor(Color.BLACK);
            selectedHolder.priceText.setTextColor(context.getResources().getColor(R.color.item_recharge_money_nor));
        }
        selectedPosition = position;
        // rechargeList must still hold this position when the card is clicked.
        selectedConfig = rechargeList.get(position);
        selectedHolder = holder;
        // 设置选中当前Item状态
        holder.bgLayout.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item));
        selectedHolder.numberText.setTextColor(context.getResources().getColor(R.color.item_recharge_diamond));
        selectedHolder.priceText.setTextColor(context.getResources().getColor(R.color.item_recharge_money));
        // The listener is optional; selection still changes without it.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView, position, selectedConfig);
        }
    }

    @Override
    public int getItemCount() {
        return rechargeList == null ? 0 : rechargeList.size();
    }


    // 定义接口
    public interface OnRechargeItemClickListener {
        /**
         * Gets the clicked view, its position and the chosen recharge config.
         */
        void onItemClick(View v, int position, RechargeResponse.RechargeConfigListBean data);
    }

    /**
     * Looks up the number, price, gift text and background views once per holder.
     */
    public static class RechargeViewHolder extends BaseViewHolder2 {
        public TextView numberText;
        public TextView priceText;
        public TextView giftDiamondsText;
        public RelativeLayout bgLayout;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number_tv);
            priceText = itemView.findViewById(R.id.price_tv);
            giftDiamondsText = itemView.findViewById(R.id.gift_diamonds_tv);
            bgLayout = itemView.findViewById(R.id.rl_bg);

        }

        @Override
        public void onBindData() {

        }
    }

}
