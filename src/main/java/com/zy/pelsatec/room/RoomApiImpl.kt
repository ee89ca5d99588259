/*
 * Implements RoomApi with a cold flow that, when collected, emits a one-element list holding a
 * RoomInfo parsed from an empty JSON object.
 */
package com.zy.pelsatec.room

import com.blankj.utilcode.util.GsonUtils
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.zentetec.trtc.talk.room.api.RoomApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomApiImpl : RoomApi {
    override fun getLiveRoomList(): Flow<List<TUIRoomDefine.RoomInfo>> {
        return flow {
            // Each collection re-runs this block and parses a new RoomInfo.
            emit(listOf(GsonUtils.fromJson("{}", TUIRoomDefine.RoomInfo::class.java)))
        }
    }
}
