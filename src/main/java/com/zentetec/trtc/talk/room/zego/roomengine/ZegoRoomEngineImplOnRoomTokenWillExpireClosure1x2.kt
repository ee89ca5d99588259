/*
 * Prints the stack trace of a thrown token-refresh request started from onRoomTokenWillExpire.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.TokenData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] onRoomTokenWillExpire：刷新 Token 请求失败时仅 [Throwable.printStackTrace]。
 */
internal class ZegoRoomEngineImplOnRoomTokenWillExpireClosure1x2 :
    suspend (FlowCollector<GamResponse<TokenData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<TokenData>>, e: Throwable) {
        // It holds no state and never emits to the collector, so the error is only logged.
        e.printStackTrace()
    }
}
