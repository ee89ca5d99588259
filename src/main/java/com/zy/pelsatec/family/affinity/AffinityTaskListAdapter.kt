/*
 * Binds a list of affinity tasks to rows showing both users' avatars, a tick for each user found
 * in the task's user id list, and an action label. setList swaps in a new list and redraws every
 * row, which is why the whole-data-set notify lint warning is suppressed. The click callback
 * passed in runs only for tasks that are not finished, and it receives no item or position.
 */
package com.zy.pelsatec.family.affinity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelsatec.base.hide
import com.pelsatec.base.setClickListener
import com.pelsatec.base.show
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.AffinityTask

@SuppressLint("NotifyDataSetChanged")
class AffinityTaskListAdapter(
    val headLeftUrl: String,
    val headRightUrl: String,
    val fromUserId: Long,
    val toUserId: Long,
    val click: () -> Unit
) :
    RecyclerView.Adapter<AffinityTaskListAdapter.AffinityTaskItemViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setList clears and refills it, so
     * rows from an older list never remain.
     */
    val items = mutableListOf<AffinityTask>()

    fun setList(list: List<AffinityTask>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AffinityTaskItemViewHolder, position: Int) {
        val item = items[position]
        holder.tv_task_name.text = item?.name
        holder.tv_task_desc.text =  "关系值+${item?.activeNum}"
        holder.head_left.loadAvatar(headLeftUrl)
        holder.head_right.loadAvatar(headRightUrl)

        // A tick appears only when the id is in the list, and a null list or missing id hides it.
        // Each branch sets visibility explicitly because recycled holders keep whatever state
        // their last binding left.
        if (item?.userIdList?.contains(fromUserId) == true) {
            holder.iv_tick_left.show()
        } else {
            holder.iv_tick_left.hide()
        }
        if (item?.userIdList?.contains(toUserId) == true) {
            holder.iv_tick_right.show()
        } else {
            holder.iv_tick_right.hide()
        }

        // Only status 0 gets the finished label and background; any other value, null included,
        // shows the action.
        if (item?.rewardStatus == 0) {
            holder.tv_goto_finish.text = "已完成"
            holder.tv_goto_finish.setBackgroundResource(R.drawable.zentetec_shape_d3c4ed_100)
            // Finished tasks ignore taps
            holder.tv_goto_finish.setClickListener {
            }
        } else {
            holder.tv_goto_finish.text = "去完成"
            holder.tv_goto_finish.setBackgroundResource(R.drawable.zentetec_affinity_button_bg)
            // Both branches reset the listener, so a recycled row never keeps the handler from its
            // previous binding.
            holder.tv_goto_finish.setClickListener {
                click()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffinityTaskItemViewHolder {
        return AffinityTaskItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_affinity_task,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    class AffinityTaskItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is looked up once per holder, and the layout must contain each id, or the
         * non-null assertion throws when the holder is created.
         */
        val tv_task_name: TextView = itemView.findViewById(R.id.tv_task_name)!!
        val tv_task_desc: TextView = itemView.findViewById(R.id.tv_task_desc)!!
        val head_left: AvatarPanel = itemView.findViewById(R.id.head_left)!!
        val head_right: AvatarPanel = itemView.findViewById(R.id.head_right)!!
        val iv_tick_left: ImageView = itemView.findViewById(R.id.iv_tick_left)!!
        val iv_tick_right: ImageView = itemView.findViewById(R.id.iv_tick_right)!!
        val tv_goto_finish: TextView = itemView.findViewById(R.id.tv_goto_finish)!!
    }
}
