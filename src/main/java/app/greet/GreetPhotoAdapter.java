/*
 * Binds greeting photo rows. A full bind loads the image with rounded corners, marks the check
 * icon and overlays the audit state, while refreshCheck triggers a partial rebind that only
 * updates the check icon. Status 0 and 2 show a mask and a status label; other statuses hide both.
 */
package app.greet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.List;

public class GreetPhotoAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    public int selectedPosition = -1;
    public GreetPhotoAdapter() {
        super(R.layout.item_greet_photo);
    }

    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // This overload runs for notifyItemChanged calls that carry a payload, so a selection
        // change does not reload the image.
        holder.getView(R.id.check_iv).setSelected(item.isCheck());
    }

    public void refreshCheck(FastMessageBean data) {
        int index=getData().indexOf(data);
        // The "check" payload routes the rebind to the payload overload; the index comes from an
        // equals-based lookup in the adapter's data.
        notifyItemChanged(index,"check");
    }
    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item) {
        GlideKtxUtils.loadRoundedCorner(getRecyclerView(),item.getMessageContent(),(ImageView) holder.getView(R.id.greet_iv),12);
        holder.getView(R.id.check_iv).setSelected(item.isCheck());

        int auditStatus = item.getStatus();
        if (auditStatus == 0) {
            holder.setVisible(R.id.mask_iv,true);
            holder.setVisible(R.id.status_tv,true);
            holder.setText(R.id.status_tv,"审核中");
        } else if (auditStatus == 2) {
            holder.setVisible(R.id.mask_iv,true);
            holder.setVisible(R.id.status_tv,true);
            holder.setText(R.id.status_tv,"审核不通过");
        } else {
            holder.setVisible(R.id.mask_iv,false);
            holder.setVisible(R.id.status_tv,false);
            // Clearing the label stops a recycled row from keeping text from an earlier item.
            holder.setText(R.id.status_tv,"");
        }

    }
}
