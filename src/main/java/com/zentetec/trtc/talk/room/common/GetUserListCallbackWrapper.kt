/*
 * Bridges the engine's user-list callback to the app's callback, converting the result with
 * toUserListResult and errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class GetUserListCallbackWrapper(private val getUserListCallback: RoomDefine.GetUserListCallback) :
    TUIRoomDefine.GetUserListCallback {
    override fun onSuccess(result: TUIRoomDefine.UserListResult?) {
        // A null result is forwarded as null.
        getUserListCallback.onSuccess(result?.toUserListResult())
    }

    /**
     * Errors are forwarded to the app callback.
     */
    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        // A null engine error reaches the app as null, and the message is passed on unaltered.
        getUserListCallback.onError(error?.toError(), message)
    }
}
