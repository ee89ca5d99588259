package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Karaoke data source of the room: song lists, the request queue, sing state and the copyrighted
 * resource of a song. Resources come from the Zego music SDK through RoomEngine; the backend song
 * service has no request defined in the app, so its calls answer with a failed response.
 */
class KaraokeRepository {

    data class KaraokeSongListResponse(val songs: List<KaraokeSong> = emptyList()) {
        val songList: List<KaraokeSong> get() = songs
    }

    data class KaraokeQueueResponse(val queue: List<KaraokeQueue> = emptyList())

    data class KaraokeRoomStateResponse(
        val currentSingState: KaraokeSingState? = null,
        val queueSize: Int = 0
    )

    data class DownloadSongResponse(val resourceId: String = "")

    data class PrepareResourceResponse(
        val resourceId: String = "",
        val krcToken: String = "",
        val shareToken: String = "",
        val preparedSong: KaraokeSong? = null,
        val vendor: String = ""
    )

    fun getQueue(roomId: String): Flow<GamResponse<KaraokeQueueResponse>> = unavailable("getQueue roomId=$roomId")

    fun getRoomState(roomId: String): Flow<GamResponse<KaraokeRoomStateResponse>> = unavailable("getRoomState roomId=$roomId")

    fun getRecommendSongs(roomId: String): Flow<GamResponse<KaraokeSongListResponse>> = recommendSongsFlow(roomId, 1)

    fun searchSongs(keyword: String): Flow<GamResponse<KaraokeSongListResponse>> = searchSongsFlow(keyword, 1)

    fun getCollectedSongs(): Flow<GamResponse<KaraokeSongListResponse>> = unavailable("getCollectedSongs")

    fun getPlaylistSongs(playlistId: String): Flow<GamResponse<KaraokeSongListResponse>> =
        unavailable("getPlaylistSongs playlistId=$playlistId")

    fun getSungSongs(): Flow<GamResponse<KaraokeSongListResponse>> = unavailable("getSungSongs")

    fun addCollect(songId: String, userId: String): Flow<GamResponse<Empty>> = unavailable("addCollect songId=$songId")

    fun removeCollect(songId: String, userId: String): Flow<GamResponse<Empty>> = unavailable("removeCollect songId=$songId")

    fun downloadSong(songId: String): Flow<GamResponse<DownloadSongResponse>> = unavailable("downloadSong songId=$songId")

    fun requestSong(roomId: String, songId: String, resourceId: String): Flow<GamResponse<Empty>> =
        unavailable("requestSong roomId=$roomId, songId=$songId")

    fun pinTopSong(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("pinTopSong queueId=$queueId")

    fun removeSong(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("removeSong queueId=$queueId")

    fun confirmSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("confirmSing queueId=$queueId")

    fun setAudienceSongSwitch(roomId: String, enabled: Boolean): Flow<GamResponse<Empty>> =
        unavailable("setAudienceSongSwitch enabled=$enabled")

    fun singHeartbeat(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("singHeartbeat queueId=$queueId")

    fun finishSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("finishSing queueId=$queueId")

    fun abandonSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> = unavailable("abandonSing queueId=$queueId")

    /** Asks the Zego music SDK for the song's authorized resource (id, lyric and share tokens). */
    fun prepareResource(roomId: String, song: KaraokeSong): Flow<GamResponse<PrepareResourceResponse>> =
        prepareResourceFlow(roomId, song)

    internal suspend fun requestClientAuthorizedResource(song: KaraokeSong): GamResponse<PrepareResourceResponse> =
        suspendCancellableCoroutine { cont ->
            RoomEngine.getInstance().fetchKtvResource(song, clientAuthorizedCallback(cont, song))
        }

    internal fun fetchRecommendSongs(roomId: String, page: Int): GamResponse<KaraokeSongListResponse> =
        serviceUnavailable("fetchRecommendSongs roomId=$roomId, page=$page")

    internal fun searchBackendSongs(keyword: String, page: Int): GamResponse<KaraokeSongListResponse> =
        serviceUnavailable("searchBackendSongs keyword=$keyword, page=$page")

    // The SDK song-list commands have no command name in the app, so the client source fails too.
    internal fun fetchSdkTopSongs(page: Int): GamResponse<KaraokeSongListResponse> =
        serviceUnavailable("fetchSdkTopSongs page=$page")

    internal fun searchSdkSongs(keyword: String, page: Int): GamResponse<KaraokeSongListResponse> =
        serviceUnavailable("searchSdkSongs keyword=$keyword, page=$page")

    // The failed answer goes through the callers' usual non-zero resultCode path.
    private fun <T> unavailable(what: String): Flow<GamResponse<T>> = flow { emit(serviceUnavailable<T>(what)) }

    private fun <T> serviceUnavailable(what: String): GamResponse<T> {
        Logger.logWarning(TAG, "$what: karaoke song service unavailable")
        return GamResponse<T>().apply {
            resultCode = -1
            resultInfo = "K歌服务暂不可用"
        }
    }

    private companion object {
        const val TAG = "KaraokeRepository"
    }
}

internal fun createPrepareResourceResponse(
    code: Int,
    msg: String,
    data: KaraokeRepository.PrepareResourceResponse?
): GamResponse<KaraokeRepository.PrepareResourceResponse> = GamResponse<KaraokeRepository.PrepareResourceResponse>().apply {
    resultCode = code
    resultInfo = msg
    this.data = data
}

internal fun createSongListResponse(
    code: Int,
    msg: String,
    songs: List<KaraokeSong>
): GamResponse<KaraokeRepository.KaraokeSongListResponse> = GamResponse<KaraokeRepository.KaraokeSongListResponse>().apply {
    resultCode = code
    resultInfo = msg
    data = KaraokeRepository.KaraokeSongListResponse(songs)
}
