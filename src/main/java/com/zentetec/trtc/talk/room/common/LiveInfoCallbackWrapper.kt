/*
 * Bridges the engine's live-info callback to the app's LiveListManager callback, converting the
 * live info with toLiveInfo and errors with toError.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager

class LiveInfoCallbackWrapper(private val liveInfoCallback: LiveListManager.LiveInfoCallback) :
    TUILiveListManager.LiveInfoCallback {
    /**
     * The engine parameters are non-null here, so conversion runs without any null check.
     */
    override fun onSuccess(liveInfo: TUILiveListManager.LiveInfo) {
        liveInfoCallback?.onSuccess(liveInfo.toLiveInfo())
    }

    override fun onError(error: TUICommonDefine.Error, message: String) {
        liveInfoCallback.onError(error.toError(), message)
    }
}
