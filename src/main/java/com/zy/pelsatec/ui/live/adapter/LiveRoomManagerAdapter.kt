/*
 * Binds room-manager rows: a circular avatar, the nickname, a gender-and-age badge and a
 * room-status marker, with unBindTv taps going to the child-click listener.
 */
package com.zy.pelsatec.ui.live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.LiveRankResponse
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * The element type is nullable, but convert dereferences the item with !!, so a null element
 * throws NullPointerException on bind.
 */
class LiveRoomManagerAdapter : BaseQuickAdapter<LiveRankResponse.LiveRoomManager?, BaseViewHolder>(R.layout.showlive_item_live_room_manager) {
    init {
        addChildClickViewIds(R.id.unBindTv)
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        manager: LiveRankResponse.LiveRoomManager?
    ) {
        val ivAvatar = baseViewHolder.getView<ImageView>(R.id.iv_item_avatar)
        // The avatar is loaded against the adapter's attached recyclerView rather than the row
        // view.
        GlideKtxUtils.loadCircleUrl(recyclerView, manager!!.headImgUrl, ivAvatar)
        baseViewHolder.setText(R.id.tv_item_name, manager.nickName)

        val thistv = baseViewHolder.getView<RadiusTextView>(R.id.tv_age)
        // Age 0 reads "未知" (unknown); otherwise the number is shown as is.
        thistv.text = if (manager.age == 0) "未知" else "${manager.age}"
        // Only gender 1 and 2 show the badge, as blue with the male icon or pink with the female
        // icon; any other value hides it with GONE. Each branch sets visibility so a recycled row
        // never keeps a previous state.
        when (manager.gender) {
            1 -> {
                thistv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_small),
                    null,
                    null,
                    null
                )
                thistv.setBackgroundColor(Color.parseColor("#86B1FF"))
                thistv.visibility= View.VISIBLE
            }
            2 -> {
                thistv.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_small),
                    null,
                    null,
                    null
                )
                thistv.setBackgroundColor(Color.parseColor("#FF86B1"))
                thistv.visibility= View.VISIBLE

            }
            else -> {
                thistv.visibility= View.GONE

            }
        }

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so the marker keeps
        // its space when roomState is anything other than 1.
        baseViewHolder.setVisible(R.id.tvRoomStatus, manager.roomState==1)

    }
}
