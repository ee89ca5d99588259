/*
 * Binds recharge types to rows that show each type's name. Only the row whose binding position
 * equals selectedPosition has its icon marked selected.
 */
package app.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.gamlib.bean.RechargeResponse;

public class FirstRechargeTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, because no binding position is negative.
     */
    public int selectedPosition = -1;

    public FirstRechargeTypeAdapter() {
        super(R.layout.item_dialog_first_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView ivIcon = helper.getView(R.id.icon_iv);
        TextView tvName = helper.getView(R.id.name_tv);

        tvName.setText(item.getName());

        ivIcon.setSelected(selectedPosition == helper.getBindingAdapterPosition());
    }

    /**
     * Only stores the index. convert reads it when a row is bound, so callers must refresh the
     * rows (for example with notifyDataSetChanged) before the change shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
