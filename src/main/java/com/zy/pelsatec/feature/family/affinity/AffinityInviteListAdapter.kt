/*
 * Renders a list of user rows, each with an avatar, a nickname, an age badge tinted by gender, a
 * description line and an invite button. setList replaces the rows and appendList extends them,
 * and onBindViewHolder fills every view from scratch because holders are reused. listType decides
 * two things: what the description shows, and whether the invite button opens a relation dialog
 * through fragmentManager (type 0) or passes the row to onInviteClick (any other type). The invite
 * button is greyed and disabled for rows already invited and for the logged-in user. Those rows
 * are also marked invited on the item itself.
 */
package com.zy.pelsatec.feature.family.affinity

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
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity

class AffinityInviteListAdapter(
    val fragmentManager: FragmentManager,
    val listType: Int,
    private val isFamily: Boolean,
    val onInviteClick: (UserBasesBean) -> Unit
) :
    RecyclerView.Adapter<AffinityInviteListAdapter.ItemViewHolder>() {
    /**
     * Entries may be null; a null entry binds empty texts, the female-style badge and a hidden
     * online icon.
     */
    val items: MutableList<UserBasesBean?> = ArrayList<UserBasesBean?>()

    /**
     * Clears the list and rebinds every row, so earlier rows are dropped.
     */
    fun setList(list: List<UserBasesBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendList(list: List<UserBasesBean>) {
        items.addAll(list)
        // The new range starts at the old size. For example, 20 rows plus 5 appended gives size
        // 25, so rows 20 to 24 are inserted; an empty list notifies zero rows.
        notifyItemRangeInserted(items.size - list.size, list.size) // 只插入新增项，不用 notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_affinity_invite, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items.get(position)

        holder.apHead.loadAvatar(data?.headImgUrl ?: "")
        holder.tvNickname.text = data?.nickName ?: ""
        holder.tvAge.text = data?.age ?: ""
        // Only gender 1 gets the male icon and colour; every other value, including null, takes
        // the female branch.
        if (data?.gender == 1) {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                BusinessR.mipmap.zentetec_icon_gender_male,
                0,
                0,
                0
            )
            holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
        } else {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                BusinessR.mipmap.zentetec_icon_gender_female,
                0,
                0,
                0
            )
            holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
        }

        // Type 0 shows the family days or the affinity value, and any other type shows the user's
        // declaration.
        if (listType == 0) {
            if (isFamily) {
                // A null joinFamilyDays leaves the number empty between the two fixed texts.
                holder.tvDesc.text = "加入家族" + (data?.joinFamilyDays ?: "").toString() + "天"
                // Clears any icon that a recycled view kept from the affinity branch.
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                holder.tvDesc.text = "亲密度" + data?.closeNum.toString() + "°C"
                // This branch is the only one that sets a description icon; the other branches
                // clear it because holders are reused.
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                    BusinessR.drawable.zentetec_ic_close_relation,
                    0,
                    0,
                    0
                )
            }
        } else {
            holder.tvDesc.text = data?.declaration ?: ""
            holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Both branches set visibility so that a recycled holder never keeps the previous row's
        // state.
        if (data?.online == 1) {
            holder.ivOnline.setVisible()
        } else {
            holder.ivOnline.setGone()
        }

        // Saturation 0 renders the button in greyscale, and a disabled view ignores taps. Writing
        // invited = true into the item keeps the row greyed on later binds, including rows that
        // match only because they belong to the current user.
        if (data?.invited == true || data?.userId.toString() == UserInfo.getInstance().userId) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            holder.ivInvite.setColorFilter(filter)
            holder.ivInvite.setEnabled(false)
            data?.invited = true
        } else {
            // Restores colour and taps on holders that last showed an invited row.
            holder.ivInvite.clearColorFilter()
            holder.ivInvite.setEnabled(true)
        }

        holder.ivInvite.setOnThrottleClickListener {
            // Type 0 opens the dialog even when data is null, passing null fields; other types
            // call onInviteClick only for a non-null row.
            if (listType == 0) {
                AffinityBuildRelationDialogFragment.newInstance(
                    data?.userId,
                    data?.nickName,
                    data?.headImgUrl,
                    0
                ).show(
                    fragmentManager,
                    "AffinityBuildRelationDialogFragment"
                )
            } else {
                if (data != null) {
                    onInviteClick(data)
                }
            }
        }

        holder.apHead.setOnThrottleClickListener {
            if (data != null) {
                // Tapping your own avatar does nothing; any other user's opens their profile.
                if (data.userId.toString() != UserInfo.getInstance().userId) {
                    NewUserDetailActivity.start(holder.itemView.context, data.userId)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Looks up the six views once per inflated row; the !! throws if the layout lacks any of these
     * ids.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val apHead: AvatarPanel = itemView.findViewById<AvatarPanel>(R.id.ap_head)!!
        val tvNickname: TextView = itemView.findViewById<TextView>(R.id.tv_nickname)!!
        val tvAge: TextView = itemView.findViewById<TextView>(R.id.tv_age)!!
        val tvDesc: TextView = itemView.findViewById<TextView>(R.id.tv_desc)!!
        val ivInvite: ImageView = itemView.findViewById<ImageView>(R.id.iv_invite)!!
        val ivOnline: ImageView = itemView.findViewById<ImageView>(R.id.ivOnline)!!
    }
}
