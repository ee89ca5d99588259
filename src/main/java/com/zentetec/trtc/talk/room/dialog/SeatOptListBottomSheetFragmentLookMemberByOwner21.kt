/*
 * A RoomDefine.ActionCallback whose onSuccess and onError are both empty, so neither outcome
 * changes anything or informs the user.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragmentLookMemberByOwner21 :
    RoomDefine.ActionCallback {
    override fun onSuccess() {
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
    }
}
