/*
 * An action callback that forwards errors to ErrorLocalized, turning a null message into an empty
 * string, and does nothing on success.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

class ErrorReportCallback: RoomDefine.ActionCallback {
    override fun onError(error: CommonDefine.Error?, message: String?) {
        ErrorLocalized.onError(error, message ?: "")
    }

    override fun onSuccess() {
    }
}
