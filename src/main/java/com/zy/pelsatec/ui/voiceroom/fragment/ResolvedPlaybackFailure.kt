/*
 * Handles a failed local playback start for a resolved song: stale callbacks are ignored, and
 * otherwise it logs the failure and either refreshes the sing state or shows a retry toast.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState

/** 本地播放启动失败。 */
internal class ResolvedPlaybackFailure(
    private val delegate: KaraokeRoomDelegate,
    private val request: KaraokeRoomDelegate.ResourceRequest,
    private val queueId: String,
    private val errorCode: Int,
    private val singState: KaraokeSingState,
) : () -> Unit {
    override fun invoke() {
        if (delegate.findActiveRequest(request) == null) {
            Logger.logInfo("KaraokeRoomDelegate", "startResolvedLocalPlayback ignored: stale callback, queueId=$queueId")
            return
        }
        // Clears the id only if no other song has taken it since.
        if (delegate.currentQueueId == queueId) delegate.currentQueueId = ""
        val songId = singState.currentSong.songId
        Logger.logError("KaraokeRoomDelegate", "startResolvedLocalPlayback failed: errorCode=$errorCode, queueId=$queueId, songId=$songId")
        // Only error 1008006 triggers a state refresh instead of a toast.
        if (errorCode == 1008006) {
            delegate.refreshSingState(singState)
        } else {
            ToastUtils.showShort("歌曲播放失败，请稍后重试")
        }
    }
}
