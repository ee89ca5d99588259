/*
 * Renders a ranking of user pairs, each row showing a user, a paired toUserBase user and a
 * formatted rank value, plus a separate card for the viewer's own entry. It plugs into
 * FamilyRankFragment by overriding hooks: createAdapter supplies LoveRankAdapter for the list
 * rows, bindMyRank fills the pinned card, and onHeadClick handles avatar taps. The adapter
 * registers both avatar views as child-click targets, and onHeadClick tells them apart by view id.
 * In rows, the card and click handling alike, a set hideMyself flag swaps the noble nickname
 * styling for bindMysteriousMan and blocks opening that user's profile with a toast.
 */
package com.zy.pelsatec.feature.family

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.base.formatWan
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.Rank
import com.zy.pelsatec.family.UserInfo
import com.zy.pelsatec.utils.GlideKtxUtils
import voice.bridge.VoiceChatManager

class FamilyLoveRankFragment : FamilyRankFragment() {

    companion object {

        /**
         * Stores the type in the arguments bundle under "like_type" and returns it as the base
         * FamilyRankFragment type.
         */
        fun newInstance(
            type: Int
        ): FamilyRankFragment {
            return FamilyLoveRankFragment().apply {
                arguments = bundleOf(
                    "like_type" to type
                )
            }
        }
    }

