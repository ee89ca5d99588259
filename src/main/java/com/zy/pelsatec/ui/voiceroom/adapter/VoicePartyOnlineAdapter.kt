/*
 * Binds each audience member of a voice room into a paged list row. A row shows the name with
 * either hidden-identity styling or a noble icon and colour, a rich-level badge, an age and gender
 * badge, an avatar with an optional dress-up animation, and a role badge. The role badge asks
 * voiceRoomManager whether the user owns the room, so that field must be assigned before the first
 * row is bound.
 */
package com.zy.pelsatec.ui.voiceroom.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsatec.base.hide
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zy.gamlib.widgets.RadiusTextView
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.App
import com.zy.pelsatec.R
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.pelsatec.utils.CommonUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import me.jessyan.autosize.utils.AutoSizeUtils

class VoicePartyOnlineAdapter :
    BaseQuickAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_party_online), LoadMoreModule {
    /**
     * Because the field is lateinit, convert throws UninitializedPropertyAccessException if it is
     * read before assignment.
     */
    lateinit var voiceRoomManager: VoiceRoomManager

    override fun convert(holder: BaseViewHolder, item: AudienceInfo) {
        holder.setText(R.id.tv_item_name, item.nickName)
        // Hidden users get the mysterious-man styling instead of the noble icon and noble text
        // colour; both paths use black as the base colour.
        if (item.hideMyself) {
            holder.getView<TextView>(R.id.tv_item_name).bindMysteriousMan(item.hideMyself, Color.BLACK)
        } else {
            holder.getView<TextView>(R.id.tv_item_name).bindNobleIcon(item.nobleCardLevel)
            holder.getView<AppCompatTextView>(R.id.tv_item_name).bindNobleTextColor(
                item.nobleCardLevel,
                Color.BLACK
            )
        }
        // The rich-level badge size is 13dp, converted to pixels with the application instance.
        TextViewUtils.getRichLevel(
            holder.getView(R.id.tv_level),
            item.richLevel,
            AutoSizeUtils.dp2px(App.getApplicationInstance(), 13f)
        )
        val tvAge = holder.getView<RadiusTextView>(R.id.tv_age)
        // An age of 0 shows a fixed unknown label instead of a number.
        tvAge.text = if (item.age == 0) "未知" else (item.age).toString() + ""
        // Gender 1 or 2 sets a drawable and a background and makes the badge visible, and any
        // other value hides it, so every bind resets a reused row's badge.
        when (item.gender) {
            1 -> {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null
                )
                tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
                tvAge.visibility = View.VISIBLE
            }
            2 -> {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null
                )
                tvAge.setBackgroundColor(Color.parseColor("#FF86B1"))
                tvAge.visibility = View.VISIBLE
            }
            else -> {
                tvAge.visibility = View.GONE
            }
        }
        val panelView = holder.getView<AvatarPanel>(R.id.iv_item_avatar)
        // The avatar is loaded from what anonymousOrNomarlAvatar returns for headImg and the
        // hideMyself flag.
        panelView.loadAvatar(anonymousOrNomarlAvatar(item.headImg, item.hideMyself))
        val AvatarUrl = com.zy.gamlib.base.utils.CommonUtils.getDressUpUrl(item.decorateResources)
        // A non-empty dress-up URL starts playback and an empty one calls stop, so every bind sets
        // the panel's state afresh, whatever the row showed before.
        if (!TextUtils.isEmpty(AvatarUrl)) {
            panelView.play(AvatarUrl)
        } else {
            panelView.stop()
        }

        val tvRoleView = holder.getView<RadiusTextView>(R.id.tvRole)
        // The owner check runs first, so an owner on a mic still shows the owner label. Otherwise
        // a positive micIndex shows the seat number with a suffix, so 3 shows "3麦", and any other
        // value hides the badge.
        if (voiceRoomManager.roomManager.isOwner(item.userId.toString())) {
            tvRoleView.visibility = View.VISIBLE
            tvRoleView.setBackgroundColor(Color.parseColor("#FB517A"))
            tvRoleView.text = "房主"
        } else if (item.micIndex > 0) {
            tvRoleView.visibility = View.VISIBLE
            tvRoleView.setBackgroundColor(Color.parseColor("#AAAFB6"))
            tvRoleView.text = item.micIndex.toString() + "麦"
        } else {
            tvRoleView.hide()
        }
    }

}
