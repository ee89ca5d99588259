/*
 * Turns a failed audience song-switch flow into a SetAudienceSongSwitchErrorAction committed for
 * the room session; coroutine cancellation is rethrown so it never reaches the error toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** 处理 [KaraokeViewModel.setAudienceSongSwitch] 内异常收口。 */
internal class SetAudienceSongSwitchErrorHandler(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
) {
    suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        // Without this rethrow a cancelled request would still show an error toast.
        if (cause is CancellationException) {
            throw cause
        }
        model.commitForRoom(session, action = SetAudienceSongSwitchErrorAction(model, cause))
    }
}
