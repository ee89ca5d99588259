/*
 * Collects a room-token response flow. On a successful response with data, it logs and renews the
 * token for roomId on the shared engine.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.GamResponse
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.TokenData
import kotlinx.coroutines.flow.FlowCollector

internal class RoomTokenRenewCollector(
    private val impl: ZegoRoomEngineImpl,
    private val roomId: String
) : FlowCollector<GamResponse<TokenData>> {
    override suspend fun emit(value: GamResponse<TokenData>) {
        // Unsuccessful or empty responses are dropped silently, leaving the current token
        // unrenewed.
        if (!value.isSuccessful || value.data == null) return
        Logger.logInfo(impl.TAG, "onRoomTokenWillExpire,roomID:$roomId, getRoomToken success")
        val data = value.data
        ZegoRoomEngineImpl.engine.renewToken(roomId, data!!.data)
    }
}
