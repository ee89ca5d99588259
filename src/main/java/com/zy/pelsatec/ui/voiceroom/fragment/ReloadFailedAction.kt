/*
 * Runs on the delegate's posted-action path after playing a reloaded resource fails. If the
 * request still matches, it clears the pending queue id when that id is this one, logs the error
 * code and shows a failure toast.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger

internal class ReloadFailedAction(
    private val delegate: KaraokeRoomDelegate,
    private val request: KaraokeRoomDelegate.ResourceRequest,
    private val queueId: String,
    private val reloadErrorCode: Int
) : () -> Unit {
    override fun invoke() {
        delegate.matchRequest(request) ?: return
        if (delegate.pendingQueueId() == queueId) delegate.setPendingQueueId("")
        Logger.logError(
            "KaraokeRoomDelegate",
            "reloadResourceIdAndPlay loadAndPlay failed: errorCode=$reloadErrorCode, queueId=$queueId"
        )
        ToastUtils.showShort("歌曲播放失败，请稍后重试")
    }
}
