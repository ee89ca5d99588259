/*
 * Binds group members into list rows showing the avatar plus a status badge chosen by userStatus:
 * 1 is live, 2 is party, and any other value is online. Live and party rows show a stroked status
 * background and a looping SVGA asset. Online rows hide both, stop the animation and show the
 * online dot instead. Attach and recycle callbacks start and stop the SVGA view as rows enter and
 * leave the pool.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.gamlib.base.utils.SvgaUtils
import com.zy.gamlib.base.view.AvatarPanel

class OnlineMemberAdapter : BaseQuickAdapter<GroupMemberInfo, BaseViewHolder>(R.layout.recyclerview_member_item) {


    /**
     * Registering avatarPanel routes its taps and long presses to the adapter's item-child click
     * and long-click listeners rather than the whole-row listener.
     */
    init {
        addChildClickViewIds(R.id.avatarPanel)
        addChildLongClickViewIds(R.id.avatarPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberInfo) {
        val avatar = holder.getView<AvatarPanel>(R.id.avatarPanel)
        val statusStroke = holder.getView<ImageView>(R.id.ivHeadStroke)
        val ivOnline = holder.getView<ImageView>(R.id.ivOnline)
        val bgStatus = holder.getView<View>(R.id.v_status_bg)
        val svgaStatus = holder.getView<SVGAImageView>(R.id.svg_status)

        avatar.setAvatar(item.iconUrl)

        // Each branch sets every status view, because holders are reused and a row rebound from
        // live to online must not keep the old badge.
        if (item.userStatus == 1) {
            statusStroke.setBackgroundResource(R.drawable.bg_convesation_live)
            ivOnline.isVisible = false
            bgStatus.setBackgroundResource(R.drawable.bg_status_live_stroke)
            bgStatus.isVisible = true
            SvgaUtils.playAsset("live.svga", svgaStatus)
            svgaStatus.isVisible = true
            holder.setText(R.id.title, "直播中")

        } else if (item.userStatus == 2) {
            statusStroke.setBackgroundResource(R.drawable.bg_convesation_voice)
            ivOnline.isVisible = false
            bgStatus.setBackgroundResource(R.drawable.bg_status_voice_stroke)
            bgStatus.isVisible = true
            SvgaUtils.playAsset("party.svga", svgaStatus)
            svgaStatus.isVisible = true
            holder.setText(R.id.title, "派对中")
        } else {
            statusStroke.setBackgroundResource(R.drawable.bg_convesation_online)
            ivOnline.isVisible = true
            // Resource 0 clears any background left over from a previous live or party binding.
            bgStatus.setBackgroundResource(0)
            bgStatus.isVisible = false
            SvgaUtils.stop(svgaStatus)
            svgaStatus.isVisible = false
            holder.setText(R.id.title, "在线中")
        }
    }

    /**
     * Restarts the SVGA when a row re-attaches, since recycling stopped it; this also runs for
     * online rows, where the view is hidden.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val svgaStatus = holder.getView<SVGAImageView>(R.id.svg_status)
        svgaStatus.startAnimation()
    }

    /**
     * Stops the animation as the holder returns to the pool, so off-screen rows do not keep
     * playing.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val svgaStatus = holder.getView<SVGAImageView>(R.id.svg_status)
        SvgaUtils.stop(svgaStatus)
    }
}
