/*
 * Wraps the authorization request for one song in a cold flow. On each collection it logs the room
 * and song, then emits the single response from requestClientAuthorizedResource.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun KaraokeRepository.prepareResourceFlow(
    roomId: String,
    song: KaraokeSong
): Flow<GamResponse<KaraokeRepository.PrepareResourceResponse>> = flow {
    Logger.logInfo(
        "KaraokeRepository",
        "prepareResource via sdk: roomId=$roomId, songId=${song.songId}"
    )
    emit(requestClientAuthorizedResource(song))
}
