/*
 * Renders a family member list with header rows (type 1) and member rows (type 2), with load-more
 * support. convert first checks isHeader: a header only shows its type text, while a member row
 * fills avatar, name, badges and status. The mode field decides whether the selection icon shows.
 * A negative familyId switches a row to a cross-family style. Most views are set in both branches
 * of each check, so a recycled holder does not keep a previous row's state.
 */
package com.zy.pelsatec.redpackage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.base.dpToPx as dp2px
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.chat.R as ChatR
import com.zy.pelsatec.general.business.R as BusinessR
import com.tencent.qcloud.tim.uikit.R as UikitR
import com.zy.gamlib.base.view.AvatarPanel
import com.zy.pelsatec.utils.GlideImageLoader

class FamilyMemberListAdapter :
    BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(), LoadMoreModule {

    /**
     * Read only inside convert, so rows already bound change only when they are rebound after mode
     * is set. 1 hides the selector; any other value shows it.
     */
    var mode: Int = 1

    init {
        // Item type 1 maps to the header layout and 2 to the member layout; the item's own type
        // value chooses between them.
        addItemType(1, R.layout.recyclerview_member_list_head_item)
        addItemType(2, R.layout.recyclerview_member_list_item)
        // The more button, avatar and whole row container are reported through the child-click
        // listener.
        addChildClickViewIds(R.id.moreAppCompatImageView)
        addChildClickViewIds(ChatR.id.avatar)
        addChildClickViewIds(R.id.memberItemContainer)
    }


    override fun convert(holder: BaseViewHolder, item: FamilyMemberListItem) {
        // True only for negative ids. For example, familyId -1 shows the family name and hides the
        // charm and rich badges and the join duration, while 0 or any positive id does the
        // reverse.
        var showFamilyNameFlag = item.familyId < 0
        if (item.isHeader) {
            val tv = holder.getView<AppCompatTextView>(ChatR.id.title)
            // A null type shows an empty header title instead of failing.
            tv.text = item.type ?: ""
        } else {
            holder.getView<View>(R.id.selector).visibility = if (mode == 1) View.GONE else View.VISIBLE

            // The icon follows isSelected even while mode 1 hides it, so switching mode shows the
            // correct state right away.
            if (item.isSelected) {
                holder.getView<AppCompatImageView>(R.id.selector)
                    .setImageResource(ChatR.drawable.zentetec_ic_member_selector)
            } else {
                holder.getView<AppCompatImageView>(R.id.selector)
                    .setImageResource(ChatR.drawable.zentetec_ic_member_unselect)
            }
            holder.getView<View>(R.id.moreAppCompatImageView).visibility = View.GONE
            // A mystery row loads the mystery drawable into the avatar panel, shows fixed text,
            // and hides every detail container and the status label.
            if (item.isMystery) {
                holder.getView<AvatarPanel>(R.id.avatarPanel)
                    .loadImage(UikitR.drawable.zentetec_ic_mystery)
                holder.getView<AppCompatTextView>(ChatR.id.title).text = "神秘人"
                // The margin is set in both branches (15dp here, 5dp below) because layout params
                // stay with a recycled view.
                val params1 = holder.getView<AppCompatTextView>(ChatR.id.title).layoutParams as ViewGroup.MarginLayoutParams
                params1.topMargin = 15.dpToPx()
                holder.getView<AppCompatTextView>(ChatR.id.title).layoutParams = params1
                holder.getView<View>(R.id.ageContainer).setGone()
                holder.getView<View>(R.id.durationContainer).setGone()
                holder.getView<View>(R.id.famleCharmContainer).setGone()
                holder.getView<View>(R.id.maleContainer).setGone()
                holder.getView<View>(R.id.totalExpContainer).setGone()
                holder.getView<View>(R.id.stateLabel).setGone()
                holder.getView<TextView>(R.id.tv_family).setGone()
            }else {
                // Restores what the mystery branch hides; the family name shows only when it is
                // non-empty and the row is cross-family.
                holder.getView<View>(R.id.ageContainer).setVisible()
                holder.getView<View>(R.id.totalExpContainer).setVisible()
                if (!item.familyName.isNullOrEmpty() && showFamilyNameFlag) {
                    holder.getView<TextView>(R.id.tv_family).text = item.familyName
                    holder.getView<TextView>(R.id.tv_family).setVisible()
                }else{
                    holder.getView<TextView>(R.id.tv_family).setGone()
                }

                holder.getView<AppCompatTextView>(ChatR.id.title).text = item.userBase.nickName
                val params = holder.getView<AppCompatTextView>(ChatR.id.title).layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 5.dpToPx()
                holder.getView<AppCompatTextView>(ChatR.id.title).layoutParams = params
                holder.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()

                val famleCharmContainer = holder.getView<View>(R.id.famleCharmContainer)
                val maleContainer = holder.getView<View>(R.id.maleContainer)

                // The charm badge needs gender 0 and a charm level; a gender other than 0 or 1
                // hides both badges.
                if (item.userBase.gender == 0 && item.userBase.charmLevel != null && !showFamilyNameFlag) {
                    famleCharmContainer.setVisible()
                } else {
                    famleCharmContainer.setGone()
                }

                if (item.userBase.gender == 1 && item.userBase.richLevel != null && !showFamilyNameFlag) {
                    maleContainer.setVisible()
                } else {
                    maleContainer.setGone()
                }

                // Gender 1 gets the male icon and any other value the female icon; an age of 0
                // becomes "未知" only for gender 1, so others show "0".
                if (item.userBase.gender == 1) {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            BusinessR.mipmap.zentetec_icon_gender_male,
                            0,
                            0,
                            0
                        )
                    if (item.userBase.age == 0) {
                        holder.getView<AppCompatTextView>(R.id.age).text = "未知"
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            BusinessR.mipmap.zentetec_icon_gender_female,
                            0,
                            0,
                            0
                        )
                }
                item.userBase.richLevel?.let {
                    holder.getView<AppCompatTextView>(R.id.maleValue)
                        .text = item.userBase.richLevel.toString()
                }

                item.userBase.charmLevel?.let {
                    holder.getView<AppCompatTextView>(R.id.famaleValue)
                        .text = item.userBase.charmLevel.toString()
                }
                // Shown when the account status is non-zero or the user is banned. The
                // deregistered text takes priority over the banned text.
                holder.getView<View>(R.id.stateLabel).visibility =
                    if (item.userBase.accountStatus == 0 && !item.userBase.banned) View.GONE else View.VISIBLE
                if (item.userBase.accountStatus != 0) {
                    holder.getView<AppCompatTextView>(R.id.stateLabel).setText("已注销")
                    // Shows a placeholder avatar chosen by gender and replaces the nickname set
                    // earlier.
                    holder.getView<AppCompatImageView>(ChatR.id.avatar).setImageResource(
                        if (item.userBase.gender == 1) BusinessR.mipmap.zentetec_ic_new_person_loading_man else BusinessR.mipmap.zentetec_ic_new_person_loading_women
                    )
                    holder.getView<AppCompatTextView>(ChatR.id.title).setText("用户已注销")
                } else if (item.userBase.banned) {
                    holder.getView<AppCompatTextView>(R.id.stateLabel).setText("已封号")
                }
                // Remote avatars are loaded only for active accounts, so they never overwrite the
                // placeholder above; the corner radius is 8dp.
                if (item.userBase.accountStatus == 0) {
                    GlideImageLoader.loadRounded(
                        holder.itemView,
                        item.userBase.headImgUrl,
                        holder.getView<ImageView>(ChatR.id.avatar),
                        8.dp2px()
                    )
                }

                if (!showFamilyNameFlag) {
                    holder.getView<View>(R.id.durationContainer).setVisible()
                    holder.getView<AppCompatTextView>(R.id.duration).text = "加入家族·${item.joinDays}天"
                } else {
                    holder.getView<View>(R.id.durationContainer).setGone()
                }
            }
        }
    }

    companion object
}
