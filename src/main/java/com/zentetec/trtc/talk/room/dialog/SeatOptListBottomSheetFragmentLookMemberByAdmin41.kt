/*
 * A RoomDefine.ActionCallback that ignores both outcomes: onSuccess does nothing, and onError
 * drops the error and its text.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragmentLookMemberByAdmin41 :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
    }

    override fun onError(baseError: CommonDefine.Error?, s: String?) {
    }
}
