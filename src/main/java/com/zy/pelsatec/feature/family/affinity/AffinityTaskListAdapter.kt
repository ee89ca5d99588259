/*
 * Shows a list of affinity tasks in a RecyclerView. Each row names the task and its
 * relationship-value reward, shows both users' avatars, and ticks each user whose id is in the
 * task's user id list. The adapter keeps its own copy of the tasks, which setList replaces as a
 * whole. Every "去完成" button calls the single click callback, which is given no task or position.
 */
package com.zy.pelsatec.feature.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.base.setGone as gone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible as visible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.model.responseBean.AffinityTask
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel

class AffinityTaskListAdapter(
    private val headLeftUrl: String,
    private val headRightUrl: String,
    private val fromUserId: Long,
    private val toUserId: Long,
    val click: () -> Unit
) : RecyclerView.Adapter<AffinityTaskListAdapter.AffinityTaskViewHolder>() {

    /**
     * Only setList fills this list, and getItemCount and onBindViewHolder read it, so it must
     * change only together with a notify call.
     */
    private val taskList = mutableListOf<AffinityTask>()
    override fun onBindViewHolder(holder: AffinityTaskViewHolder, position: Int) {
        val affinityTask = taskList[position]
        holder.nameView.text = affinityTask?.name
        holder.descView.text = "关系值+${affinityTask?.activeNum}"
        holder.headLeft.loadAvatar(headLeftUrl)
        holder.headRight.loadAvatar(headRightUrl)
        // Each tick is set on both branches because holders are recycled; without the else, a tick
        // from an earlier row would stay visible.
        if (affinityTask?.userIdList?.contains(fromUserId) == true) {
            holder.tickLeft.visible()
        } else {
            holder.tickLeft.gone()
        }
        if (affinityTask?.userIdList?.contains(toUserId) == true) {
            holder.tickRight.visible()
        } else {
            holder.tickRight.gone()
        }
        // Only rewardStatus 0 shows "已完成"; any other value shows "去完成" and makes the button call
        // click.
        if (affinityTask?.rewardStatus != 0) {
            holder.gotoFinishView.text = "去完成"
            holder.gotoFinishView.setBackgroundResource(R.drawable.zentetec_affinity_button_bg)
            holder.gotoFinishView.setOnThrottleClickListener {
                click.invoke()
            }
        } else {
            holder.gotoFinishView.text = "已完成"
            holder.gotoFinishView.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_shape_d3c4ed_100)
            // The empty listener replaces the one a recycled holder may still carry, so a finished
            // row no longer calls click.
            holder.gotoFinishView.setOnThrottleClickListener {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffinityTaskViewHolder {
        return AffinityTaskViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_affinity_task, parent, false)
        )
    }

    /**
     * Copies the given list's items and redraws every row; an empty list leaves the view with no
     * rows.
     */
    fun setList(list: List<AffinityTask>) {
        this.taskList.clear()
        this.taskList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    class AffinityTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val descView: TextView
        val headLeft: AvatarPanel
        val headRight: AvatarPanel
        val tickLeft: ImageView
        val tickRight: ImageView
        val gotoFinishView: TextView

        init {
            // Each !! makes holder creation fail at once if the layout lacks that id.
            nameView = itemView.findViewById<TextView>(R.id.tv_task_name)!!
            descView = itemView.findViewById<TextView>(R.id.tv_task_desc)!!
            headLeft = itemView.findViewById<AvatarPanel>(R.id.head_left)!!
            headRight = itemView.findViewById<AvatarPanel>(R.id.head_right)!!
            tickLeft = itemView.findViewById<ImageView>(R.id.iv_tick_left)!!
            tickRight = itemView.findViewById<ImageView>(R.id.iv_tick_right)!!
            gotoFinishView = itemView.findViewById<TextView>(R.id.tv_goto_finish)!!
        }
    }
}
