/*
 * Shows a family ranking of paired users, where each Rank holds the ranked user in userBase and a
 * partner in toUserBase, by supplying the FamilyRankFragment base with a row adapter, an avatar
 * click handler and a pinned card for the viewer's own entry. Rows and the card share one styling
 * path: noble icon and text colour unless hideMyself is set, a gender-styled age badge and avatar
 * strokes, and avatars loaded through anonymousOrNomarlAvatar and GlideKtxUtils. The row adapter
 * registers both avatar views as child click views, and clickItem tells them apart by view id. The
 * card wires its own avatar listeners in bindMyRank instead of going through clickItem. The create
 * factory sets the owning bottom sheet and likeType on a new instance.
 */
package com.zy.pelsatec.family

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.R
import com.pelsatec.base.formatCount
import com.pelsatec.base.setOnClick
import com.zy.pelsatec.utils.GlideKtxUtils

import java.util.ArrayList

class FamilyLoveRankFragment : FamilyRankFragment() {



    /**
     * Binds one Rank per item_family_love_rank row; registering iv_head and iv_man_head as child
     * click views lets clickItem tell a tap on the user's avatar from a tap on the partner's.
     */
    inner class FamilyLoveRankAdapter : BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_love_rank) {
        init {
            addChildClickViewIds(R.id.iv_head)
            addChildClickViewIds(R.id.iv_man_head)
        }

        override fun convert(baseViewHolder: BaseViewHolder, rank: Rank) {
            val  userBase=rank.userBase
            baseViewHolder.setText(R.id.tv_nick_name, userBase.nickName)
            baseViewHolder.setText(R.id.rank, rank.rank.toString())
            // Every row must carry a partner: toUserBase is asserted non-null, so a Rank without
            // one throws while binding.
            val manInfo =rank.toUserBase!!

            /** 设置自己*/
            if (!userBase.hideMyself) {
                // A visible user gets the noble icon and noble text colour for nobleCardLevel,
                // with black333 passed as the fallback colour; a hidden user's name view goes to
                // bindMysteriousMan instead.
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindNobleIcon(rank.userBase.nobleCardLevel)
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindNobleTextColor(
                    rank.userBase.nobleCardLevel, ContextCompat.getColor(context, R.color.black333))
                baseViewHolder.setText(R.id.tv_nick_name, userBase.nickName)
            } else {
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindMysteriousMan(true,
                    ContextCompat.getColor(context, R.color.black333))
            }

            /** 设置甜蜜人*/
            if (!manInfo.hideMyself) {
                // Same visible or hidden split as for the ranked user, applied to the partner's
                // name view tv_nick_name2.
                baseViewHolder.getView<TextView>(R.id.tv_nick_name2).bindNobleIcon(manInfo.nobleCardLevel)
                baseViewHolder.getView<TextView>(R.id.tv_nick_name2).bindNobleTextColor(
                    manInfo.nobleCardLevel, ContextCompat.getColor(context, R.color.black333))
                baseViewHolder.setText(R.id.tv_nick_name2, manInfo?.nickName?:"")
            } else {
                baseViewHolder.getView<TextView>(R.id.tv_nick_name2).bindMysteriousMan(true,
                    ContextCompat.getColor(context, R.color.black333))
            }
            // The nested lets name three views: it is the tv_age badge, head is the user's avatar
            // and manHeadView is the partner's avatar.
            baseViewHolder.getView<TextView>(R.id.tv_age).let {
                baseViewHolder.getView<ShapeableImageView>(R.id.iv_head).let { head ->
                    baseViewHolder.setText(R.id.btn_message, rank.rankValue.formatCount())

                    baseViewHolder.getView<ShapeableImageView>(R.id.iv_man_head).let {manHeadView ->
                        if (userBase?.gender == 2){
                            // The badge and the user's avatar stroke follow userBase.gender: value
                            // 2 selects the women icon, background and sex_women colour with the
                            // first stroke colour, and any other value selects the man set.
                            it.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_women_8),null,null,null)
                            it.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
                            it.setTextColor(context.resources.getColor(R.color.sex_women))
                            head.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
                        }else{
                            it.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_man_8),null,null,null)
                            it.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
                            it.setTextColor(context.resources.getColor(R.color.sex_man))
                            head.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
                        }

                        // The partner has no age badge in the row, so only the avatar stroke
                        // follows the partner's gender.
                        if ( manInfo?.gender == 2){
                            manHeadView.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
                        }else{
                            manHeadView.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
                        }
                        // Each avatar passes its own hideMyself flag to anonymousOrNomarlAvatar,
                        // which picks the URL that loadIcon loads into the view.
                        GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment,anonymousOrNomarlAvatar(manInfo.headImgUrl,manInfo.hideMyself),manHeadView)
                    }
                    // Unlike the own-rank card, an age of 0 is printed here as the number itself.
                    it.setText(userBase.age.toString())
                    GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment, anonymousOrNomarlAvatar(userBase.headImgUrl,userBase.hideMyself), baseViewHolder.getView<ImageView>(R.id.iv_head))
                }
            }
        }
    }

    /**
     * Gives the base class the love-rank row adapter in place of its own.
     */
    override fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> {
        return FamilyLoveRankAdapter()
    }

    /**
     * position indexes the base class's list, so it must line up with the adapter's data. A tap on
     * iv_head opens the ranked user's profile by Rank.userId, and a tap on iv_man_head opens the
     * partner's by toUserBase.userId. Either is refused with a short toast when that person has
     * hideMyself set, and clicks on other views do nothing.
     */
    override fun clickItem(view: View, position: Int) {
        if (view.id == R.id.iv_head) {
            if ( list[position].userBase.hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return
            } else {
                Router.jumpToUserProfile(list[position].userId.toString())
            }
        }else if (view.id == R.id.iv_man_head) {
            // Same non-null partner rule as in convert: a row without toUserBase throws here on a
            // partner avatar tap.
            val manInfo = list[position].toUserBase!!
            if (manInfo.hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return
            } else {
                Router.jumpToUserProfile(list[position].toUserBase!!.userId.toString())
            }
        }
    }


    /**
     * Fills the pinned card with the viewer's own entry; datas is not read. The card is hidden
     * when there is no partner or rank is 0 or below. For example, rank 0 hides the card, while
     * rank 3 with a partner shows it.
     */
    override fun bindMyRank(myRank: Rank, datas: ArrayList<Rank>) {
        if (myRank.toUserBase == null || myRank.rank <= 0){
            binding.cardView.visibility = View.GONE
            return
        }
        binding.cardView.visibility = View.VISIBLE
        // myRankContainer1 is shown and myRankContainer hidden, so only the paired layout appears
        // in the card.
        val  container=binding.myRankContainer1 //普通布局
        container.container.visibility = View.VISIBLE
        binding.myRankContainer.container.visibility = View.GONE
        val  userBase=myRank.userBase
        val  manInfo=myRank.toUserBase!!
        container.tvNickName.text = userBase.nickName
        container.tvNickName2.text = manInfo.nickName

        /** 设置自己*/
        if (!userBase.hideMyself) {
            // The name views use the same noble or bindMysteriousMan handling as the rows, but
            // colours are resolved from requireActivity(), so this must run while the fragment is
            // attached.
            container.tvNickName.bindNobleIcon(userBase.nobleCardLevel)
            container.tvNickName.bindNobleTextColor(userBase.nobleCardLevel, ContextCompat.getColor(requireActivity(), R.color.black333))
            container.tvNickName.text = userBase.nickName
        } else {
            container.tvNickName.bindMysteriousMan(true, ContextCompat.getColor(requireActivity(), R.color.black333))
        }

        /** 设置甜蜜人*/
        if (!manInfo.hideMyself) {
            container.tvNickName2.bindNobleIcon(manInfo.nobleCardLevel)
            container.tvNickName2.bindNobleTextColor(manInfo.nobleCardLevel, ContextCompat.getColor(requireActivity(), R.color.black333))
            container.tvNickName2.text = manInfo?.nickName?:""
        } else {
            container.tvNickName2.bindMysteriousMan(true, ContextCompat.getColor(requireActivity(), R.color.black333))
        }


        container.rank.text = myRank.rank.toString()
        // tmp is the age badge and tmp2 the user's avatar (container.ivHead). They get the same
        // gender rule as the rows, where gender 2 selects the women set.
        val tmp = container.tvAge
        val tmp2 = container.ivHead
        container.btnMessage.text = myRank.rankValue.formatCount()


        if (userBase?.gender == 2) {
            tmp.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null)
            tmp.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
            tmp.setTextColor(resources.getColor(R.color.sex_women))
            tmp2.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
        } else {
            tmp.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null)
            tmp.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
            tmp.setTextColor(resources.getColor(R.color.sex_man))
            tmp2.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
        }

        if ( manInfo?.gender == 2){
            container.ivManHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
        }else{
            container.ivManHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
        }

        GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment,anonymousOrNomarlAvatar(userBase.headImgUrl,userBase.hideMyself),tmp2)
        // The distance line appears only for ranks above 1. For example, rank 1 shows no line,
        // while rank 4 shows distanceValue passed through formatCount after the label.
        if (myRank.rank > 1) {
            container.distance.visibility = View.VISIBLE
            container.distance.text = "距离上一名：${myRank.distanceValue.formatCount()}"
        }

        GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment,anonymousOrNomarlAvatar(manInfo.headImgUrl,manInfo.hideMyself),container.ivManHead)
        // An age of 0 shows the 未知 label instead of a number; any other age is printed as is.
        tmp.text = if (userBase?.age == 0) "未知" else userBase?.age.toString() ?: ""
        GlideKtxUtils.loadIcon(this@FamilyLoveRankFragment,anonymousOrNomarlAvatar(userBase.headImgUrl,userBase.hideMyself),container.ivHead)
        // Card avatar taps are handled here rather than in clickItem, reading the hide flags from
        // the myRank captured by the closure at bind time.
        tmp2.setOnClick {
            if (myRank.userBase?.hideMyself == true) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
            } else {
                Router.jumpToUserProfile(myRank.userId.toString())
            }
        }

        container.ivManHead.setOnClick {
            if (myRank.toUserBase?.hideMyself == true) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
            } else {
                // The partner's profile is opened by toUserBase.userId, which the early return in
                // this method already required to be present.
                Router.jumpToUserProfile(myRank.toUserBase!!.userId.toString())
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    companion object{
        /**
         * Builds a new FamilyLoveRankFragment, stores the owning bottom sheet on it, and keeps
         * type as likeType unchanged before returning it typed as the base class.
         */
        fun create(familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment, type: Int): FamilyRankFragment {
            val tmp = FamilyLoveRankFragment()
            tmp.familyRankBottomSheetDialogFragment = familyRankBottomSheetDialogFragment
            tmp.likeType = type
            return tmp
        }
    }
}
