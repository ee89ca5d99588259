/*
 * A RoomDefine.ActionCallback with empty success and error handlers, so the result of the action
 * is silently ignored.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragmentLookMemberByOwner11 :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
    }
}
