package com.zentetec.trtc.talk.room.karaoke

/**
 * Refresh the queue list when a queue update message arrives.
 */
internal class OnQueueUpdateRefresh(
    private val receiver: KaraokeViewModel,
) : () -> Unit {

    /**
     * Any queue update message triggers a full reload; the message content is not read.
     */
    override fun invoke() {
        KaraokeViewModel.requestQueueRefresh(receiver)
    }
}
