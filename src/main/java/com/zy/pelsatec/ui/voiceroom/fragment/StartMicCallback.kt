/*
 * Callback for starting the microphone: errors are logged and shown through ErrorLocalized, and
 * success is only logged, both under the fragment's TAG.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.gamlib.base.utils.LogUtils2

class StartMicCallback : RoomDefine.ActionCallback {
    override fun onError(code: CommonDefine.Error?, s: String?) {
        LogUtils2.error(BaseRoomLiveFragment.TAG, "Response startMicrophone onError: $s")
        // A null message is passed on as an empty string.
        ErrorLocalized.onError(code, s ?: "")
    }

    override fun onSuccess() {
        Logger.logInfo(BaseRoomLiveFragment.TAG, "Response startMicrophone onSuccess")
    }
}
