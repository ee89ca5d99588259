/*
 * Wraps the player's (error code, detail) callback. Every invocation of the factory's version
 * ignores the detail and posts a ReloadFailedAction carrying the code, so the handling happens
 * later through the delegate's postAction.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

@JvmInline
internal value class ReloadLoadCallback(val callback: (Int, String) -> Unit) {
    operator fun invoke(reloadErrorCode: Int, detail: String) = callback(reloadErrorCode, detail)

    companion object {
        inline operator fun invoke(
            delegate: KaraokeRoomDelegate,
            request: KaraokeRoomDelegate.ResourceRequest,
            queueId: String
        ) = ReloadLoadCallback { reloadErrorCode, _ ->
            delegate.postAction(
                ReloadFailedAction(delegate, request, queueId, reloadErrorCode)
            )
        }
    }
}
