/*
 * Binds each payment type into a dialog row with its name, icon and activity tag image. The row
 * whose adapter position equals selectedPosition gets the checked background.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class RechargeDialogTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public RechargeDialogTypeAdapter() {
        super(R.layout.item_dialog_recharge_type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView ivIcon = helper.getView(R.id.icon_iv);
        ImageView ivTag = helper.getView(R.id.reduce_money_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());

        ImageLoader2.loadImage(helper.itemView, ivIcon, item.getIcon());
        ImageLoader2.loadImage(helper.itemView, ivTag, item.getActivityContent());

        // Both branches set a background, so a recycled holder never keeps another row's checked
        // state.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_checked_item_dialog);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_unchecked_item_dialog);
        }
    }

    /**
     * Only stores the index. Rows change only when rebound, e.g. after a notify call.
     */
    public void setPosition(int position) {
        this.selectedPosition = position;
    }
}
