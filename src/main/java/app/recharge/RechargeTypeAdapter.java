/*
 * Binds payment types to dialog rows. Each row shows its name, an icon loaded from the item's icon
 * URL and a promotion image from activityContent. The row gets a checked or unchecked background
 * depending on whether its position matches selectedPosition.
 */
package app.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.RechargeResponse;

public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public RechargeTypeAdapter() {
        super(R.layout.item_dialog_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView ivIcon = helper.getView(R.id.icon_iv);
        ImageView ivReduceMoney = helper.getView(R.id.reduce_money_iv);
        TextView tvName = helper.getView(R.id.name_tv);

        tvName.setText(item.getName());

        //支付方式
        GlideImageLoader.loadPlaceholder(helper.itemView, ivIcon, item.getIcon());

        //立减金额
        GlideImageLoader.loadPlaceholder(helper.itemView, ivReduceMoney, item.getActivityContent());

        //设置选中项
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            // A background is set in both branches, so a recycled row never keeps a checked
            // background from another item.
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_checked_item_dialog);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.zentetec_bg_recharge_unchecked_item_dialog);
        }
    }

    /**
     * Only stores the index; rows must be rebound before the highlight moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
