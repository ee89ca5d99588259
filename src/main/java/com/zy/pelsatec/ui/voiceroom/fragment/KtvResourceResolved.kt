/*
 * Handles the result of a KTV authorized-resource lookup as a plain function: it checks that the
 * request is still the delegate's current one, clears pendingRequest, and passes the resource id
 * to playKtvResource only on success; every other path logs and returns.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource

/** KTV 授权资源解析完成后的处理。 */
internal class KtvResourceResolved(
    private val delegate: KaraokeRoomDelegate,
    private val request: KaraokeRoomDelegate.ResourceRequest,
    private val queueId: String,
    private val errorCode: Int,
    private val resource: KtvAuthorizedResource?,
    private val singState: KaraokeSingState,
) : () -> Unit {
    override fun invoke() {
        // Identity comparison: if a newer request has replaced this one, its result is dropped and
        // pendingRequest is left as it is.
        if (delegate.pendingRequest !== request) {
            Logger.logInfo("KaraokeRoomDelegate", "resolveKtvAuthorizedResource ignored: superseded request, queueId=$queueId")
            return
        }
        // Cleared before the remaining checks, so a stale or failed result still ends the pending
        // state.
        delegate.pendingRequest = null
        if (delegate.findActiveRequest(request) == null) {
            Logger.logInfo("KaraokeRoomDelegate", "resolveKtvAuthorizedResource ignored: stale callback, queueId=$queueId")
            return
        }
        if (errorCode != 0) {
            Logger.logError("KaraokeRoomDelegate", "resolveKtvAuthorizedResource failed: errorCode=$errorCode, queueId=$queueId")
            ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
            return
        }
        val resourceId = resource?.resourceId.orEmpty()
        // A null resource or an id that is empty or only spaces fails the same way as a nonzero
        // error code.
        if (resourceId.isBlank()) {
            Logger.logError("KaraokeRoomDelegate", "resolveKtvAuthorizedResource failed: resourceId empty, queueId=$queueId")
            ToastUtils.showShort("歌曲资源未就绪，请稍后重试")
            return
        }
        delegate.playKtvResource(singState, resourceId, request)
    }
}
