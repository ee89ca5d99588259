/*
 * Shows pending affinity invitations in a RecyclerView, each with the other person's profile, the
 * gift being offered and a live expiry countdown. setList replaces the backing list and restarts a
 * one-second timer. Each tick recomputes every record's remainingSeconds from its inviteExpireTime
 * and rebinds all rows. Binding depends on direction: when the logged-in user is the recipient,
 * the inviter is shown with accept and refuse buttons wired to onItemClick; otherwise the invitee
 * is shown with a waiting label.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.utils.GlideImageLoader
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import voice.bridge.VoiceChatManager
import kotlin.math.max

/**
 * onItemClick receives the tapped record, with true for accept and false for refuse.
 */
class AffinityApplyRecordAdapter(
    private val onItemClick: (FamilyRelationRecord, Boolean) -> Unit,
    private val checkEmpty: () -> Unit
) : RecyclerView.Adapter<AffinityApplyRecordAdapter.ApplyRecordViewHolder>() {

    /**
     * Null entries are allowed: the timer skips them and binding falls back to empty text.
     */
    private val records = mutableListOf<FamilyRelationRecord?>()

    // 倒计时逻辑
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val now = System.currentTimeMillis()
            for (item in records) {
                if (item == null) continue
                val expire = item.inviteExpireTime ?: 0L
                // Integer division truncates, so an expiry 90,500 ms ahead gives 90 seconds. A
                // past expiry, or a missing one read as 0, gives a negative value, which the next
                // line clamps to 0.
                val remain = (expire - now) / 1000
                item.remainingSeconds = max(0L, remain)
            }
            // The whole list is refreshed once per second, so every visible row is rebound, not
            // just its countdown text.
            notifyDataSetChanged()
        }

        override fun onFinish() {}
    }

    /**
     * Because the field is set to null, later setList calls can no longer restart the countdown.
     * Call this when the host screen is torn down so the ticks stop touching the adapter.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    class ApplyRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a view id missing from the item layout fail when the holder is created
         * rather than when it is bound.
         */
        val remainTimeView: TextView = itemView.findViewById(R.id.tv_remain_time)!!
        val avatarPanel: AvatarPanel = itemView.findViewById(R.id.head_left)!!
        val nicknameView: TextView = itemView.findViewById(R.id.tv_nickname)!!
        val ageView: TextView = itemView.findViewById(R.id.tv_age)!!
        val tipsView: TextView = itemView.findViewById(R.id.tv_tips)!!
        val ivGiftIcon: ImageView = itemView.findViewById(R.id.iv_gift_icon)!!
        val giftNameView: TextView = itemView.findViewById(R.id.tv_gift_name)!!
        val giftAmountView: TextView = itemView.findViewById(R.id.tv_gift_amount)!!
        val acceptButton: ImageView = itemView.findViewById(R.id.iv_accept)!!
        val refuseButton: TextView = itemView.findViewById(R.id.tv_refuse)!!
        val waitView: TextView = itemView.findViewById(R.id.tv_wait)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyRecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affinity_apply_record, parent, false)
        return ApplyRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: ApplyRecordViewHolder, position: Int) {
        val item = records[position]

        // 1. 倒计时
        holder.remainTimeView.text = "有效期" + AffinityHelper.formatCountdown(item?.remainingSeconds ?: 0L)

        // 2. 礼物信息
        GlideImageLoader.loadNoTransform(holder.itemView, holder.ivGiftIcon, item?.gift?.staticImgUrl ?: "")
        holder.giftNameView.text = item?.gift?.title ?: ""
        holder.giftAmountView.text = "${item?.gift?.diamond}钻石"

        // 3. 监听
        holder.acceptButton.setOnThrottleClickListener { item?.let { onItemClick.invoke(it, true) } }
        holder.refuseButton.setOnThrottleClickListener { item?.let { onItemClick.invoke(it, false) } }

        // 4. UI显示逻辑
        // 判断：如果 接收人ID == 我的ID，说明是【我收到别人的邀请】
        val isMyInvite = (item?.toUserId?.toString() == UserInfo.getInstance().userId)

        if (isMyInvite) {
            // --- 别人邀请我 ---
            // 显示按钮，隐藏“等待”
            holder.acceptButton.setVisible()
            holder.refuseButton.setVisible()
            holder.waitView.setGone()

            // 头像、昵称显示“邀请人” (fromUserBase)
            holder.avatarPanel.loadAvatar(item?.fromUserBase?.headImgUrl ?: "")
            holder.nicknameView.text = item?.fromUserBase?.nickName ?: ""


            // Only gender 1 counts as male. Any other value, or a missing one, gets the female
            // colour and icon.
            val isMale = item?.fromUserBase?.gender == 1
            if (isMale) {
                holder.ageView.setTextColor(Color.parseColor("#4485D7"))
                holder.ageView.setCompoundDrawablesWithIntrinsicBounds(BusinessR.mipmap.zentetec_icon_gender_male, 0, 0, 0)
            } else {
                holder.ageView.setTextColor(Color.parseColor("#FD7DA3"))
                holder.ageView.setCompoundDrawablesWithIntrinsicBounds(BusinessR.mipmap.zentetec_icon_gender_female, 0, 0, 0)
            }
            holder.ageView.text = item?.fromUserBase?.age ?: ""
            holder.avatarPanel.setOnThrottleClickListener { item?.fromUserId?.let { VoiceChatManager.openUserPage(it.toString()) } }
            holder.tipsView.text = "邀请你建立“${AffinityHelper.getRelationName(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"

        } else {
            // --- 我邀请别人 ---
            // 隐藏按钮，显示“等待”
            holder.acceptButton.setGone()
            holder.refuseButton.setGone()
            holder.waitView.setVisible()

            // 头像、昵称显示“被邀请人” (toUserBase)
            holder.avatarPanel.loadAvatar(item?.toUserBase?.headImgUrl ?: "")
            holder.nicknameView.text = item?.toUserBase?.nickName ?: ""


            // The invitee's gender here also picks the pronoun in the tips text set in each branch
            // below.
            val isMale = item?.toUserBase?.gender == 1
            if (isMale) {
                holder.ageView.setTextColor(Color.parseColor("#4485D7"))
                holder.ageView.setCompoundDrawablesWithIntrinsicBounds(BusinessR.mipmap.zentetec_icon_gender_male, 0, 0, 0)
                holder.tipsView.text = "邀请他建立“${AffinityHelper.getRelationName(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            } else {
                holder.ageView.setTextColor(Color.parseColor("#FD7DA3"))
                holder.ageView.setCompoundDrawablesWithIntrinsicBounds(BusinessR.mipmap.zentetec_icon_gender_female, 0, 0, 0)
                holder.tipsView.text = "邀请她建立“${AffinityHelper.getRelationName(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            }
            holder.ageView.text = item?.toUserBase?.age ?: ""
            holder.avatarPanel.setOnThrottleClickListener { item?.toUserId?.let { VoiceChatManager.openUserPage(it.toString()) } }
        }
    }

    override fun getItemCount(): Int = records.size

    /**
     * The list contents are replaced in place, so the list returned by getRecords stays the same
     * object.
     */
    fun setList(list: List<FamilyRelationRecord>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
        // Cancelling before starting keeps a single tick schedule running when setList is called
        // again. The new records' remainingSeconds are refreshed by the next tick.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }
    /**
     * Returns the adapter's live backing list, not a copy. Changes made through it are not
     * announced to the RecyclerView until the next notify.
     */
    fun getRecords() = records
}
