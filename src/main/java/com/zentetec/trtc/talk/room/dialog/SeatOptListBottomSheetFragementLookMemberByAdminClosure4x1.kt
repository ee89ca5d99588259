/*
 * Implements RoomDefine.ActionCallback with empty bodies, so success and any error code or message
 * are ignored.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragementLookMemberByAdminClosure4x1 : RoomDefine.ActionCallback {
    override fun onSuccess() {
    }

    override fun onError(errorCode: CommonDefine.Error?, errorMessage: String?) {
    }
}
