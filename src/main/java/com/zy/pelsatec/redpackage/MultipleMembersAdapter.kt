/*
 * Binds rows for a multi-type, load-more list of family members: header items get only a title,
 * and member items fill in the avatar, name, age, gender icon, level, account status and join
 * days. A negative familyId marks a member as internal, and that flips which level, family and
 * duration views appear. Because holders are recycled, convert shows or hides each view explicitly
 * on every bind.
 */
package com.zy.pelsatec.redpackage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.pelsatec.R
import com.pelsatec.base.dip
import com.pelsatec.base.dpToPx
import com.pelsatec.base.hide
import com.pelsatec.base.show
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.utils.loadRounded
import com.chad.library.adapter.base.module.LoadMoreModule

class MultipleMembersAdapter :
    BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(null),
    LoadMoreModule {
    companion object {
        /**
         * Type keys that init registers against the header and member layouts.
         */
        const val HEADER_TYPE = 1
        const val ITEM_TYPE = 2
    }


    //    为 1 时不显示选择框
    var selectMode = 1

    init { //在这里添加布局类型
        addItemType(HEADER_TYPE, R.layout.recyclerview_member_list_head_item)
        addItemType(ITEM_TYPE, R.layout.recyclerview_member_list_item)
        // These ids route taps to the child click listener rather than the item click listener.
        addChildClickViewIds(R.id.moreAppCompatImageView)
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.memberItemContainer)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberListItem) {

        // A negative familyId marks an internal member; e.g. -1 allows the family tag and hides
        // the charm, wealth and join-days views, while 0 or above does the reverse.
        val isInternalMember = item.familyId < 0

        // Header rows set only the title and return, so none of the member views are touched.
        if (item.isHeader) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.type ?: ""
            return
        }

        if (selectMode != 1) {
            holder.getView<View>(R.id.selector).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.selector).visibility = View.GONE
        }

        val check = holder.getView<AppCompatImageView>(R.id.selector)
        // The check icon is set even while the selector is hidden, so it is already correct when
        // selectMode changes.
        if (item.isSelected) {
            check.setImageResource(R.drawable.zentetec_ic_member_selector)
        } else {
            check.setImageResource(R.drawable.zentetec_ic_member_unselect)
        }

        holder.getView<View>(R.id.moreAppCompatImageView).visibility = View.GONE

        // Mystery members hide the identity views and return early; their title gets a 15dp top
        // margin instead of 5dp.
        if (item.isMystery) {
            holder.getView<AvatarPanel>(R.id.avatarPanel).loadAvatar(R.drawable.zentetec_ic_mystery)
            holder.getView<AppCompatTextView>(R.id.title).text = "神秘人"
            val marginParams =
                holder.getView<View>(R.id.title).layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = dpToPx(15)
            holder.getView<View>(R.id.title).layoutParams = marginParams
            holder.getView<View>(R.id.ageContainer).hide()
            holder.getView<View>(R.id.durationContainer).hide()
            holder.getView<View>(R.id.famleCharmContainer).hide()
            holder.getView<View>(R.id.maleContainer).hide()
            holder.getView<View>(R.id.totalExpContainer).hide()
            holder.getView<View>(R.id.stateLabel).hide()
            holder.getView<View>(R.id.tv_family).hide()
            return
        }
        // Restores the age view that an earlier mystery bind on this holder may have hidden.
        holder.getView<View>(R.id.ageContainer).show()



        if (!item.familyName.isNullOrEmpty() && isInternalMember) {
            holder.getView<TextView>(R.id.tv_family).text = item.familyName
            holder.getView<View>(R.id.tv_family).show()
        } else {
            holder.getView<View>(R.id.tv_family).hide()
        }
        holder.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
        val marginParams = holder.getView<View>(R.id.title).layoutParams as ViewGroup.MarginLayoutParams
        // Resets the margin that a mystery bind may have left at 15dp.
        marginParams.topMargin = dpToPx(5)
        holder.getView<View>(R.id.title).layoutParams = marginParams


        holder.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()

        //     custom:魅力等级
        val famleCharmContainer = holder.getView<View>(R.id.famleCharmContainer)

//          custom:财富等级
        val maleContainer = holder.getView<View>(R.id.maleContainer)

        // Charm needs gender 0 and wealth needs gender 1, so at most one level container is
        // visible, and neither is visible for internal members.
        if (item.userBase.gender == 0 && item.userBase.charmLevel != null && !isInternalMember) {
            famleCharmContainer.show()
        } else {
            famleCharmContainer.hide()
        }


        if (item.userBase.gender == 1 && item.userBase.richLevel != null && !isInternalMember) {
            maleContainer.show()
        } else {
            maleContainer.hide()
        }



        if (item.userBase.gender == 1) {
            holder.getView<AppCompatTextView>(R.id.age)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
            // Only male rows replace age 0 with 未知; other rows show the number as is, including 0.
            if (item.userBase.age == 0) {
                holder.getView<AppCompatTextView>(R.id.age).text = "未知"
            }
        } else {
            holder.getView<AppCompatTextView>(R.id.age)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_icon_gender_female, 0, 0, 0
                )
        }
        if (item.userBase.richLevel != null) {
            item.userBase.richLevel!!.toInt()
            holder.getView<AppCompatTextView>(R.id.maleValue).text = item.userBase.richLevel.toString()
        }
        if (item.userBase.charmLevel != null) {
            item.userBase.charmLevel!!.toInt()
            holder.getView<AppCompatTextView>(R.id.famaleValue).text =
                item.userBase.charmLevel.toString()
        }

        // The label shows when the status is non-zero or the account is banned; e.g. status 0 and
        // not banned hides it.
        holder.getView<View>(R.id.stateLabel).visibility =
            when (item.userBase.accountStatus == 0 && !item.userBase.banned) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        // A non-zero status takes priority over banned and replaces the label, the title and the
        // avatar with a gendered placeholder.
        if (item.userBase.accountStatus != 0) {
            holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
            if (item.userBase.gender == 1) {
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(R.mipmap.zentetec_ic_new_person_loading_man)
            } else {
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(R.mipmap.zentetec_ic_new_person_loading_women)
            }
            holder.getView<AppCompatTextView>(R.id.title).text = "用户已注销"
        } else if (item.userBase.banned) {
            holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"
        }
        // The remote avatar loads only when the status is 0, with 8dp rounded corners; other rows
        // keep the placeholder set above.
        if (item.userBase.accountStatus == 0) {
            holder.itemView.loadRounded(
                item.userBase.headImgUrl, holder.getView<ImageView>(R.id.avatar), dip(8)
            )
        }
        // Join days show only for non-internal members; e.g. joinDays 12 gives 加入家族·12天.
        if (!isInternalMember) {
            holder.getView<View>(R.id.durationContainer).show()
            holder.getView<AppCompatTextView>(R.id.duration).text =
                "加入家族·" + item.joinDays + "天"
        } else {
            holder.getView<View>(R.id.durationContainer).hide()
        }
    }

}
