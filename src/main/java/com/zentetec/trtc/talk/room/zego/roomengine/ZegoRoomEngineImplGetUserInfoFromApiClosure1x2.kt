/*
 * Turns a user-info lookup response into one call on the optional GetUserInfoCallback. A
 * successful response with data yields its first party user as user info. Every other case reports
 * FAILED with an empty message.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.applyItemToUserInfo
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] getUserInfoFromApi：协程收集从服务器拉取的用户信息，回传 [RoomDefine.GetUserInfoCallback]。
 */
internal class ZegoRoomEngineImplGetUserInfoFromApiClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: RoomDefine.GetUserInfoCallback?,
    private val roomId: String,
    private val userId: String,
) : FlowCollector<GamResponse<ApplyEntity>> {

    override suspend fun emit(response: GamResponse<ApplyEntity>) {
        // Logs the collecting thread's name at error level for each emitted response.
        Logger.logError(roomEngine.TAG, "collect thread:${Thread.currentThread().name} getUserInfoFromApi")
        if (response.isSuccessful && response.data != null) {
            // An empty partyUserInfos list gives null here and falls to the error branch.
            val userInfo = response.data!!.partyUserInfos.firstOrNull()?.applyItemToUserInfo()
            if (userInfo != null) {
                callback?.onSuccess(userInfo)
            } else {
                callback?.onError(CommonDefine.Error.FAILED, "")
            }
        } else {
            callback?.onError(CommonDefine.Error.FAILED, "")
            // Logged after the callback, with roomId and userId.
            Logger.logError(roomEngine.TAG, "getUserInfo failed: empty user info, roomId:$roomId userId:$userId")
        }
    }
}
