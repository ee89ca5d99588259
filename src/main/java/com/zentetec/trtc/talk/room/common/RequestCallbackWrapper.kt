/*
 * Adapts the engine's request callback to the app's RoomDefine.RequestCallback by passing each
 * outcome (accepted, cancelled, rejected, timeout, error) to the wrapped callback with the same
 * request and user ids. Only onError changes a value, converting the engine error type; the other
 * outcomes pass their arguments through unchanged.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

internal class RequestCallbackWrapper(
    private val requestCallback: RoomDefine.RequestCallback,
) :
    TUIRoomDefine.RequestCallback {
    override fun onAccepted(requestId: String?, userId: String?) {
        requestCallback.onAccepted(requestId, userId)
    }

    override fun onCancelled(requestId: String?, userId: String?) {
        requestCallback.onCancelled(requestId, userId)
    }

    override fun onError(
        requestId: String?,
        userId: String?,
        error: TUICommonDefine.Error?,
        message: String?,
    ) {
        // A null engine error stays null, and a non-null one is converted with toError() before it
        // is forwarded.
        requestCallback.onError(requestId, userId, error?.let { it.toError() }, message)
    }

    override fun onRejected(requestId: String?, userId: String?, message: String?) {
        requestCallback.onRejected(requestId, userId, message)
    }

    override fun onTimeout(requestId: String?, userId: String?) {
        requestCallback.onTimeout(requestId, userId)
    }
}
