/*
 * Shows recharge packages as a single-choice list and reports which one is picked.
 * onBindViewHolder fills each row from configs and picks its checked or unchecked look. A tap, or
 * a bind that fires the row's click, goes through selectItem. selectItem restyles the previously
 * checked holder as unchecked, stores the new position, config and holder, restyles the new holder
 * as checked and calls the OnItemCheckedListener. The selection lives in selectedPosition,
 * selectedConfig and selectedHolder, and getSelectedConfig reads it back. No rows appear until
 * setConfigs supplies a list, because getItemCount returns 0 while configs is null.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.base.BaseRecyclerAdapter;
import com.zy.pelsatec.base.BaseViewHolder2;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;

public class RechargeDialogAdapter extends BaseRecyclerAdapter<RechargeDialogAdapter.RechargeViewHolder> {

    /**
     * Config of the checked row. It stays null until the first selection, and selectItem only
     * unstyles selectedHolder once this is set.
     */
    public RechargeResponse.RechargeConfigListBean selectedConfig;
    /**
     * Holder last styled as checked, kept so that the next selection can restore its unchecked
     * colors.
     */
    public RechargeDialogAdapter.RechargeViewHolder selectedHolder;
    /**
     * -1 means nothing is selected yet. While it is -1, the first bound row with isDefault == 1
     * selects itself.
     */
    public int selectedPosition = -1;
    public final Context context;

    /**
     * Rows to show. This is null until setConfigs is called, and the list then shows nothing.
     */
    public List<RechargeResponse.RechargeConfigListBean> configs;

    public RechargeDialogAdapter(Context context){
        this.context = context;
    }

    /**
     * 处理选中项点击事件
     */
    private void selectItem(int position, RechargeViewHolder holder, View v) {
        if (selectedHolder != null && selectedConfig != null) {
            selectedHolder.background.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item_dialog));
            selectedHolder.priceText.setTextColor(context.getResources().getColor(R.color.recharge_price_unchecked));
            selectedHolder.priceText.setBackgroundResource(R.drawable.zentetec_bg_recharge_price);
            selectedHolder.discountText.setTextColor(context.getResources().getColor(R.color.recharge_price_content_unchecked));
        }

        // The new choice is recorded before the restyling, because the listener call at the end
        // reads selectedConfig.
        selectedPosition = position;
        selectedConfig = configs.get(position);
        selectedHolder = holder;

        // Checked styling is a checked background, a white price on the checked price badge and
        // the checked discount color.
        holder.background.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
        selectedHolder.priceText.setTextColor(context.getResources().getColor(R.color.white));
        selectedHolder.priceText.setBackgroundResource(R.drawable.zentetec_bg_recharge_price_checked);
        selectedHolder.discountText.setTextColor(context.getResources().getColor(R.color.recharge_price_content_checked));

        // 回调通知选中项变更
        if (listener != null) {
            listener.onItemChecked(holder.itemView, position, selectedConfig);
        }
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        RechargeResponse.RechargeConfigListBean config = configs.get(position);

        // The listener captures this bind's holder and position, so a click reports the position
        // the row had when it was last bound.
        holder.setOnItemClickListener(createClickListener(holder, position));
        holder.position = position;

        // 2. 尚未选中任何项时，选中默认项
        if (config.getIsDefault() == 1 && selectedPosition == -1) {
            holder.background.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
            // This runs the row's click handling, so the checked colors and the listener callback
            // are applied as they are for a tap.
            holder.itemView.callOnClick();

        } else if (selectedPosition == position) {
            // 3. 当前项选中（无论是滚动复用还是手动点击）都恢复选中状态
            holder.background.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_checked_item_dialog));
            // Rebinding the selected row runs the same click handling again, so the listener is
            // called each time this row is bound, for example after scrolling back to it.
            holder.itemView.callOnClick();
        } else {
            // 4. 未选中项重置样式
            holder.background.setBackground(context.getDrawable(R.drawable.zentetec_bg_recharge_unchecked_item_dialog));
        }

        // The amount text is the recharge amount plus "+bonus" when a bonus is set. For example,
        // 100 with bonus "20" gives "100+20".
        String rechargeAmount =  String.valueOf(config.getRechargeAmount());
        if (!TextUtils.isEmpty(config.getBonusValue())){
            rechargeAmount += "+"+config.getBonusValue();
        }
        // Longer strings get a smaller font. "100+20" has 6 characters and stays at 22dp, while
        // "1000+200" has 8 and drops to 18dp.
        holder.numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rechargeAmount.length() > 6 ? 18 : 22);
        holder.numberText.setText(rechargeAmount);
        // The price is prefixed with the fullwidth yuan sign and a space.
        holder.priceText.setText("\uffe5 "+config.getRechargePrice());
        if (config.getContent() != null && !config.getContent().isEmpty()){
            holder.discountText.setText(config.getContent());
            holder.discountText.setVisibility(View.VISIBLE);
        }else {
            // The text is cleared as well as hidden because holders are reused for other rows.
            holder.discountText.setText("");
            holder.discountText.setVisibility(View.GONE);
        }

        if (config.getRecommendTag() != null && !config.getRecommendTag().isEmpty()){
            holder.recommendText.setText(config.getRecommendTag());
            holder.recommendText.setVisibility(View.VISIBLE);
        }else {
            holder.recommendText.setVisibility(View.GONE);
        }

    }

    @Override
    public RechargeDialogAdapter.RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recharge_list_dialog, parent, false);
        RechargeDialogAdapter.RechargeViewHolder holder = new RechargeDialogAdapter.RechargeViewHolder(itemView);
        return holder;
    }

    /**
     * Replaces the list and redraws all rows. The selection fields keep their current values.
     */
    public void setConfigs(List<RechargeResponse.RechargeConfigListBean> configs) {
        this.configs = configs;
        this.notifyDataSetChanged();
    }

    public RechargeResponse.RechargeConfigListBean getSelectedConfig(){
        return selectedConfig;
    }

    @Override
    public int getItemCount() {
        return configs == null ? 0 : configs.size();
    }

    public View.OnClickListener createClickListener(RechargeViewHolder holder, int position) {
        return v -> selectItem(position, holder, v);
    }

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    public static class RechargeViewHolder extends BaseViewHolder2 {
        public TextView numberText;
        public TextView priceText;
        public TextView discountText;
        public TextView recommendText;

        public ConstraintLayout background;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.number_tv);
            priceText = (TextView) itemView.findViewById(R.id.price_tv);
            discountText = (TextView) itemView.findViewById(R.id.tv_discounts);
            recommendText = (TextView) itemView.findViewById(R.id.tv_recommend_label);
            background = (ConstraintLayout) itemView.findViewById(R.id.rl_bg);
        }

        /** Rows are filled in the adapter's onBindViewHolder, so there is nothing more to bind here. */
        @Override
        public void onBindData() {
        }

        public void release() {

        }
    }

    /**
     * Optional. selectItem skips the callback when this is null.
     */
    public OnItemCheckedListener listener;

    // 定义回调接口
    public interface OnItemCheckedListener {
        // 选中项变更回调
        void onItemChecked(View itemView, int position, RechargeResponse.RechargeConfigListBean entity);
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }
}
