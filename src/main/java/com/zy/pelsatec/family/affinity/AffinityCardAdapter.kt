/*
 * Shows a user's affinity relations in a RecyclerView as three kinds of rows: relation cards,
 * invite placeholders and an advantage entry. Each row's kind comes from its record's viewType,
 * and a null record becomes a placeholder. setList replaces the whole list and redraws it.
 * onCreateViewHolder inflates one layout per kind, and onBindViewHolder fills it in. Card binding
 * works out the partner, background level and colours, and greys the card while the relation
 * decays. A guide hand appears once on the first card, remembered through an SPUtils flag.
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Color
import com.zy.pelsatec.feature.family.affinity.AffinityRelationSpaceDialogFragment
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.pelsatec.base.clickWithDebounce
import com.pelsatec.base.hide
import com.pelsatec.base.show
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.ui.mine.web.WebActivity

/**
 * 默契卡[RecyclerView]适配器
 * 三种条目：关系卡片、邀请占位、默契优势说明。
 */
class AffinityCardAdapter(
    val fragmentManager: FragmentManager,
    val isMine: Boolean,
    val userId: String,
    val inviteClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 关系列表 */
    private val items: MutableList<FamilyRelationRecord?> = mutableListOf()

    /**
     * getItemViewType passes a record's viewType through unchanged, so records are expected to
     * carry one of these values. Any other value falls to the advantage layout in
     * onCreateViewHolder.
     */
    companion object {
        /** 卡片占位（可邀请） */
        const val TYPE_CARD_PLACEHOLDER = -1

        /** 默契优势说明条目 */
        const val TYPE_ADVANTAGE = -2

        /** 已有关系卡片 */
        const val TYPE_CARD_PERSON = -3
    }

    /**
     * Views are looked up once per holder. The !! makes inflation fail at once if the card layout
     * lacks any of these ids.
     */
    class AffinityCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** 默契卡背景 */
        val clAffinityBg: ImageView = itemView.findViewById(R.id.cl_affinity_bg)!!
        val head: AvatarPanel = itemView.findViewById(R.id.head)!!
        val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)!!

        /** 关系名称与等级 */
        val tvRelation: TextView = itemView.findViewById(R.id.tv_relation)!!
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)!!

        /** 首张卡片的新手引导手势 */
        val ivGuideHand: ImageView = itemView.findViewById(R.id.iv_guide_hand)!!
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AdvantageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every viewType other than person or placeholder inflates the advantage layout, including
     * TYPE_ADVANTAGE and unknown values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CARD_PERSON -> {
                AffinityCardViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_affinity_card, parent, false)
                )
            }

            TYPE_CARD_PLACEHOLDER -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_affinity_card_placeholder, parent, false)
                )
            }

            else -> {
                AdvantageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_affinity_advantage, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AffinityCardViewHolder) {
            //亲密关系
            val item = items[position]
            // A record links two users, and the card shows the side that is not userId. For
            // example, toUserId 42 with userId "42" shows fromUserBase. A null item gives "null"
            // here, so user ends up null.
            val user: UserBasesBean? = if (item?.toUserId.toString() == userId) {
                item?.fromUserBase
            } else item?.toUserBase
            val subType = item?.relationConfig?.subType ?: 0
            val nextLevel = (item?.expLevel ?: 0)
            // expLevel 5 with subType 3 picks the Lv2 background. expLevel 4, or subType 0 at any
            // level, picks Lv1.
            if (nextLevel >= 5 && subType != 0) {//等级达到5且有关系类型
                //显示lv2
                holder.clAffinityBg.setImageResource(AffinityUtils.getAffinityCardLv2(subType))
            } else {
                holder.clAffinityBg.setImageResource(AffinityUtils.getAffinityCardLv1(subType))
            }
            holder.head.loadAvatar(user?.headImgUrl ?: "")
            holder.tvNickname.text = "${user?.nickName ?: ""}"
            // 按关系类型设置文字颜色与背景
            holder.tvNickname.setTextColor(Color.parseColor(AffinityUtils.getAffinityMainTextColor(subType)))
            // When expLevel is missing, the text ends in "lv." with no number after it.
            holder.tvRelation.text =
                "${AffinityUtils.getAffinityText(subType)}lv.${item?.expLevel ?: ""}"
            holder.tvRelation.setBackgroundResource(AffinityUtils.getAffinityTextBg(subType))

            // The listener is replaced on every bind, so it captures this position's item and
            // user.
            holder.itemView.clickWithDebounce {
                if (isMine) {
                    val dialog = AffinityRelationSpaceDialogFragment.newInstance(
                        item?.id,
                        user?.userId,
                        user?.nickName,
                        user?.headImgUrl,
                        item?.relationConfig?.subType,
                        item?.expLevel,
                        item?.startDay
                    )
                    dialog.show(fragmentManager, "AffinityRelationSpaceDialogFragment")
                    // 引导手势可见时刷新列表以将其隐藏
                    if (holder.ivGuideHand.isVisible) {
                        notifyDataSetChanged()
                    }
                }
            }

            // 首张卡片的引导手势仅对本人展示一次
            val shouldShowGuide = if (position == 0) {
                !SPUtils.getInstance().getBoolean("sp_affinity_card_guide", false) && userId == UserInfo.getInstance().userId
            } else {
                false
            }
            if (shouldShowGuide) {
                SPUtils.getInstance().put("sp_affinity_card_guide", true)
                holder.ivGuideHand.show()
            }else{
                holder.ivGuideHand.hide()
            }
            // A null or empty expUpdateDate means the relation is not decaying. clearColorFilter
            // is needed because a recycled holder may still carry the grey filter from a decaying
            // card.
            if (item?.expUpdateDate.isNullOrEmpty()) {
                holder.tvTime.text = "相伴${item?.startDay ?: ""}天"
                holder.tvTime.setTextColor(Color.parseColor(AffinityUtils.getAffinitySubTextColor(subType)))
                holder.clAffinityBg.clearColorFilter()
            } else {
                // 关系衰减中：卡片背景置灰
                holder.tvTime.text = "关系衰减中"
                holder.tvTime.setTextColor(Color.parseColor("#AFA1C5"))
                // Saturation 0 turns the background image greyscale.
                holder.clAffinityBg.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) })
            }
        } else if (holder is PlaceholderViewHolder) {
            // For the owner, a tap opens the invite dialog directly. Otherwise the caller-supplied
            // inviteClick handles it.
            holder.itemView.clickWithDebounce {
                if (isMine) {
                    //表示是自己，只需要显示邀请弹窗
                    AffinityInviteDialogFragment.newInstance()
                        .show(fragmentManager, "AffinityInviteDialogFragment")
                } else {
                    inviteClick.invoke()
                }

            }
        } else {
            // Every remaining holder is the advantage entry. It opens the relationship rules page
            // with app parameters appended.
            holder.itemView.clickWithDebounce {
                WebActivity.startWithUrl(
                    holder.itemView.context,
                    WebUrls.withAppParams(WebUrls.relationshipRules),
                    ""
                )
            }
        }
    }

    /**
     * This copies the given records into the adapter's own list and refreshes every row.
     */
    fun setList(list: List<FamilyRelationRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A null record, or one with a null viewType, is treated as an invite placeholder.
        return items[position]?.viewType ?: TYPE_CARD_PLACEHOLDER
    }
}
