/*
 * Builds the callback that finishes a suspended prepare-resource request for one song. It resumes
 * the waiting continuation with either a success response holding the authorized song or an error
 * response. It acts only while the continuation is active, so a reply that comes after
 * cancellation or after an earlier resume is dropped.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun clientAuthorizedCallback(
    continuation: CancellableContinuation<GamResponse<KaraokeRepository.PrepareResourceResponse>>,
    song: KaraokeSong
): (Int, String, KtvAuthorizedResource?) -> Unit = callback@{ errorCode, errorMessage, authorizedResource ->
    if (continuation.isActive) {
        // Success needs all three of these: error code 0, a non-null resource and a non-blank
        // resourceId. Anything else falls through to the error path.
        if (errorCode == 0 && authorizedResource != null && authorizedResource.resourceId.isNotBlank()) {
            val resourceId = authorizedResource.resourceId
            val krcToken = authorizedResource.krcToken
            val shareToken = authorizedResource.shareToken
            // A duration of zero or less falls back to the song's own, so 0 with song.duration
            // 240000 gives 240000.
            val duration = authorizedResource.duration.takeIf { it > 0L } ?: song.duration
            // Blank tokens in the copy keep the song's existing ones. The response's top-level
            // krcToken and shareToken are passed on as returned, so they can be blank while
            // preparedSong's are not.
            val finalSong = song.copy(
                resourceId = resourceId,
                krcToken = krcToken.ifBlank { song.krcToken },
                shareToken = shareToken.ifBlank { song.shareToken },
                duration = duration
            )
            continuation.resume(
                createPrepareResourceResponse(
                    code = 0,
                    msg = "",
                    data = KaraokeRepository.PrepareResourceResponse(
                        resourceId = resourceId,
                        krcToken = krcToken,
                        shareToken = shareToken,
                        preparedSong = finalSong
                    )
                )
            )
            // Skips the error log and the second resume below.
            return@callback
        }
        Logger.logError(
            "KaraokeRepository",
            "requestClientAuthorizedResource failed: songId=${song.songId}, errorCode=$errorCode, message=$errorMessage"
        )
        // A code 0 that reaches here, from a null resource or a blank resourceId, is reported as
        // -1. A blank message gets fixed fallback text.
        continuation.resume(
            createPrepareResourceResponse(
                code = errorCode.takeIf { it != 0 } ?: -1,
                msg = errorMessage.ifBlank { "获取歌曲缓存凭证失败" },
                data = null
            )
        )
    }
}
