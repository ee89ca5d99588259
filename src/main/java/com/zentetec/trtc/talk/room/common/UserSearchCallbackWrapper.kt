/*
 * Adapts an app user search callback to the SDK's callback interface, converting errors with
 * toError and results with toUserSearchResult; a null error or result is passed on as null.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class UserSearchCallbackWrapper(private val userSearchCallback: RoomDefine.UserSearchCallback) :
    TUIRoomDefine.UserSearchCallback {
    override fun onError(e: TUICommonDefine.Error?, message: String?) {
        userSearchCallback.onError(e?.toError(), message)
    }

    override fun onSuccess(result: TUIRoomDefine.UserSearchResult?) {
        userSearchCallback.onSuccess(result?.toUserSearchResult())
    }
}
