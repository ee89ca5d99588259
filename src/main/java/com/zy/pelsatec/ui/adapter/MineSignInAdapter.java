/*
 * Binds the rows of daily sign-in tasks. Each row shows its reward amount, a 1-based day number
 * taken from its position, and a task icon, and the task status sets the selected state and the
 * badge views. The caller supplies signed and currentDay, which mark the row that gets the
 * tomorrow indicator while today is not yet signed, so set them before refreshing the list.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class MineSignInAdapter extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {

    /**
     * Whether today's sign-in is done. While this is false, the row at currentDay shows
     * tomorrow_iv.
     */
    public boolean signed;
    /**
     * Compared with the 0-based adapter position, so currentDay 2 marks the third row, which is
     * labelled day 3.
     */
    public int currentDay;

    public MineSignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MineSignInAdapter() {
        this(R.layout.item_mine_sign_in);
    }


    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SignInResponse.DaySignTasksBean item) {
        // The position is 0-based, so adding 1 labels the first row as day 1.
        int position = helper.getAbsoluteAdapterPosition() + 1;

        helper.setText(R.id.number_tv, String.format(getContext().getString(R.string.sign_money),
                item.getRewardAmount()))
                .setText(R.id.day_tv, String.format(getContext().getString(R.string.sign_day), "" + (position)));
        ImageView iconImageView = helper.getView(R.id.icon_iv);

        TextView dayTextView =  helper.getView(R.id.day_tv);
        TextView numberTextView =  helper.getView(R.id.number_tv);
        ImageLoader2.loadOverride(helper.itemView, iconImageView, item.getTaskIcon());
        // A nullable lookup because a layout passed to the int constructor may lack ivSigned.
        View mivSigned = helper.getViewOrNull(R.id.ivSigned);
        // Status 5 marks the day as done: the container is selected and the signed mark is shown.
        // Any other status clears both.
        if (item.getStatus() == 5) {
            helper.getView(R.id.container_rl).setSelected(true);
            helper.setVisible(R.id.number_tv, true);
            if (mivSigned != null) mivSigned.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.container_rl).setSelected(false);
            helper.setVisible(R.id.number_tv, true);
            if (mivSigned != null) mivSigned.setVisibility(View.GONE);
        }
        // Status 4 shows tip_iv. number_tv ends up unselected in both branches.
        if (item.getStatus() == 4) {
            helper.setVisible(R.id.tip_iv, true);
            numberTextView.setSelected(false);
        } else {
            helper.setVisible(R.id.tip_iv, false);
            numberTextView.setSelected(false);
        }
        // Only the row at currentDay gets the tomorrow mark, and only while signed is false.
        if (helper.getAdapterPosition() == currentDay && !signed) {
            helper.setVisible(R.id.tomorrow_iv, true);
        } else {
            helper.setVisible(R.id.tomorrow_iv, false);
        }
    }
}
