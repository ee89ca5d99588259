/*
 * Binds task rows with a name, a description, a state button, an icon and a reward label. The task
 * status picks the button background and whether the button or the next arrow shows. A final pass,
 * driven by isSpecialTask and by statuses 4 and 5, then overrides the visibility of the reward
 * label, the button and the arrow. The state button is registered for child clicks so the host
 * handles taps on it.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;

import org.jetbrains.annotations.NotNull;

public class NewTaskAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {


    public NewTaskAdapter() {
        super(R.layout.item_task_new);
        // Taps on tv_task_state reach the adapter's child-click listener rather than its item
        // click.
        addChildClickViewIds(R.id.tv_task_state);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, TaskResponse.OpadTasks item) {
        helper.setText(R.id.tv_task_name, item.getTaskName())
                .setText(R.id.tv_task_des, item.getTaskDsp())
                .setText(R.id.tv_task_state, item.getUserNote());
        //按钮样式
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            // Statuses 0 and 1 keep the button invisible, with its space kept, and show the next
            // arrow. Statuses 2 and 5 share the unclick background and status 4 uses the reward
            // background, and all three hide the arrow.
            helper.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_blue);
            helper.setVisible(R.id.tv_task_state, false);
            helper.setVisible(R.id.next_iv, true);
        } else if (item.getStatus() == 2) {
            helper.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_unclick);
            helper.setVisible(R.id.tv_task_state, true);
            helper.setGone(R.id.next_iv, true);
        } else if (item.getStatus() == 4) {
            helper.setBackgroundResource(R.id.tv_task_state, R.drawable.bg_task_reward);
            helper.setVisible(R.id.tv_task_state, true);
            helper.setGone(R.id.next_iv, true);
        } else if (item.getStatus() == 5) {
            helper.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_unclick);
            helper.setVisible(R.id.tv_task_state, true);
            helper.setGone(R.id.next_iv, true);
        } else {
            // Any other status removes the button's space and shows the arrow.
            helper.setGone(R.id.tv_task_state,true);
            helper.setGone(R.id.next_iv,false);
        }

        ImageView iconIV = helper.getView(R.id.iv_task_icon);
        GlideKtxUtils.loadImage(helper.itemView, item.getTaskIcon(), iconIV);

        // 奖励
        TextView textView = helper.getView(R.id.tv_close);
        // This text is overwritten just below with the unit suffix. The compound drawable is
        // attached to this same view.
        textView.setText("+" + item.getRewardAmount());
        Drawable drawable;
        // Unit 1 picks the diamond icon and suffix, and any other unit, including 0, picks
        // crystal. For example, amount 20 with unit 2 gives "+20水晶".
        if (item.getRewardAmountUnit() == 1) {
            // 钻石
            drawable = getContext().getDrawable(R.mipmap.zentetec_ic_diamond_blue);
            helper.setText(R.id.tv_close, "+" + item.getRewardAmount() + "钻石");
        } else {
            drawable = getContext().getDrawable(R.mipmap.zentetec_ic_task_crystal);
            helper.setText(R.id.tv_close, "+" + item.getRewardAmount() + "水晶");
        }

        // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum size is
        // used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        // This runs after the status branches, so it wins. For special tasks and for statuses 4
        // and 5 the reward label goes away and the button shows. Otherwise the label and the arrow
        // show, even for status 2, where the arrow had just been hidden.
        if (isSpecialTask(item) || item.getStatus() == 4 || item.getStatus() == 5) {
            helper.setGone(R.id.tv_close, true);
            helper.setVisible(R.id.tv_task_state, true);
            helper.setGone(R.id.next_iv, true);
        } else {
            helper.setGone(R.id.tv_close, false);
            helper.setGone(R.id.next_iv, false);
        }
    }

    /**
     * True when the task id contains the sign-in marker or when the reward unit is 0. A null task
     * id throws here.
     */
    public final boolean isSpecialTask(TaskResponse.OpadTasks item) {
        return item.getTaskId().contains("man_beginner_day_sign")
                || item.getTaskId().contains("man_beginner_day_sign_new")
                || item.getRewardAmountUnit() == 0;
    }
}
