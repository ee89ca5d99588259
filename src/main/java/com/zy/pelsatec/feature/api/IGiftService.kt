/*
 * Routed provider contract for the gift panel. showGiftPanel takes the room, optional gift list
 * data, the target user and the seat list with a selected seat, plus an optional listener and
 * dismiss callback; dismiss hides the panel.
 */
package com.zy.pelsatec.feature.api

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.model.responseBean.GiftListBean
import app.gift.GiftEventListener
import java.util.ArrayList

interface IGiftService : IProvider {

    /**
     * 显示礼物面板
     */
    fun showGiftPanel(
        fragmentManager: FragmentManager,
        roomId: Long,
        data: GiftListBean?,
        isVoiceRoom: Boolean,
        targetUserId: String,
        targetName: String,
        targetAvatar: String,
        seatUserList: ArrayList<SeatUser>,
        selectSeat: Int,
        giftPanelListener: GiftEventListener?,
        onDismiss: (() -> Unit)?
    )

    /**
     * 隐藏礼物面板
     */
    fun dismiss()


}
