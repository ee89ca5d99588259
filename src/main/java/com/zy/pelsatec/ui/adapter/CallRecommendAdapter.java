/*
 * Shows up to four recommended users from call records. Each row has a circular avatar, a
 * nickname, an online badge and an age. Taps on call_tv go to the child click listener.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class CallRecommendAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {
    public CallRecommendAdapter() {
        super(R.layout.item_call_recommend);
        // Registers call_tv so that its taps reach the item child click listener.
        addChildClickViewIds(R.id.call_tv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CallRecordResponse.CallRecord item) {
        ImageLoader2.loadCircle(holder.itemView, (ImageView) holder.getView(R.id.head_img), item.getHeadImgUrl());
        holder.setText(R.id.user_name_tv, item.getNickName());
        // setGone(true) hides the view. So with this code, online_img is shown when getIsOnline()
        // is 1 and hidden otherwise.
        if (item.getIsOnline() == 1) {
            holder.setGone(R.id.online_img, false);
        } else {
            holder.setGone(R.id.online_img, true);
        }
        holder.setText(R.id.tv_age, item.getAge());
    }

    @Override
    public int getItemCount() {
        // Caps the list at 4 rows. For example, 7 records show only positions 0 to 3, and 3
        // records show all 3.
        if (getData().size() > 4) {
            return 4;
        }
        return getData() == null ? 0 : getData().size();
    }
}
