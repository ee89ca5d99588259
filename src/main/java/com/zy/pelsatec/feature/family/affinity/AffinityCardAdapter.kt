/*
 * Shows a user's family relation records in a RecyclerView, picking one of three layouts for each
 * record from its viewType: a relation card, an add-relation entry or an advantage entry that
 * opens a web page. setList replaces the backing list and refreshes every row. onBindViewHolder
 * then fills each card from its record, choosing the other party's profile relative to userId.
 * Taps open dialogs through fragmentManager when isMine is true; otherwise the add-relation entry
 * calls inviteClick. A stored shared-preferences flag lets the guide hand appear on the first card
 * only until that flag is set.
 */
package com.zy.pelsatec.feature.family.affinity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.base.view.AvatarPanel
import com.zy.gamlib.web.WebActivity

// FamilyRelationRecord list
class AffinityCardAdapter(
    val fragmentManager: FragmentManager, val isMine: Boolean, val userId: String,
    val inviteClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null; getItemViewType treats a null entry as type -1, the add-relation entry,
     * so card binding does not read it.
     */
    private val records = mutableListOf<FamilyRelationRecord?>()

    companion object {
        private const val TYPE_CARD = -3        // 普通关系卡
        private const val TYPE_PLACEHOLDER = -1 // 添加关系入口
    }

    /**
     * Every card view is looked up once, when the holder is created; each !! throws if
     * item_affinity_card lacks that id.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundView: ImageView = itemView.findViewById<ImageView>(R.id.cl_affinity_bg)!!
        val avatarPanel: AvatarPanel = itemView.findViewById<AvatarPanel>(R.id.head)!!
        val nicknameView: TextView = itemView.findViewById<TextView>(R.id.tv_nickname)!!

                //  获取关系名称View
        fun getTvRelation(): TextView {return relationView}

        private val relationView: TextView = itemView.findViewById<TextView>(R.id.tv_relation)!!
        val timeView: TextView = itemView.findViewById<TextView>(R.id.tv_time)!!
        val guideHandView: ImageView = itemView.findViewById<ImageView>(R.id.iv_guide_hand)!!
    }

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class AdvantageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only -3 and -1 are matched; every other viewType value a record carries inflates the
        // advantage layout.
        return when (viewType) {
            TYPE_CARD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_affinity_card, parent, false)
                CardViewHolder(view)
            }

            TYPE_PLACEHOLDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_affinity_card_placeholder, parent, false)
                PlaceholderViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_affinity_advantage, parent, false)
                AdvantageViewHolder(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                val userRecord = records[position]
                // The card shows whichever side is not userId. With userId "42" and toUserId 42,
                // fromUserBase is shown; for any other toUserId, including null (which becomes
                // "null"), toUserBase is shown.
                val userBases = if (userRecord?.toUserId.toString() == userId) {
                    userRecord?.fromUserBase
                } else {
                    userRecord?.toUserBase
                }
                val subType = userRecord?.relationConfig?.subType ?: 0
                val expLevel = userRecord?.expLevel ?: 0

                // The second-level background needs both a level of at least 5 and a non-zero
                // subType. For example, expLevel 5 with subType 2 uses getLv2Icon(2), while
                // expLevel 4, or subType 0 at any level, uses getLv1Icon.
                if (expLevel >= 5 && subType != 0) {
                    holder.backgroundView.setImageResource(
                        AffinityHelper.getLv2Icon(
                            subType
                        )
                    )
                } else {
                    holder.backgroundView.setImageResource(
                        AffinityHelper.getLv1Icon(
                            subType
                        )
                    )
                }
                holder.avatarPanel.loadImage(userBases?.headImgUrl ?: "")

                holder.nicknameView.text = userBases?.nickName ?: ""
                holder.nicknameView.setTextColor(Color.parseColor(AffinityHelper.getThemeColor(subType)))

                // The label joins the relation name, "lv." and the level, so level 3 reads as the
                // name followed by "lv.3". A missing level leaves nothing after "lv.".
                holder.getTvRelation().text =
                    AffinityHelper.getRelationName(subType) + "lv." + (userRecord?.expLevel ?: "")

                holder.getTvRelation().setBackgroundResource(
                    AffinityHelper.getTextBgRes(subType)
                )


                // 点击事件
                holder.itemView.setOnThrottleClickListener {
                    if(isMine) {
                        AffinityRelationSpaceDialogFragment.newInstance(userRecord?.id, userBases?.userId, userBases?.nickName, userBases?.headImgUrl, userRecord?.relationConfig?.subType, userRecord?.expLevel, userRecord?.startDay)
                            .show(fragmentManager, "AffinityRelationSpaceDialogFragment")

                        // The flag was already stored when the hand was shown, so a full refresh
                        // rebinds this card down the hidden branch and removes the hand after the
                        // first tap.
                        if (holder.guideHandView.visibility == View.VISIBLE) {
                            notifyDataSetChanged()
                        }
                    }
                }

                // 第一个卡片引导手势 & 非当前id 都不展示引导手势
                if((position == 0 && !SPUtils.getInstance().getBoolean("sp_affinity_card_guide", false)) && userId == UserInfo.getInstance().userId) {
                    // The flag is written during this bind, so any later bind of this card, even
                    // one from scrolling, takes the else branch.
                    SPUtils.getInstance().put("sp_affinity_card_guide", true)
                    holder.guideHandView.setVisible()
                }else{
                    holder.guideHandView.setGone()
                }

                // 关系衰减中时卡片置灰
                if(!userRecord?.expUpdateDate.isNullOrEmpty()){
                    holder.timeView.setText("关系衰减中")
                    holder.timeView.setTextColor(Color.parseColor("#AFA1C5"))
                    // A saturation of 0 draws the background in greyscale while the relation is
                    // flagged by a non-empty expUpdateDate.
                    holder.backgroundView.colorFilter =
                        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                }else{
                    holder.timeView.text = "相伴" + (userRecord?.startDay ?: "") + "天"
                    holder.timeView.setTextColor(
                        Color.parseColor(
                            AffinityHelper.getTagColor(
                                subType
                            )
                        )
                    )
                    // Recycled holders can keep the grey filter from an earlier record, so it is
                    // cleared here whenever the relation is not decaying.
                    holder.backgroundView.clearColorFilter()
                }

            }

            is PlaceholderViewHolder -> {
                // Only the owner's list opens the invite dialog; on another user's list the tap
                // goes to the caller through inviteClick.
                holder.itemView.setOnThrottleClickListener {
                    if (isMine) {
                        AffinityInviteDialogFragment.newInstance()
                            .show(fragmentManager, "AffinityInviteDialogFragment")
                    } else {
                        inviteClick.invoke()
                    }
                }
            }

            else -> {
                // Opens the advantage page built from WebUrlHelper, passing an empty title.
                holder.itemView.setOnThrottleClickListener {
                    WebActivity.startWithUrlAndTitle(
                        holder.itemView.context,
                        WebUrlHelper.buildBaseUrl(
                            WebUrlHelper.AFFINITY_ADVANTAGE
                        ),
                        ""
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = records.size

    /**
     * A null record and a record without a viewType both yield -1, which onCreateViewHolder maps
     * to the add-relation entry.
     */
    override fun getItemViewType(position: Int): Int = records[position]?.viewType ?: -1

    /**
     * Replaces every entry rather than appending, then redraws the whole list, which also rebinds
     * the guide-hand check for position 0.
     */
    fun setList(list: List<FamilyRelationRecord>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }
}
