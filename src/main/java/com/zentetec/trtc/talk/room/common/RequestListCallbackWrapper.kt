/*
 * Forwards the engine's request-list result to a RoomDefine.RequestListCallback, converting each
 * request and any error into the app's types.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class RequestListCallbackWrapper(
    private val requestListCallback: RoomDefine.RequestListCallback,
) : TUIRoomDefine.RequestListCallback {
    override fun onSuccess(list: List<TUIRoomDefine.Request?>?) {
        // A null list stays null. Otherwise the order and size are kept and null entries stay
        // null, so [a, null] becomes [a.toRequest(), null].
        requestListCallback.onSuccess(list?.map { e: TUIRoomDefine.Request? -> e?.let { it.toRequest() } })
    }

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        requestListCallback.onError(error?.let { it.toError() }, message)
    }
}
