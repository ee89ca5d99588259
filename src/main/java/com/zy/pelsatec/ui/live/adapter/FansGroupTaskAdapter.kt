/*
 * Binds fan-group task rows: the icon, the task name with progress, a status button that is also
 * registered for child clicks, and a description with the reward amount passed in for
 * highlighting.
 */
package com.zy.pelsatec.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.utils.ImageLoader2

class FansGroupTaskAdapter : BaseQuickAdapter<FansGroupTaskResponse.TaskBean, BaseViewHolder>(R.layout.item_fans_group_task) {

    init {
        // A tap on tvTaskStatus reaches the adapter's child-click listener, whatever status the
        // row shows.
        addChildClickViewIds(
            R.id.tvTaskStatus
        )
    }

    override fun convert(holder: BaseViewHolder, item: FansGroupTaskResponse.TaskBean) {

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ImageLoader2.loadImage(holder.itemView, ivIcon, item.taskIcon)

        // Progress is appended only when taskNum is above 0, for example "Share(2/5)"; a taskNum
        // of 0 shows the bare name.
        holder.setText(R.id.tvTaskName, if (item.taskNum > 0) "${item.taskName}(${item.finishNum}/${item.taskNum})" else item.taskName)
        // alpha is set to 0.4 only in the completed branch. The status-0 branch resets it to 1.
        if (item.status == 0) {
            // Only status 0 shows the server-supplied statusName; every other status value shows
            // "已完成" (completed).
            holder.setText(R.id.tvTaskStatus, item.statusName)
            holder.getView<RadiusTextView>(R.id.tvTaskStatus).alpha = 1f
        } else {
            holder.setText(R.id.tvTaskStatus, "已完成")
            holder.getView<RadiusTextView>(R.id.tvTaskStatus).alpha = 0.4f
        }
        // The description is built by ColorTextUtils.setSignalSpanClick from taskDsp, the reward
        // text such as "+10", the colour #F64383 and a null last argument.
        holder.setText(R.id.tvTaskDes, ColorTextUtils.setSignalSpanClick(item.taskDsp, "+${item.rewardNum}", "#F64383", null))

    }

}