    inner class LoveRankAdapter: BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_love_rank) {
        init {
            // Both avatar ids become child-click views so a tap reports which of the two users was
            // pressed; onHeadClick distinguishes them by these same ids.
            addChildClickViewIds(R.id.iv_head)
            addChildClickViewIds(R.id.iv_man_head)
        }

        override fun convert(holder: BaseViewHolder, item: Rank) {
            val item = item
            val userBase = item.userBase
            val nickName = userBase.nickName
            holder.setText(R.id.tv_nick_name, nickName)
            holder.setText(R.id.rank, "${item.rank}")

            // toUserBase is force-unwrapped, so binding a Rank whose toUserBase is null throws a
            // NullPointerException; every row in the list must carry a paired user.
            val toUserBaseRealtime = item.toUserBase!!
            // Visible users get a noble icon and text color from nobleCardLevel, with black333
            // passed as the color argument, and then their nickname; for hidden users the styling
            // and text are left to bindMysteriousMan.
            if (!userBase.hideMyself) {
                (holder.getView(R.id.tv_nick_name) as TextView).bindNobleIcon(item.userBase.nobleCardLevel)
                (holder.getView(R.id.tv_nick_name) as TextView).bindNobleTextColor(item.userBase.nobleCardLevel,
                    ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333)
                )
                holder.setText(R.id.tv_nick_name, nickName)
            } else {
                (holder.getView(R.id.tv_nick_name) as TextView).bindMysteriousMan(true,
                    ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333)
                )

            }
            if (!toUserBaseRealtime.hideMyself) {
                (holder.getView(R.id.tv_nick_name2) as TextView).bindNobleIcon(toUserBaseRealtime.nobleCardLevel)
                (holder.getView(R.id.tv_nick_name2) as TextView).bindNobleTextColor(toUserBaseRealtime.nobleCardLevel,
                    ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333)
                )
                // The paired user's nickName may be null, so an empty string is shown in that
                // case.
                holder.setText(R.id.tv_nick_name2, toUserBaseRealtime.nickName ?: "")
            } else {
                (holder.getView(R.id.tv_nick_name2) as TextView).bindMysteriousMan(true,
                    ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333)
                )
            }
            val ageText = holder.getView(R.id.tv_age) as TextView
            val headImage = holder.getView(R.id.iv_head) as ShapeableImageView
            // rankValue is shown through formatWan on the view with id btn_message.
            holder.setText(R.id.btn_message, item.rankValue.formatWan())
            val manHead = holder.getView(R.id.iv_man_head) as ShapeableImageView
            // Only gender 2 selects the women icon, background, text color and avatar stroke; any
            // other value, including 0, takes the man set. Both branches set all four properties
            // because row views are recycled, and a missing one would keep the previous row's
            // look.
            if (userBase.gender == 2) {
                ageText.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8),
                    null,
                    null,
                    null
                )
                ageText.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12)
                ageText.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_women))
                headImage.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                ageText.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8),
                    null,
                    null,
                    null
                )
                ageText.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12)
                ageText.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_man))
                headImage.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            // The second avatar's stroke depends only on the paired user's gender, not on the
            // first user's.
            if (toUserBaseRealtime.gender == 2) {
                manHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                manHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            // The URL and the hideMyself flag go to anonymousOrNomarlAvatar, and the image is
            // loaded with the fragment as the Glide scope so the request follows the fragment's
            // lifecycle.
            GlideKtxUtils.loadIcon(
                this@FamilyLoveRankFragment,
                anonymousOrNomarlAvatar(toUserBaseRealtime.headImgUrl, toUserBaseRealtime.hideMyself),
                manHead)
            // Rows show the age number as is, so an age of 0 appears as "0"; bindMyRank shows
            // placeholder text for 0 instead.
            ageText.text = userBase.age.toString()
            GlideKtxUtils.loadIcon(
                this@FamilyLoveRankFragment,
                anonymousOrNomarlAvatar(userBase.headImgUrl, userBase.hideMyself),
                holder.getView(R.id.iv_head) as ImageView)
        }
    }
    /**
     * Shows the card only when the own entry has a paired user and a positive rank; for example
     * rank 0, or a null toUserBase, hides cardView entirely.
     */
    override fun bindMyRank(myRank: Rank, datas: ArrayList<Rank>) {
        if (myRank.toUserBase != null && myRank.rank > 0) {
            val mcv = binding.cardView
            val toUserBase = myRank.toUserBase!!
            mcv.visibility = View.VISIBLE
            val myContainer = binding.myRankContainer1
            val container = myContainer.container
            container.visibility = View.VISIBLE
            // myRankContainer is hidden so that only the paired layout in myRankContainer1 is
            // visible in the card.
            binding.myRankContainer.container.visibility = View.GONE
            val user = myRank.userBase
            myContainer.tvNickName.text = user.nickName
            myContainer.tvNickName2.text = toUserBase.nickName
            var userNickName = user.nickName
            var nickName2 = myRank.toUserBase!!.nickName
            // Same hidden or noble styling rule as the list rows, using the activity for the color
            // lookup.
            if (!user.hideMyself) {
                myContainer.tvNickName.bindNobleIcon(user.nobleCardLevel)
                myContainer.tvNickName.bindNobleTextColor(user.nobleCardLevel,
                    ContextCompat.getColor(requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333)
                )
                myContainer.tvNickName.text = userNickName
            } else {
                myContainer.tvNickName.bindMysteriousMan(true,
                    ContextCompat.getColor(requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333)
                )
            }
            if (!toUserBase.hideMyself) {
                myContainer.tvNickName2.bindNobleIcon(toUserBase.nobleCardLevel)
                myContainer.tvNickName2.bindNobleTextColor(toUserBase.nobleCardLevel,
                    ContextCompat.getColor(requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333)
                )
                myContainer.tvNickName2.text = nickName2 ?: ""
            } else {
                myContainer.tvNickName2.bindMysteriousMan(true,
                    ContextCompat.getColor(requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333)
                )
            }
            myContainer.rank.text = myRank.rank.toString()
            val tv_age = myContainer.tvAge
            val iv_head = myContainer.ivHead
            myContainer.btnMessage.text = myRank.rankValue.formatWan()
            // Mirrors the gender styling of convert: gender 2 gives the women set, every other
            // value gives the man set.
            if (user.gender == 2) {
                tv_age.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8),
                    null,
                    null,
                    null
                )
                tv_age.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12)
                tv_age.setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_women))
                iv_head.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                tv_age.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8),
                    null,
                    null,
                    null
                )
                tv_age.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12)
                tv_age.setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_man))
                iv_head.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            if (toUserBase.gender == 2) {
                myContainer.ivManHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                myContainer.ivManHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            GlideKtxUtils.loadIcon(
                this@FamilyLoveRankFragment,
                anonymousOrNomarlAvatar(user.headImgUrl, user.hideMyself),
                iv_head)
            // The gap to the next-higher entry is shown only from rank 2 onward; rank 1 has no
            // entry above it, so the label is not made visible.
            if (myRank.rank > 1) {
                myContainer.distance.visibility = View.VISIBLE
                myContainer.distance.text = "距离上一名："+myRank.distanceValue.formatWan()
            }
            val avatarUrl = anonymousOrNomarlAvatar(toUserBase.headImgUrl, toUserBase.hideMyself)
            GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment,
                avatarUrl,
                myContainer.ivManHead)
            // An age of 0 is shown as the placeholder text instead of the number.
            tv_age.text = if(user.age == 0) {
                "未知"
            } else  {
                user.age.toString()
            }
            GlideKtxUtils.loadIcon(
                this@FamilyLoveRankFragment,
                anonymousOrNomarlAvatar(user.headImgUrl, user.hideMyself),
                myContainer.ivHead)
            // A tap on a hidden user's avatar shows a toast and stops; otherwise the profile is
            // opened with the Rank's userId, not a field of userBase.
            iv_head.setOnSingleClickListener {
                if (myRank.userBase.hideMyself) {
                    ToastUtils.showShort("无法查看神秘人身份信息！")
                    return@setOnSingleClickListener
                }
                VoiceChatManager.openUserProfile(myRank.userId.toString())
            }
            // toUserBase is read again when the tap happens; it was non-null when the card was
            // bound, which the unwrap relies on.
            myContainer.ivManHead.setOnSingleClickListener {
                if (myRank.toUserBase!!.hideMyself) {
                    ToastUtils.showShort("无法查看神秘人身份信息！")
                    return@setOnSingleClickListener
                }
                VoiceChatManager.openUserProfile(myRank.toUserBase!!.userId.toString())
            }
        } else {
            val mcv = binding.cardView
            // With no paired user or no positive rank, the whole card is hidden.
            mcv.visibility = View.GONE
        }
    }
    /**
     * position indexes rankList, so it must match the adapter's item positions; taps on any view
     * other than the two avatars are ignored.
     */
    override fun onHeadClick(view: View, position: Int) {
        if (view.id == R.id.iv_head) {
            val data = rankList[position]
            val hideMyself = data.userBase.hideMyself
            if (hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return
            }
            // The first user's profile is opened by the Rank's own userId, matching the click
            // handler in bindMyRank.
            VoiceChatManager.openUserProfile(rankList[position].userId.toString())
        } else if (view.id == R.id.iv_man_head) {
            // The unwrap throws if this entry has no paired user, the same precondition convert
            // relies on.
            val toUserBase = rankList[position].toUserBase!!
            val hideMyself = toUserBase.hideMyself
            if (hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return
            }
            VoiceChatManager.openUserProfile(rankList[position].toUserBase!!.userId.toString())
        }
    }

    override fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> {
        // The inner adapter keeps a reference to this fragment, which it passes to GlideKtxUtils
        // when loading avatars.
        return LoveRankAdapter()
    }

    override fun initData() {
        // Adds nothing to the base initialization and only delegates to it.
        super.initData()
    }

}
