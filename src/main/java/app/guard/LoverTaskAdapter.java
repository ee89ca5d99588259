/*
 * Binds lovers' tasks into rows that show either a sign-in progress panel or a regular task panel,
 * then sets each task's button and badges from its completion state. Only the first row can become
 * the progress panel, and only when its total sign-in count is non-zero; every other row uses the
 * task panel. The state that is read depends on the current user: a man's own state, otherwise the
 * partner-side state.
 */
package app.guard;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.model.responseBean.LoverTaskResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class LoverTaskAdapter extends BaseQuickAdapter<LoverTaskResponse.LoverTask, BaseViewHolder> {
    public LoverTaskAdapter() {
        super(R.layout.item_love_task);
        // Taps on the task button, the sign-in reward image and the sign-in button are registered
        // as child clicks, so the host handles them through the adapter's child click listener.
        addChildClickViewIds(R.id.task_btn , R.id.iv_sign_task , R.id.task_sign_btn);
    }

    @Override
    public void convert(BaseViewHolder holder, LoverTaskResponse.LoverTask item) {
        holder.setText(R.id.task_title_tv , item.getTaskDsp())
                .setText(R.id.task_reward_tv , item.getRewardName())
        ;

        // Only position 0 qualifies, and a zero total is excluded, which also keeps the percentage
        // below from dividing by zero.
        if (holder.getBindingAdapterPosition() == 0 && !TextUtils.isEmpty(item.getTaskClockNum() + "") && item.getTaskClockNum() != 0) {
            holder.setVisible(R.id.sign_progress_rl, true);
            holder.setVisible(R.id.task_rl, false);
            GlideImageLoader.loadPlaceholder(holder.itemView, (ImageView) holder.getView(R.id.iv_sign_task), item.getRewardImgUrl());
            TextView day_tv = holder.getView(R.id.sign_day_tv);
            day_tv.setText(
                    ColorTextUtils.setSignalSpanClick(
                            "双方签到累计" + item.getCurrentClockNum() + "天" ,
                            item.getCurrentClockNum()+"" ,
                            "#FFE558" ,
                            null));
            // Casts to float before dividing so the ratio is not truncated; for example, 3 of 7
            // days gives 42.857…, the bar gets 42 and the label reads "42.86%".
            float percent = item.getCurrentClockNum()/(float)item.getTaskClockNum() *100f;
            ProgressBar progressBar = holder.getView(R.id.progressbar);
            progressBar.setProgress((int) percent);
            String percent_str = String.format("%.2f" , percent);
            holder.setText(R.id.current_progress_tv , percent_str + "%");
            holder.setText(R.id.all_sign_day_tv , "累计签到" + item.getTaskClockNum() + "天");
            holder.setText(R.id.reward_name_tv , item.getRewardName());
            // State 2 swaps the reward name for the sign-in button; every other state shows the
            // reward name instead.
            if (item.getState() != 2){
                holder.setVisible(R.id.reward_name_tv , true);
                holder.setVisible(R.id.task_sign_btn , false);
            }else {
                holder.setVisible(R.id.reward_name_tv , false);
                holder.setVisible(R.id.task_sign_btn , true);
            }
        }else {
            holder.setVisible(R.id.sign_progress_rl, false);
            holder.setVisible(R.id.task_rl, true);
        }
        if (UserInfo.getInstance().isMan()){
            // States 0 and 1 show the action button with wording chosen by task id: the two
            // video-call tasks get a call label and the first-gift task gets a send label, while
            // other ids leave the text unchanged.
            if (item.getUserState() == 0 || item.getUserState() == 1) {
                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")){
                    holder.setText(R.id.task_btn , "立即拨打");
                }else if (item.getTaskId().equals("lovers_first_send_gift")){
                    holder.setText(R.id.task_btn , "立即赠送");
                }
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getUserState() == 2) {
                holder.setText(R.id.task_btn , "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);

            } else if (item.getUserState() == 3) {
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn , false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        }else {
            // Same mapping as the branch above, driven by the partner-side state from
            // getToUserState.
            if (item.getToUserState() == 0  || item.getToUserState() == 1) {
                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")){
                    holder.setText(R.id.task_btn , "立即拨打");
                }else if (item.getTaskId().equals("lovers_first_send_gift")){
                    holder.setText(R.id.task_btn , "立即赠送");
                }
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            } else if (item.getToUserState() == 2) {
                holder.setText(R.id.task_btn , "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);

            } else if (item.getToUserState() == 3) {
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn , false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        }
    }
}
