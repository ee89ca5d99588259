/*
 * An inline value class wraps a no-argument callback, and its companion factory builds one that
 * writes a debug line recording the finished queue id and reason.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.api.Logger

@JvmInline
internal value class FinishSingLog(val callback: () -> Unit) {
    operator fun invoke() = callback()

    companion object {
        inline operator fun invoke(queueId: String, reason: String) =
            FinishSingLog {
                Logger.logDebug(
                    "KaraokeRoomDelegate",
                    "requestFinishCurrentSing success: queueId=$queueId, reason=$reason"
                )
            }
    }
}
