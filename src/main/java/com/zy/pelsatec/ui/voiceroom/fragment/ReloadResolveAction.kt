/*
 * Applies the result of resolving a song's resource and starts playback. It proceeds only while
 * the request is still the delegate's current one by identity and still matches a sing state;
 * otherwise it logs and returns. A failed or blank resolve clears the pending request and queue id
 * and shows a toast. On success the current song is copied with the new resource id, and the
 * pending queue id is set before the player starts.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource

internal class ReloadResolveAction(
    private val delegate: KaraokeRoomDelegate,
    private val request: KaraokeRoomDelegate.ResourceRequest,
    private val queueId: String,
    private val errorCode: Int,
    private val resource: KtvAuthorizedResource?
) : () -> Unit {
    override fun invoke() {
        if (delegate.currentRequest() !== request) {
            Logger.logDebug("KaraokeRoomDelegate", "reloadResourceIdAndPlay ignored: superseded request, queueId=$queueId")
            return
        }
        // A superseded request returns without touching pending state, while a stale one clears
        // the pending request.
        val state = delegate.matchRequest(request)
        if (state == null) {
            delegate.setPendingRequest(null)
            Logger.logDebug("KaraokeRoomDelegate", "reloadResourceIdAndPlay ignored: stale callback, queueId=$queueId")
            return
        }
        if (errorCode != 0 || resource == null || resource.resourceId.isBlank()) {
            delegate.setPendingRequest(null)
            delegate.setPendingQueueId("")
            Logger.logError(
                "KaraokeRoomDelegate",
                "reloadResourceIdAndPlay resolve failed: errorCode=$errorCode, queueId=$queueId"
            )
            ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
            return
        }
        // Blank tokens and a non-positive duration keep the song's existing values; for example, a
        // resolved duration of 0 keeps the stored length.
        val song = state.currentSong.copy(
            resourceId = resource.resourceId,
            krcToken = resource.krcToken.ifBlank { state.currentSong.krcToken },
            shareToken = resource.shareToken.ifBlank { state.currentSong.shareToken },
            duration = resource.duration.takeIf { it > 0L } ?: state.currentSong.duration
        )
        delegate.setPendingQueueId(queueId)
        delegate.setPendingRequest(null)
        delegate.player().play(
            song = song,
            resourceId = resource.resourceId,
            muteInstrumental = !delegate.micPermission().isGranted(),
            callback = ReloadLoadCallback(delegate, request, queueId).callback
        )
    }
}
