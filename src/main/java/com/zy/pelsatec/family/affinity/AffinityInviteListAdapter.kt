/*
 * Shows a list of users, where each entry may be null, as rows with avatar, nickname, an age tag
 * styled by gender, an online mark, a description and an invite button. addList appends and
 * setList replaces the adapter's own items list. The description depends on listType and isFamily.
 * The invite button is greyed out and disabled for users already invited and for the signed-in
 * user. Otherwise a tap opens AffinityBuildRelationDialogFragment when listType is 0, or passes
 * the bean to onInviteClick for other types. Tapping the avatar opens the user's detail page,
 * except on the signed-in user's own row.
 */
package com.zy.pelsatec.family.affinity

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
import com.pelsatec.base.hide
import com.pelsatec.base.onDebouncedClick
import com.pelsatec.base.show
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity

/**
 * 亲密关系邀请列表
 */
class AffinityInviteListAdapter(
    val fragmentManager: FragmentManager,
    val listType: Int,
    val isFamily: Boolean, // true 家族 false 亲密
    val onInviteClick: (UserBasesBean) -> Unit
) : RecyclerView.Adapter<AffinityInviteListAdapter.AffinityInviteItemViewHolder>() {

    /**
     * Public and mutable, but changing it directly sends none of the notifications that addList
     * and setList send.
     */
    val items = mutableListOf<UserBasesBean?>()

    fun addList(list: List<UserBasesBean?>) {
        items.addAll(list)
        // The start index is taken after addAll, so it points at the first new row: with 10 rows
        // and 5 added, the size is 15 and the range is 10 to 14.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    fun setList(list: List<UserBasesBean?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AffinityInviteItemViewHolder, position: Int) {
        val item = items[position]
        holder.apHead.loadAvatar(item?.headImgUrl ?: "")
        holder.tvNickname.text = item?.nickName ?: ""
        holder.tvAge.text = item?.age ?: ""
        // Only gender 1 gets the male icon and blue text; any other value, or a null item, gets
        // the female style.
        if (item?.gender == 1) {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
            holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
        } else {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
            holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
        }
        // listType 0 shows days in the family (isFamily) or the intimacy value with an icon; any
        // other listType shows the user's declaration with no icon.
        if (listType == 0) {
            if (isFamily) {
                holder.tvDesc.text = "加入家族${item?.joinFamilyDays ?: ""}天"
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                holder.tvDesc.text = "亲密度${item?.closeNum}°C"
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zentetec_ic_close_relation, 0, 0, 0)
            }

        } else {
            holder.tvDesc.text = item?.declaration ?: ""
            holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (item?.online == 1) {
            holder.ivOnline.show()
        } else {
            holder.ivOnline.hide()
        }
        // The user id is compared as a string, so a null item turns into "null" on the left side
        // and does not match a real signed-in id.
        if (item?.invited == true || item?.userId.toString() == UserInfo.getInstance().userId) {
            // 灰度一下，禁用点击
            val matrix = ColorMatrix().also { it.setSaturation(0f) }
            holder.ivInvite.colorFilter = ColorMatrixColorFilter(matrix)
            holder.ivInvite.isEnabled = false
            // Writing the flag into the bean keeps the button disabled when this row is bound
            // again; the signed-in user's own row is marked this way too.
            item?.invited = true // 本地标记为已邀请
        } else {
            // Holders are recycled, so this branch must remove a grey filter and disabled state
            // left over from another item.
            holder.ivInvite.clearColorFilter()
            holder.ivInvite.isEnabled = true
        }
        // The listener is replaced on every bind and captures this position's item.
        holder.ivInvite.onDebouncedClick {
            if (listType == 0) {
                // Passes the target's id, nickname and avatar, plus a fixed 0, to the dialog.
                AffinityBuildRelationDialogFragment.newInstance(item?.userId,
                    item?.nickName, item?.headImgUrl, 0).show(fragmentManager, "AffinityBuildRelationDialogFragment")
            } else {
                item?.let { onInviteClick(it) }
            }

        }
        holder.apHead.onDebouncedClick {
            // 头像
            if (item?.userId.toString() == UserInfo.getInstance().userId) return@onDebouncedClick
            item?.userId?.let { userId -> NewUserDetailActivity.start(holder.itemView.context, userId) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffinityInviteItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_affinity_invite, parent, false)
        return AffinityInviteItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    class AffinityInviteItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null if the layout lacks the id, so !! fails as soon as the holder
         * is created, not later during binding.
         */
        val apHead = itemView.findViewById<AvatarPanel>(R.id.ap_head)!!
        val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)!!
        val tvAge = itemView.findViewById<TextView>(R.id.tv_age)!!
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)!!
        val ivInvite = itemView.findViewById<ImageView>(R.id.iv_invite)!!
        val ivOnline = itemView.findViewById<ImageView>(R.id.ivOnline)!!
    }
}
