/*
 * Reacts to the result of a seat lock or unlock request. On success it flips the seat's locked
 * flag according to isLock, refreshes that seat's list row and shows a toast. On failure it
 * forwards the error to the localized error handler.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity

class TalkChatSeatPanelShowEmptySeatMenuByOwnerClosure1x1x2(
    private val isLock: Boolean,
    private val clickSeat: SeatEntity,
    private val panel: TalkChatSeatPanel
) : RoomDefine.ActionCallback {
    override fun onSuccess() {
        // When isLock is true, success clears the locked flag; otherwise success locks the seat.
        if (isLock) {
            //解锁麦位
            ToastUtils.showShort("麦位已解锁")
            // If seatInfo or isLocked is null the flag stays as it was, but the row is still
            // refreshed.
            clickSeat.seatInfo?.isLocked?.let{
                    it.value = false
            }
            // Subtracting one turns the seat index into the adapter position, so seat 3 refreshes
            // row 2.
            panel.adapter.notifyItemChanged(clickSeat.getSeatIndex() - 1)
        } else {
            // Locking also removes the occupant, so the refreshed row shows no user.
            clickSeat.userInfo = null
            clickSeat.seatInfo?.isLocked?.let{
                    it.value = true
            }
            panel.adapter.notifyItemChanged(clickSeat.getSeatIndex() - 1)
            ToastUtils.showShort("麦位上锁成功")
        }
    }

    override fun onError(error: CommonDefine.Error, errorMessage: String?) {
        ErrorLocalized.onError(error, errorMessage?:"")
    }
}
