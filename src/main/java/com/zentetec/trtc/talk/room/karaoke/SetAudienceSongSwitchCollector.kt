/*
 * Turns a song-switch response into a Boolean callback. A resultCode of 0 gives true, and any
 * other code gives false plus a toast of resultInfo or a fallback text. The collector runs this
 * for each emitted response inside the model's commitForRoom with its session. It passes flag as
 * waitBroadcast, which changes only the log text on success.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun songSwitchAction(
    response: GamResponse<Empty>,
    callback: (Boolean) -> Unit,
    waitBroadcast: Boolean,
    model: KaraokeViewModel
) {
    if (response.resultCode == 0) {
        Logger.logDebug("KaraokeViewModel", if (waitBroadcast) "setAudienceSongSwitch wait broadcast" else "setAudienceSongSwitch success")
        callback(true)
    } else {
        Logger.logDebug("KaraokeViewModel", "setAudienceSongSwitch failed: code=${response.resultCode}, msg=${response.resultInfo}")
        callback(false)
        model.toastMessages.value = response.resultInfo ?: "操作失败"
    }
}

internal class SetAudienceSongSwitchCollector(
    private val model: KaraokeViewModel,
    private val session: KaraokeViewModel.RoomSession,
    private val callback: (Boolean) -> Unit,
    private val flag: Boolean
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleSongSwitchResponse(value)
    }

    private suspend fun handleSongSwitchResponse(response: GamResponse<Empty>) {
        model.commitForRoom(session) { songSwitchAction(response, callback, flag, model) }
    }
}
