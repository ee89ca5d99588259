/*
 * Binds TaskResponse.OpadTasks items into item_conversation_task rows: the task name, an icon
 * loaded through GlideImageLoader with a placeholder, and a RadiusTextView badge that shows the
 * reward name. The status sets the badge gradient, whether the badge and statusIv are visible, and
 * the name color. Statuses 1 and 4 differ only in gradient. Status 5 shows both views with a
 * dimmed name, and any other status hides both.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.TaskResponse;

public class TaskAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {

    public TaskAdapter(){
        super(R.layout.item_conversation_task);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TaskResponse.OpadTasks opadTasks) {
        int status = opadTasks.getStatus();
        String taskName = opadTasks.getTaskName();
        String taskIcon = opadTasks.getTaskIcon();
        RadiusTextView statusTv = baseViewHolder.getView(R.id.statusTv);
        if (status == 1){
            statusTv.setStartColor(Color.parseColor("#FFB83D"));
            statusTv.setEndColor(Color.parseColor("#FF9C00"));
            baseViewHolder.setTextColor(R.id.taskNameTv, Color.BLACK);
            // setGone(id, false) shows a view and true hides it, so here the badge is visible and
            // statusIv is hidden.
            baseViewHolder.setGone(R.id.statusTv,false);
            baseViewHolder.setGone(R.id.statusIv,true);
        } else if (status == 4) {
            statusTv.setStartColor(Color.parseColor("#FF8346"));
            statusTv.setEndColor(Color.parseColor("#FF5432"));
            baseViewHolder.setTextColor(R.id.taskNameTv, Color.BLACK);

            baseViewHolder.setGone(R.id.statusTv,false);
            baseViewHolder.setGone(R.id.statusIv,true);
        } else if (status == 5) {
            statusTv.setStartColor(Color.parseColor("#D9D9D9"));
            statusTv.setEndColor(Color.parseColor("#D1D1D1"));
            // #99000000 is ARGB black with alpha 0x99, about 60% opacity.
            baseViewHolder.setTextColor(R.id.taskNameTv, Color.parseColor("#99000000"));

            baseViewHolder.setGone(R.id.statusTv,false);
            baseViewHolder.setGone(R.id.statusIv,false);
        }else {
            baseViewHolder.setGone(R.id.statusTv,true);
            baseViewHolder.setGone(R.id.statusIv,true);
            baseViewHolder.setTextColor(R.id.taskNameTv, Color.BLACK);

            // The gradient is reset even while the badge is hidden, so every branch leaves the
            // recycled view in a known state.
            statusTv.setStartColor(Color.parseColor("#FFB83D"));
            statusTv.setEndColor(Color.parseColor("#FF9C00"));
        }
        // The reward name is written for every status, including those where the badge is hidden.
        baseViewHolder.setText(R.id.statusTv,opadTasks.getRewardName()); //奖励名称
        GlideImageLoader.loadPlaceholder(baseViewHolder.itemView,baseViewHolder.getView(R.id.iconIv),taskIcon);
        baseViewHolder.setText(R.id.taskNameTv,taskName); //任务名称
    }

}
