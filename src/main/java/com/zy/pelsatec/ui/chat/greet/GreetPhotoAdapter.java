/*
 * Binds each greeting photo row: it loads the photo with rounded corners, shows its check state,
 * and overlays a mask with a label that depends on the review status. A lighter refresh exists:
 * notifyCheckChanged sends a "check" payload, and the payload overload of convert then updates the
 * check icon again.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.List;

public class GreetPhotoAdapter extends BaseQuickAdapter<FastMessageBean , BaseViewHolder> {

    public int selectedPosition = -1; // 选中的项索引

    public GreetPhotoAdapter() {
        super(R.layout.item_greet_photo);
    }



    @Override
    public void convert(@NonNull BaseViewHolder holder, FastMessageBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // On payload binds, only the check icon is refreshed; the image and status overlay keep
        // their earlier binding.
        holder.getView(R.id.check_iv).setSelected(item.isCheck());
    }

    public void notifyCheckChanged(FastMessageBean item) {
        // indexOf matches by equals; an item not in the data gives -1.
        int index = getData().indexOf(item);
        notifyItemChanged(index,"check");
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FastMessageBean item) {
        ImageView greetIv = holder.getView(R.id.greet_iv);
        GlideKtxUtils.loadRoundedCorner(getRecyclerView(), item.getMessageContent(), greetIv, 12);
        holder.getView(R.id.check_iv).setSelected(item.isCheck());

        // Status 0 shows "under review" and 2 shows "rejected", both with the mask; any other
        // value, such as 1, hides both.
        switch (item.getStatus()){
            case 0:
                holder.setVisible(R.id.mask_iv, true);
                holder.setVisible(R.id.status_tv, true);
                holder.setText(R.id.status_tv,"审核中");
                break;
            default:
                holder.setVisible(R.id.mask_iv, false);
                holder.setVisible(R.id.status_tv, false);
                // Clearing the text keeps a recycled row from showing a previous item's label.
                holder.setText(R.id.status_tv,"");
                break;
            case 2:
                holder.setVisible(R.id.mask_iv, true);
                holder.setVisible(R.id.status_tv, true);
                holder.setText(R.id.status_tv,"审核不通过");
                break;
        }


    }

    // 设置选中的项
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
