/*
 * Renders task-guide rows with a button whose label, color and background follow the task status,
 * and a reward line whose unit and icon depend on the current user's gender flag from UserInfo.
 * Status 5 gets a gray finished label, 4 a claim label, and every other value a go label with the
 * same white styling as 4.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.TaskResponse;

public class TaskGuideAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {

    public TaskGuideAdapter() {
        super(R.layout.item_task_guide);
        // Taps on go_btn reach the host's child click listener whatever the status, so the host
        // must decide what each status does.
        addChildClickViewIds(R.id.go_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskResponse.OpadTasks item) {
        TextView goBtn = helper.getView(R.id.go_btn);
        if (item.getStatus() == 5) {
            helper.setText(R.id.go_btn, "已完成");
            helper.setTextColor(R.id.go_btn, Color.parseColor("#979797"));
            goBtn.setBackgroundResource(R.drawable.zentetec_bg_search_radius30);
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.go_btn, "领取");
            helper.setTextColor(R.id.go_btn, Color.parseColor("#FFFFFF"));
            goBtn.setBackgroundResource(R.drawable.zentetec_bg_task_guide_btn);
        } else {
            helper.setText(R.id.go_btn, "前往");
            helper.setTextColor(R.id.go_btn, Color.parseColor("#FFFFFF"));
            goBtn.setBackgroundResource(R.drawable.zentetec_bg_task_guide_btn);
        }
        helper.setText(R.id.task_name_tv, item.getTaskName());
        helper.setText(R.id.task_des_tv, item.getTaskDsp());

        // Read on each bind, so the reward unit follows whichever user UserInfo holds when the row
        // is bound.
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo.isMan()) {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "钻石");
            helper.setImageResource(R.id.icon_iv,R.mipmap.zentetec_ic_task_guide_diamond);
        } else {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "水晶");
            helper.setImageResource(R.id.icon_iv,R.mipmap.zentetec_ic_task_guide_quartz);
        }
    }
}
