package com.zentetec.trtc.talk.room.karaoke

/**
 * Handle [KaraokeSingState] messages: update the LiveData and refresh the queue.
 */
internal class OnSingStateMessage(
    private val singState: KaraokeSingState?,
    private val model: KaraokeViewModel,
) : () -> Unit {

    override fun invoke() {
        // A null state still refreshes the queue below; only the LiveData update is skipped.
        singState?.let {
            // The current song is resolved through the model before posting the state.
            val song = KaraokeViewModel.resolveSong(model, it.currentSong)
            KaraokeViewModel.singStateLiveData(model).o(it.withCurrentSong(song))
        }
        KaraokeViewModel.requestQueueRefresh(model)
    }
}
