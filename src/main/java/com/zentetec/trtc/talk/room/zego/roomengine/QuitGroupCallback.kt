/*
 * Logs the result of leaving an IM group, tagging each line with the engine's TAG. Neither success
 * nor error triggers any further action or retry.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.api.Logger

class QuitGroupCallback(
    private val impl: ZegoRoomEngineImpl,
) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.logInfo(impl.TAG, "quitGroup onError:" + code + ",desc:" + desc)
    }

    override fun onSuccess() {
        Logger.logInfo(impl.TAG, "quitGroup onSuccess")
    }
}
