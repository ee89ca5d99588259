/*
 * Binds task items into item_task_guide rows with a go_btn action button, which is registered for
 * child clicks so the host handles taps. Status 5 greys the button. Status 4 and every other
 * status share white text and the same background and differ only in the label. The reward line
 * puts a plus sign before the amount and picks the unit text and icon from the UserInfo
 * singleton's isMan flag.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.syvadex.tianliao.R;
import com.zy.gamlib.bean.TaskResponse;

public class TaskGuideAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {

    public TaskGuideAdapter() {
        super(R.layout.item_task_guide);
        addChildClickViewIds(R.id.go_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskResponse.OpadTasks item) {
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
        // isMan is read on every bind, so a change to it only shows on rows bound afterwards. An
        // amount of 20 renders as "+20" followed by the unit.
        if (UserInfo.getInstance().isMan()) {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "钻石");
            helper.setImageResource(R.id.icon_iv, R.mipmap.zentetec_ic_task_guide_diamond);
        } else {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "水晶");
            helper.setImageResource(R.id.icon_iv, R.mipmap.zentetec_ic_task_guide_quartz);
        }
    }


}
