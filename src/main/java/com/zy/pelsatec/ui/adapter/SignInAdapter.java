/*
 * Shows daily sign-in rewards, labelling each row by its one-based position (position 0 shows day
 * 1) and styling it from the task status. Statuses 5 and 4 share a selectable background, and the
 * selected state and check mark tell them apart. Any other status uses a plain background with the
 * check mark hidden.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class SignInAdapter extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {


    public SignInAdapter() {
        super(R.layout.item_sing_in);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SignInResponse.DaySignTasksBean item) {
        // The day label comes from the adapter position, not from the bean, so the list order must
        // match the day order.
        holder.setText(R.id.tv_msg, item.getUserNote())
                .setText(R.id.tv_day, "第" + (holder.getAdapterPosition() + 1) + "天");
        ImageView view = holder.getView(R.id.iv_icon);
        ImageLoader2.loadImage(holder.itemView, view, item.getTaskIcon());

        if (item.getStatus() == 5) {//已领取
            holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);

            holder.setVisible(R.id.signed_iv, true);
            holder.getView(R.id.cl_view).setSelected(true);
        } else {
            if (item.getStatus() == 4) {//未领取
                holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
                holder.getView(R.id.cl_view).setSelected(false);
                holder.setVisible(R.id.signed_iv, false);
            } else {
                //未达到领取状态
                holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_bg_sign_in_def_radius5);

                holder.setVisible(R.id.signed_iv, false);
                holder.setVisible(R.id.signed_iv, false);
            }
        }

    }
}
