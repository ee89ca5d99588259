/*
 * Collects a room-token response. Only a successful response with a non-null body is logged and
 * handed to the shared engine to renew that room's token. Anything else is ignored without
 * logging.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.TokenData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplOnRoomTokenWillExpireClosure1x3(
    private val impl: ZegoRoomEngineImpl,
    private val roomId: String
) : FlowCollector<GamResponse<TokenData>> {
    override suspend fun emit(value: GamResponse<TokenData>) {
        if (value.isSuccessful && value.data != null) {
            Logger.logInfo(
                impl.TAG,
                "onRoomTokenWillExpire,roomID:$roomId, getRoomToken success:${value.data}"
            )
            val token = value.data!!
            // Renews with the inner data field of TokenData, not the TokenData object itself.
            ZegoRoomEngineImpl.engine.renewToken(roomId, token.data)
        }
    }
}
