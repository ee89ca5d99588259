/*
 * Error callback that passes the room error code and message straight to ErrorLocalized.onError.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

internal object BaseRoomLiveFragmentInitViewClosure1x2 : (CommonDefine.Error, String) -> Unit {
    override fun invoke(p1: CommonDefine.Error, p2: String) {
        ErrorLocalized.onError(p1, p2)
    }
}
