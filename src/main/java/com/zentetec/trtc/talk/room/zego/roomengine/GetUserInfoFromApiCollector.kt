/*
 * Resolves one user's info from an API response and reports it to a GetUserInfoCallback. emit
 * passes each response to a handler that requires both success and non-null data, then converts
 * the first partyUserInfos entry with applyItemToUserInfo. roomId and userId are used only in the
 * warning log.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.applyItemToUserInfo
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserInfoFromApiCollector(
    private val impl: ZegoRoomEngineImpl,
    private val callback: RoomDefine.GetUserInfoCallback?,
    private val roomId: String,
    private val userId: String,
) : FlowCollector<GamResponse<ApplyEntity>> {

    override suspend fun emit(value: GamResponse<ApplyEntity>) {
        onUserInfoResponse(value)
    }
    private fun onUserInfoResponse(response: GamResponse<ApplyEntity>) {
        Logger.logDebug(impl.TAG, "collect thread:" + Thread.currentThread().name + " getUserInfoFromApi")
        if (response.isSuccessful && response.data != null) {
            // only the first returned user entry is used
            val userInfo = response.data?.partyUserInfos?.firstOrNull()?.let { it.applyItemToUserInfo() }
            if (userInfo != null) {
                callback?.onSuccess(userInfo)
            } else {
                // A successful response with a null or empty partyUserInfos lands here, and no
                // warning is logged.
                callback?.onError(CommonDefine.Error.FAILED, "")
            }
        } else {
            // Reached when the response is unsuccessful or data is null; both failure paths report
            // FAILED with an empty message.
            callback?.onError(CommonDefine.Error.FAILED, "")
            Logger.logWarning(impl.TAG, "getUserInfo failed: empty user info, roomId:$roomId userId:$userId")
        }
    }
}
