/*
 * Builds the callback that finishes a suspended SDK song-list request, and it is ignored once the
 * continuation is inactive. On error code 0 it resumes with what parseSongListJson makes of
 * extraInfo. Otherwise it logs the command and resumes with an empty list that carries the SDK's
 * code.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun sdkSongListCallback(
    continuation: CancellableContinuation<GamResponse<KaraokeRepository.KaraokeSongListResponse>>,
    command: String
): (Int, String, String?) -> Unit = { errorCode, errorMessage, extraInfo ->
    if (continuation.isActive) {
        if (errorCode == 0) {
            continuation.resume(parseSongListJson(extraInfo))
        } else {
            Logger.logError(
                "KaraokeRepository",
                "requestSdkSongList failed: command=$command, errorCode=$errorCode, message=$errorMessage"
            )
            continuation.resume(
                createSongListResponse(
                    code = errorCode,
                    msg = errorMessage.ifBlank { "SDK 请求失败" },
                    songs = emptyList()
                )
            )
        }
    }
}
