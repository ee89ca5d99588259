/*
 * Callback for unmuting the microphone that only logs, sending errors to LogUtils2 and success to
 * Logger, with no message shown to the user.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamlib.base.utils.LogUtils2

class UnmuteCallback : RoomDefine.ActionCallback {
    override fun onError(code: CommonDefine.Error?, s: String?) {
        LogUtils2.error(BaseRoomLiveFragment.TAG, "Response unmuteMicrophone onError: $s")
    }

    override fun onSuccess() {
        Logger.logInfo(BaseRoomLiveFragment.TAG, "Response unmuteMicrophone onSuccess")
    }
}
