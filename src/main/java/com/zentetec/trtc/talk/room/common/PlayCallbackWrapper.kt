/*
 * Implements the engine's play callback with empty handlers, so loading, playing and play-error
 * events are received and ignored.
 */
package com.zentetec.trtc.talk.room.common

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

class PlayCallbackWrapper : TUIRoomDefine.PlayCallback {
    override fun onLoading(id: String?) {
    }

    override fun onPlaying(id: String?) {
    }

    override fun onPlayError(id: String?, error: TUICommonDefine.Error?, message: String?) {
    }
}
