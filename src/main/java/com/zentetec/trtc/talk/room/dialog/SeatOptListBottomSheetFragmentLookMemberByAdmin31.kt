/*
 * A RoomDefine.ActionCallback whose success and error handlers are both empty, so the action's
 * outcome is dropped without a message or state change.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragmentLookMemberByAdmin31 :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
    }
}
