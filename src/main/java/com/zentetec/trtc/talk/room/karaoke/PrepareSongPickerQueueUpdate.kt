package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

/**
 * Apply the queue list in [Result] to the ViewModel. If successful, delegates to
 * [KaraokeViewModel.applyQueueResponse]. On error, resets the list and posts an error message.
 */
internal class PrepareSongPickerQueueUpdate(
    private val queueResult: Result<GamResponse<*>>,
    private val model: KaraokeViewModel,
) : () -> Unit {

    override fun invoke() {
        val e = queueResult.exceptionOrNull()
        // getOrThrow is only reached when there is no exception.
        if (e == null) {
            // The response is passed on as is; result code handling happens in applyQueueResponse.
            KaraokeViewModel.applyQueueResponse(model, queueResult.getOrThrow())
        } else {
            Logger.logError(
                "KaraokeViewModel",
                "prepareSongPickerFirstPage queue error: " + e.message,
            )
            // The songs are reset before the toast, so the list is empty when the error appears.
            KaraokeViewModel.resetSongs(model)
            model.toastMessages.o(HttpManager.errorMessage(e))
        }
    }
}
