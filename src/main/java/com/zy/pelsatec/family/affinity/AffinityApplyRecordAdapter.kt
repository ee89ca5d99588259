/*
 * Shows relation-invite records, each with a live countdown and gift details. When the logged-in
 * user is the invite's recipient, the row offers accept and refuse buttons and shows the sender.
 * Otherwise it shows a waiting label and the recipient. setList swaps the data and restarts a
 * shared per-second timer that rewrites each record's remainingSeconds and redraws all rows.
 * destroy stops that timer for good, and button taps reach the owner through onItemClick (true for
 * accept, false for refuse).
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsatec.base.hide
import com.pelsatec.base.onDebouncedClick
import com.pelsatec.base.show
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity
import com.zy.pelsatec.utils.loadRaw
import kotlin.math.max

class AffinityApplyRecordAdapter(
    val onItemClick: (FamilyRelationRecord, Boolean) -> Unit,
    private val checkEmpty: () -> Unit
) : RecyclerView.Adapter<AffinityApplyRecordAdapter.AffinityApplyRecordItemViewHolder>() {

    val items = mutableListOf<FamilyRelationRecord?>()

    // Recomputes every record's remaining seconds once per second
    private var timer : CountDownTimer? = object: CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(l: Long) {
            val now = System.currentTimeMillis()
            for (item in items) {
                item?:continue
                // inviteExpireTime is in milliseconds. For example, an expiry 10,500 ms ahead
                // gives 10 seconds. A past expiry, or a null one treated as 0, gives a negative
                // value that max clamps to 0.
                item.remainingSeconds = max(0L, ((item.inviteExpireTime ?: 0L) - now) / 1000)
            }
            // A full refresh each second rebinds every visible row, so text and click listeners
            // are reapplied on every tick.
            notifyDataSetChanged()
        }

        override fun onFinish() {
        }
    }

    /**
     * After this the timer is null, so later setList calls still replace the data but no longer
     * start a countdown.
     */
    fun destroy() {
        timer?.cancel()
        timer = null
    }

    fun setList(
        list: List<FamilyRelationRecord>
    ) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        // Cancelling before start makes each new list restart the countdown rather than stacking a
        // second run.
        timer?.cancel()
        timer?.start()
    }

    override fun onBindViewHolder(
        holder: AffinityApplyRecordItemViewHolder,
        position: Int
    ) {
        // The list allows null entries. Every read below falls back to an empty string or 0, and
        // the click handlers do nothing for a null item.
        val item = items[position]
        // Until the first tick runs, remainingSeconds may still hold its default, and null is
        // shown as 0.
        holder.tvRemainTime.text = "有效期${AffinityUtils.formatTime(item?.remainingSeconds?:0L)}"

        holder.itemView.loadRaw(holder.ivGiftIcon, item?.gift?.staticImgUrl ?: "")

        holder.tvGiftName.text = item?.gift?.title ?: ""
        holder.tvGiftAmount.text = "${item?.gift?.diamond}钻石"

        // Each lambda captures the item bound at this moment, so a recycled holder acts on its
        // current record.
        holder.ivAccept.onDebouncedClick {
            item?.let { onItemClick.invoke(it, true) }
        }
        holder.ivRefuse.onDebouncedClick {
            item?.let { onItemClick.invoke(it, false) }
        }

        val toUserId = item?.toUserId?.toString()
        // The recipient id is compared as a string with the logged-in user's id. A match means
        // this user received the invite and may answer it.
        if (toUserId == UserInfo.getInstance().userId) {
            holder.ivAccept.show()
            holder.ivRefuse.show()
            holder.tvWait.hide()
            holder.headLeft.loadAvatar(item?.fromUserBase?.headImgUrl ?: "")
            holder.tvNickname.text = item?.fromUserBase?.nickName ?: ""

            // A gender of 1 picks the icon resource named male and its colour. Any other value,
            // including null, picks the female one.
            if (item?.fromUserBase?.gender == 1) {
                holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
            } else {
                holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
            }
            holder.tvAge.text = item?.fromUserBase?.age ?: ""
            holder.headLeft.onDebouncedClick {
                item?.fromUserId?.let {
                    NewUserDetailActivity.start(holder.itemView.context, it.toLong())
                }
            }
            // A missing subType falls back to 0 before it is turned into relation text.
            holder.tvTips.text = "邀请你建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
        } else {
            // Here the current user is not the recipient, so the buttons are hidden and the row
            // describes the recipient instead.
            holder.ivAccept.hide()
            holder.ivRefuse.hide()
            holder.tvWait.show()
            holder.headLeft.loadAvatar(item?.toUserBase?.headImgUrl ?: "")
            holder.tvNickname.text = item?.toUserBase?.nickName ?: ""
            if (item?.toUserBase?.gender == 1) {
                holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
                // The pronoun in the tip follows the recipient's gender, using the same 1 versus
                // other split as the icon.
                holder.tvTips.text = "邀请他建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            } else {
                holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
                holder.tvTips.text = "邀请她建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            }
            holder.tvAge.text = item?.toUserBase?.age ?: ""
            holder.headLeft.onDebouncedClick {
                item?.toUserId?.let {
                    NewUserDetailActivity.start(holder.itemView.context, it.toLong())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffinityApplyRecordItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_affinity_apply_record, parent,false)
        return AffinityApplyRecordItemViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each view is looked up once per holder. The !! makes inflation fail at once if the layout
     * lacks any of these ids.
     */
    class AffinityApplyRecordItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRemainTime: TextView = itemView.findViewById(R.id.tv_remain_time)!!
        val headLeft: AvatarPanel = itemView.findViewById(R.id.head_left)!!
        val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)!!
        val tvAge: TextView = itemView.findViewById(R.id.tv_age)!!
        val tvTips: TextView = itemView.findViewById(R.id.tv_tips)!!
        val ivGiftIcon: ImageView = itemView.findViewById(R.id.iv_gift_icon)!!
        val tvGiftName: TextView = itemView.findViewById(R.id.tv_gift_name)!!
        val tvGiftAmount: TextView = itemView.findViewById(R.id.tv_gift_amount)!!
        val ivAccept: ImageView = itemView.findViewById(R.id.iv_accept)!!
        val ivRefuse: TextView = itemView.findViewById(R.id.tv_refuse)!!
        val tvWait: TextView = itemView.findViewById(R.id.tv_wait)!!
    }

}
