/*
 * Callback for a group quit that only logs the outcome, at error level even on success, using the
 * engine's TAG.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.api.Logger

class ZegoRoomEngineImplV2TIMAdvancedMsgListenerOnRecvNewMessageClosure1x3(val engine: ZegoRoomEngineImpl) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.logError(engine.TAG, "quitGroup onError:" + code + ",desc:" + desc);
    }

    override fun onSuccess() {
        Logger.logError(engine.TAG, "quitGroup onSuccess");
    }


}
