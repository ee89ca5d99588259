/*
 * Bridges the engine's seat-list callback to the app's callback, building a new list of seats
 * converted with toSeatInfo and converting errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class GetSeatListCallbackWrapper(private val getSeatListCallback: RoomDefine.GetSeatListCallback) :
    TUIRoomDefine.GetSeatListCallback {
    override fun onSuccess(seatInfoList: List<TUIRoomDefine.SeatInfo?>?) {
        // Stays null when the engine gives no list, so the app sees null rather than an empty
        // list.
        var seatList: ArrayList<RoomDefine.SeatInfo?>? = null
        if (seatInfoList != null) {
            // Sized to the input and filled in order, with null entries kept, so three seats with
            // one null give three entries, one null.
            seatList = ArrayList(seatInfoList.size)
            for (seat in seatInfoList) {
                seatList.add(seat?.toSeatInfo())
            }
        }
        getSeatListCallback.onSuccess(seatList)
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        getSeatListCallback.onError(error?.toError(), message)
    }
}
