/*
 * Binds one task row: the task name, its icon and a reward label whose gradient and visibility,
 * along with a status image, depend on the task status. Status 1 and 4 show the label in two
 * different warm gradients. Status 5 shows it greyed out together with the status image and dims
 * the name. Any other status hides both the label and the image.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.utils.ImageLoader2;

public class ConversationTaskAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {
    public ConversationTaskAdapter() {
        super(R.layout.item_conversation_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskResponse.OpadTasks item) {
        int status = item.getStatus();
        String taskName = item.getTaskName();
        String titleIcon = item.getTaskIcon();

        // 查找各个视图
        RadiusTextView statusTv = helper.getView(R.id.statusTv);

        // 设置各视图的显示状态和样式
        if (status == 1) {
            // Every branch sets both gradient colours, the name colour and both visibilities,
            // because rows are recycled and any value left unset would keep what the previous
            // task's status applied.
            statusTv.setStartColor(android.graphics.Color.parseColor("#FFB83D"));
            statusTv.setEndColor(android.graphics.Color.parseColor("#FF9C00"));
            helper.setTextColor(R.id.taskNameTv, android.graphics.Color.BLACK);
            // setGone with false shows the view and with true hides it, so here the label is
            // visible and the status image hidden.
            helper.setGone(R.id.statusTv, false);
            helper.setGone(R.id.statusIv, true);
        } else if (status == 4) {
            statusTv.setStartColor(android.graphics.Color.parseColor("#FF8346"));
            statusTv.setEndColor(android.graphics.Color.parseColor("#FF5432"));
            helper.setTextColor(R.id.taskNameTv, android.graphics.Color.BLACK);
            helper.setGone(R.id.statusTv, false);
            helper.setGone(R.id.statusIv, true);
        } else if (status == 5) {
            statusTv.setStartColor(android.graphics.Color.parseColor("#D9D9D9"));
            statusTv.setEndColor(android.graphics.Color.parseColor("#D1D1D1"));
            helper.setTextColor(R.id.taskNameTv, android.graphics.Color.parseColor("#99000000"));
            helper.setGone(R.id.statusTv, false);
            helper.setGone(R.id.statusIv, false);
        } else {
            helper.setGone(R.id.statusTv, true);
            helper.setGone(R.id.statusIv, true);
            helper.setTextColor(R.id.taskNameTv, android.graphics.Color.BLACK);
            // The label colours are reset to the status 1 gradient even though the label is
            // hidden.
            statusTv.setStartColor(android.graphics.Color.parseColor("#FFB83D"));
            statusTv.setEndColor(android.graphics.Color.parseColor("#FF9C00"));
        }

        // The reward name is set whatever the status, including when the label is hidden.
        helper.setText(R.id.statusTv, item.getRewardName());

        // The row's item view is passed along with the target image view.
        ImageLoader2.loadImage(helper.itemView, (ImageView) helper.getView(R.id.iconIv), titleIcon);

        // 设置文本内容
        helper.setText(R.id.taskNameTv, taskName);
    }
}
