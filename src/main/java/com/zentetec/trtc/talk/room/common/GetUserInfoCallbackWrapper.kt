/*
 * Bridges the engine's user-info callback to the app's callback, converting the user with
 * toUserInfoFromRoom and engine errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class GetUserInfoCallbackWrapper(private val getUserInfoCallback: RoomDefine.GetUserInfoCallback) :
    TUIRoomDefine.GetUserInfoCallback {
    override fun onSuccess(userInfo: TUIRoomDefine.UserInfo?) {
        // A null user is forwarded as null.
        getUserInfoCallback.onSuccess(userInfo?.toUserInfoFromRoom())
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        getUserInfoCallback.onError(error?.toError(), message)
    }
}
