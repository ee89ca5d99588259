/*
 * Binds fans-group task rows with an icon, a name with progress, a status button and a description
 * carrying the reward amount; taps on the status button go to the adapter's child-click listener.
 */
package live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.widgets.RadiusTextView

class FansGroupTaskAdapter :
    BaseQuickAdapter<FansGroupTaskResponse.TaskBean, BaseViewHolder>(R.layout.item_fans_group_task) {

    init {
        addChildClickViewIds(
            R.id.tvTaskStatus,
        )
    }

    override fun convert(holder: BaseViewHolder, item: FansGroupTaskResponse.TaskBean) {
        GlideImageLoader.loadPlaceholder(
            holder.itemView,
            holder.getView(R.id.ivIcon),
            item.taskIcon
        )
        // A positive taskNum adds progress, e.g. finishNum 2 and taskNum 5 give "name(2/5)"; 0 or
        // less shows the bare name.
        holder.setText(
            R.id.tvTaskName,
            if (item.taskNum > 0) "${item.taskName}(${item.finishNum}/${item.taskNum})" else item.taskName
        )
        // Only status 0 shows the item's statusName at full alpha, and every other value shows the
        // done label at 0.4; both branches set alpha, so recycled rows are reset.
        if (item.status == 0) {
            holder.setText(R.id.tvTaskStatus, item.statusName)
            holder.getView<RadiusTextView>(R.id.tvTaskStatus).setAlpha(1f)
        } else {
            val tvTaskStatus = holder.getView<RadiusTextView>(R.id.tvTaskStatus)
            holder.setText(R.id.tvTaskStatus, "已完成")

            tvTaskStatus.setAlpha(0.4f)
        }
        // The description, a reward string such as "+10" and a color go to
        // ColorTextUtils.setSignalSpanClick, and its result becomes the text of tvTaskDes.
        val tvStr = ColorTextUtils.setSignalSpanClick(
            item.taskDsp,
            "+${item.rewardNum}",
            "#F64383",
            null
        )
        holder.setText(R.id.tvTaskDes, tvStr)
    }
}
