/*
 * Binds each love task to one list row, showing the first row as a check-in progress card when its
 * target day count is nonzero and every other row as a plain task row. The button labels and
 * completion icons come from the current user's side of the task: `getUserState` when `UserInfo`
 * reports a man, otherwise `getToUserState`. Taps on the task button, the check-in image and the
 * check-in button go to whichever child click listener the host sets on this adapter.
 */
package com.zy.pelsatec.ui.home.guard;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LoverTaskResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class LoveTaskAdapter extends BaseQuickAdapter<LoverTaskResponse.LoverTask, BaseViewHolder> {

    public LoveTaskAdapter() {
        super(R.layout.item_love_task);
        // Registering these ids lets the child click listener receive taps on these three views;
        // other views in the row do not report child clicks.
        addChildClickViewIds(R.id.task_btn, R.id.iv_sign_task, R.id.task_sign_btn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LoverTaskResponse.LoverTask item) {
        holder.setText(R.id.task_title_tv, item.getTaskDsp())
                .setText(R.id.task_reward_tv, item.getRewardName());
        // Only adapter position 0 can become the progress card, and a zero target is excluded,
        // which keeps the division below from dividing by zero.
        if (holder.getBindingAdapterPosition() == 0 && !TextUtils.isEmpty(item.getTaskClockNum() + "") && item.getTaskClockNum() != 0) {
            holder.setVisible(R.id.sign_progress_rl, true);
            holder.setVisible(R.id.task_rl, false);
            ImageLoader2.loadImage(holder.itemView, (ImageView) holder.getView(R.id.iv_sign_task), item.getRewardImgUrl());
            TextView tvClose = holder.getView(R.id.sign_day_tv);
            tvClose.setText(ColorTextUtils.setSignalSpanClick("双方签到累计" + item.getCurrentClockNum() + "天", item.getCurrentClockNum() + "", "#FFE558", null));
            // The cast to float happens before dividing, so integer truncation is avoided: 3 of 7
            // days gives 42.857, the bar gets 42 and the text shows "42.86%".
            float progress = (float) ((float) item.getCurrentClockNum() / item.getTaskClockNum() * 100);
            ProgressBar progressBar = holder.getView(R.id.progressbar);
            progressBar.setProgress((int) progress);
            holder.setText(R.id.current_progress_tv, (String.format("%.2f", progress) + "%"));
            holder.setText(R.id.all_sign_day_tv, "累计签到" + item.getTaskClockNum() + "天");
            holder.setText(R.id.reward_name_tv,item.getRewardName());
            // In the progress card, any state other than 2 shows the reward name, and state 2
            // shows the check-in button in its place.
            if(item.getState()!=2){
                holder.setVisible(R.id.reward_name_tv,true);
                holder.setVisible(R.id.task_sign_btn,false);
            }else {
                holder.setVisible(R.id.reward_name_tv,false);
                holder.setVisible(R.id.task_sign_btn,true);
            }
        } else {
            holder.setVisible(R.id.sign_progress_rl, false);
            holder.setVisible(R.id.task_rl, true);
        }

        // Both branches apply the same mapping and differ only in which state field they read.
        if (UserInfo.getInstance().isMan()) {
            // States 0 and 1 show the action button with its task-specific text, state 2 shows the
            // same button labelled for claiming, and state 3 removes it and shows the complete and
            // obtained icons.
            if (item.getUserState() == 0 || item.getUserState() == 1) {
                // Only these three task ids get a new label; for any other id the button keeps
                // whatever text the view already has.
                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")) {
                    holder.setText(R.id.task_btn, "立即拨打");
                } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                    holder.setText(R.id.task_btn, "立即赠送");
                }
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getUserState() == 2) {
                holder.setText(R.id.task_btn, "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getUserState() == 3) {
                // `setGone` removes the button from the layout instead of only hiding it, so the
                // row's spacing can change.
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn, false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        } else {
            // The partner-side state is read here, with the same values 0 to 3 mapped exactly as
            // in the branch above.
            if (item.getToUserState() == 0 || item.getToUserState() == 1) {
                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")) {
                    holder.setText(R.id.task_btn, "立即拨打");
                } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                    holder.setText(R.id.task_btn, "立即赠送");
                }
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getToUserState() == 2) {
                holder.setText(R.id.task_btn, "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getToUserState() == 3) {
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn, false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        }
    }

}
