/*
 * Holds one room's karaoke state and drives KaraokeRepository. Each action reads the current
 * RoomSession, collects a repository Flow on the IO dispatcher, and applies the result on the main
 * thread through commitForRoom or dispatchForRoom, which run it only if the session still matches.
 * Every song list passes through resolveSongs, which merges songs with songCache and restores
 * button and queue flags from songButtonStates and myQueuedSongIds. Queue responses feed
 * syncQueuedSongIds, which rewrites those flags on the loaded lists and emits button updates.
 * Loaders return early until setRoomId sets a non-blank room.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchIo
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.constant.getCurrentUserExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import com.zy.gamlib.base.utils.SingleLiveData
import java.util.concurrent.ConcurrentHashMap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import java.util.concurrent.CancellationException

/**
 * Methods that assign LiveData.value directly, such as searchSongs or loadPlaylistSongs, must be
 * called on the main thread. Paths that can run inside an IO coroutine use setValueSafe or hop to
 * the main thread through commitForRoom or dispatchForRoom.
 */
class KaraokeViewModel(app: Application) : AndroidViewModel(app) {
    // The generation changes on every room switch so late results of an old room can be dropped.
    private data class RoomSession(val roomId: String, val generation: Long)

    private val repository = KaraokeRepository()
    /**
     * Kept as its own Lazy so onCleared can ask isInitialized and avoid creating the manager only
     * to destroy it. Mode NONE does no locking on first access.
     */
    private val karaokeManagerDelegate = lazy(LazyThreadSafetyMode.NONE) { KaraokeManager() }
    internal val karaokeManager: KaraokeManager by karaokeManagerDelegate

    /**
     * null means not loaded or loading, and prepareSongPicker sets it back to null before
     * fetching. An empty list means loaded with no songs.
     */
    private val _songs = MutableLiveData<List<KaraokeSong>?>(null)
    val songsLiveData: LiveData<List<KaraokeSong>?> = _songs

    /**
     * Counts every queued entry in the room, not only the current user's. Negative values never
     * reach it because updateQueueCount clamps them.
     */
    private val _queueCount = MutableLiveData(0)
    val queueCountLiveData: LiveData<Int> = _queueCount

    private val _singState = MutableLiveData<KaraokeSingState?>(null)
    val singStateLiveData: LiveData<KaraokeSingState?> = _singState

    private val _searchResults = MutableLiveData<List<KaraokeSong>>(emptyList())
    val searchResultsLiveData: LiveData<List<KaraokeSong>> = _searchResults

    /**
     * Holds the keyword the UI shows now. _lastKeyword is written only when a search request ends,
     * and searchSongs uses it to skip repeating a finished search.
     */
    private val _searchKeyword = MutableLiveData("")
    val searchKeywordLiveData: LiveData<String> = _searchKeyword

    /**
     * searchSongs forces this to 0. setSearchTabAndKeyword sets it to any tab, and isTabActive
     * compares against it.
     */
    private val _tabIndex = MutableLiveData(0)
    val tabIndexLiveData: LiveData<Int> = _tabIndex

    private val _searching = MutableLiveData(false)
    val searchingLiveData: LiveData<Boolean> = _searching

    private val _lastKeyword = MutableLiveData("")
    val lastKeywordLiveData: LiveData<String> = _lastKeyword

    /**
     * Like _songs, null means not loaded yet. The list is replaced by loadSongList and reset by
     * resetRoomState.
     */
    private val _collectedSongs = MutableLiveData<List<KaraokeSong>?>(null)
    val collectedSongsLiveData: LiveData<List<KaraokeSong>?> = _collectedSongs

    private val _sungSongs = MutableLiveData<List<KaraokeSong>?>(null)
    val sungSongsLiveData: LiveData<List<KaraokeSong>?> = _sungSongs

    /**
     * Tab index to playlist id of the song picker; a tab without an entry shows the
     * recommendations.
     */
    private val _playlistTabs = MutableLiveData<Map<Int, String>>(emptyMap())
    /**
     * Holds the songs of the playlist in _activePlaylistId. It is null while a load runs and
     * becomes an empty list if the load ends without data.
     */
    private val _playlistSongs = MutableLiveData<List<KaraokeSong>?>(null)
    private val _activePlaylistId = MutableLiveData("")
    /**
     * Raised by onSongListCreated when playlist tabs exist and cleared as soon as
     * loadPlaylistSongs starts.
     */
    private val _playlistReloadRequested = MutableLiveData(false)
    // True while a playlist request is running.
    private val _listStatus = MutableLiveData(false)

    val toastMessages = SingleLiveData<String>()
    val errorMessages = SingleLiveData<String>()
    /**
     * Carries a wall-clock time in milliseconds. updateQueueCount emits it only when the queue
     * count actually changes.
     */
    val singSyncTimeEvents = SingleLiveData<Long>()

    /**
     * Every update names its songId, so one stream serves all song rows. songButtonStates keeps
     * the latest update per id.
     */
    private val _songButtonUpdates = MutableLiveData<SongButtonUpdate>()
    val songButtonUpdatesLiveData: LiveData<SongButtonUpdate> = _songButtonUpdates
    private val _songCollectUpdates = MutableLiveData<SongCollectUpdate>()
    val songCollectUpdatesLiveData: LiveData<SongCollectUpdate> = _songCollectUpdates

    @Volatile
    private var roomSession = RoomSession("", generation = 0L)

    /**
     * Holds the last published button state per songId, so lists loaded later can restore an
     * in-progress download. It is a concurrent map because IO coroutines and the main thread both
     * write to it.
     */
    private val songButtonStates = ConcurrentHashMap<String, SongButtonUpdate>()
    /**
     * Holds song metadata by songId with queue and download fields reset. It is filled through
     * cacheSong and read by applySongCache and getCachedSong.
     */
    private val songCache = ConcurrentHashMap<String, KaraokeSong>()
    /**
     * Holds the songIds of queue entries requested by the current user. Only syncQueuedSongIds
     * rewrites it, always clearing it and adding the full new set.
     */
    private val myQueuedSongIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Holds the keys of finishSing requests in flight. It is a plain set, so every access is
     * wrapped in synchronized on the set itself.
     */
    private val pendingFinishKeys = mutableSetOf<String>()
    /**
     * Only the latest job of each tracked kind is kept, and starting another cancels the previous
     * one. One-shot actions such as toggleCollect or removeSong are not tracked.
     */
    private var searchJob: Job? = null
    private var heartbeatJob: Job? = null
    private var snapshotJob: Job? = null
    private var recommendJob: Job? = null
    private var pickerJob: Job? = null
    private var playlistJob: Job? = null
    // Set before any LiveData changes, so a list refreshed by those changes does not load again.
    private var loadingPlaylistId = ""

    /**
     * Fetches the queue once and hands it to onResult on the main thread. A blank room or a thrown
     * error (while the session is current) gives an empty list. A non-zero resultCode only clears
     * the queue and shows a toast, so onResult is not called in that case.
     */
    fun loadQueueOnce(onResult: (List<KaraokeQueue>) -> Unit) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "loadQueueOnce skipped: roomId blank")
            _queueCount.setValueSafe(0)
            clearQueue()
            viewModelScope.launch(Dispatchers.Main) { onResult(emptyList()) }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getQueue(roomId)
                .catch { dispatchForRoom(session) { onResult(emptyList()) } }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    // handleQueueResponse has already synced the queued ids and the cache here, on
                    // the IO coroutine. The list it returns holds cache-merged songs.
                    val queue = handleQueueResponse(resp) ?: return@collect
                    dispatchForRoom(session) { onResult(queue) }
                }
        }
    }

    /**
     * Fetches room state into _singState, and a new call cancels one still running. When a song is
     * being sung, that song is merged with the cache and the queue is reloaded as well.
     */
    fun loadRoomStateSnapshot() {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "loadRoomStateSnapshot skipped: roomId blank")
            return
        }
        snapshotJob?.cancel()
        snapshotJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getRoomState(roomId)
                .catch { Logger.logError("KaraokeViewModel", "loadRoomStateSnapshot failed: roomId=${session.roomId}, ${it.message}") }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    val state = resp.data ?: return@collect
                    dispatchForRoom(session) {
                        val singing = state.currentSingState
                        // No sing state and a current song without a resourceId are both treated
                        // as nobody singing, and neither reloads the queue.
                        if (singing == null || singing.currentSong.resourceId.isBlank()) {
                            _singState.value = null
                            return@dispatchForRoom
                        }
                        _singState.value = singing.withCurrentSong(resolveSong(singing.currentSong))
                        loadQueueOnce { }
                    }
                }
        }
    }

    fun loadRecommendSongs() {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "loadRecommendSongs skipped: roomId blank")
            return
        }
        // Cancelling the previous job keeps an older, slower response from overwriting a newer
        // recommendation list.
        recommendJob?.cancel()
        recommendJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getRecommendSongs(roomId)
                .catch { Logger.logError("KaraokeViewModel", "loadRecommendSongs failed: roomId=${session.roomId}, ${it.message}") }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    // On failure _songs keeps its previous value; only a toast is shown.
                    if (resp.resultCode != 0) {
                        dispatchForRoom(session) { toastMessages.value = resp.resultInfo ?: "加载推荐歌曲失败" }
                        return@collect
                    }
                    val list = resolveSongs(resp.data?.songList.orEmpty())
                    commitForRoom(session, "loadRecommendSongs") { _songs.value = list }
                }
        }
    }

    /**
     * Example: searching "abc" twice, when the first search returned songs, makes the second call
     * a no-op unless force is true. If the first search returned nothing, the second runs again.
     */
    fun searchSongs(keyword: String, force: Boolean = false) {
        val session = roomSession
        if (session.roomId.isBlank()) return
        val normalized = keyword.trim()
        if (normalized.isBlank()) {
            resetSearch()
            return
        }
        // Requires non-empty results, so a search that found nothing or failed can be repeated
        // without force.
        if (!force && normalized == _lastKeyword.value && !_searchResults.value.isNullOrEmpty()) return
        searchJob?.cancel()
        _tabIndex.value = 0
        _searchKeyword.value = normalized
        _searching.value = true
        // Results are cleared before the request, so the old keyword's songs are not shown while
        // the new search runs.
        _searchResults.value = emptyList()

        // Thrown errors are only logged, and a non-zero resultCode is skipped silently. In both
        // cases the results stay empty.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.searchSongs(normalized)
                    .catch { Logger.logError("KaraokeViewModel", "searchSongs failed: keyword=$normalized, ${it.message}") }
                    .collect { resp ->
                        if (roomSession != session) return@collect
                        if (resp.resultCode == 0) {
                            val list = resolveSongs(resp.data?.songList.orEmpty())
                            commitForRoom(session, "searchSongs") { _searchResults.value = list }
                        }
                    }
            } finally {
                // Runs once the request ends, whatever the outcome. It clears the searching flag
                // and records the keyword the repeat check compares against.
                commitForRoom(session) {
                    _searching.value = false
                    _lastKeyword.value = normalized
                }
            }
        }
    }

    /**
     * The job may still be mid-flight, so the searching flag is cleared here rather than waiting
     * for the coroutine's finally block.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
        _searching.value = false
    }

    fun loadCollectedSongs() {
        // Error text is shown both for thrown errors and for a non-zero resultCode that has no
        // resultInfo.
        loadSongList(_collectedSongs, "loadCollectedSongs", "加载收藏列表失败") {
            repository.getCollectedSongs()
        }
    }

    fun loadSungSongs() {
        loadSongList(_sungSongs, "loadSungSongs", "加载唱过列表失败") {
            repository.getSungSongs()
        }
    }

    /**
     * These function-style accessors return the same LiveData objects as the properties. For
     * example, recommendSongs and songsLiveData are one stream.
     */
    fun recommendSongs(): LiveData<List<KaraokeSong>?> = songsLiveData

    fun listStatus(): LiveData<Boolean> = _listStatus

    fun playlistChanged(): LiveData<Map<Int, String>> = _playlistTabs

    fun playlistReloadRequested(): LiveData<Boolean> = _playlistReloadRequested

    fun playlistSongs(): LiveData<List<KaraokeSong>?> = _playlistSongs

    fun activePlaylistId(): LiveData<String> = _activePlaylistId

    /**
     * Returns an empty string when the tab has no playlist mapping, and isPlaylistTab treats that
     * tab as the recommendations tab.
     */
    fun playlistIdAt(tabIndex: Int): String = _playlistTabs.value?.get(tabIndex).orEmpty()

    fun isPlaylistTab(tabIndex: Int): Boolean = playlistIdAt(tabIndex).isNotBlank()

    /** The song picker was opened again: playlist tabs fetch their songs afresh when shown. */
    fun onSongListCreated() {
        // Requests a reload only when playlist tabs exist. An empty or never-set tab map leaves
        // the flag false.
        _playlistReloadRequested.value = _playlistTabs.value.orEmpty().isNotEmpty()
    }

    /**
     * Example: two quick calls with "p1" start one request. Calling with "p2" while "p1" runs
     * cancels the "p1" job and starts "p2". Calling "p1" again after it finished loads it afresh,
     * because the finally block cleared loadingPlaylistId.
     */
    fun loadPlaylistSongs(playlistId: String) {
        val session = roomSession
        if (session.roomId.isBlank() || playlistId.isBlank()) return
        // Skips a duplicate call while the same playlist is still loading.
        if (playlistId == loadingPlaylistId) return
        loadingPlaylistId = playlistId
        playlistJob?.cancel()
        _playlistReloadRequested.value = false
        _activePlaylistId.value = playlistId
        _playlistSongs.value = null
        _listStatus.value = true
        playlistJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getPlaylistSongs(playlistId)
                    .catch { commitForRoom(session, "loadPlaylistSongs") { toastMessages.value = HttpManager.errorMessage(it) } }
                    .collect { resp ->
                        val list = if (resp.resultCode == 0) resolveSongs(resp.data?.songList.orEmpty()) else null
                        commitForRoom(session, "loadPlaylistSongs") {
                            if (list != null) _playlistSongs.value = list
                            else toastMessages.value = resp.resultInfo ?: "加载歌单失败"
                        }
                    }
            } finally {
                // A failed load shows an empty list instead of loading for ever.
                commitForRoom(session) {
                    // Checked first because a newer call may already own loadingPlaylistId. If the
                    // room changed, this whole commit is skipped, and resetRoomState has already
                    // cleared the id.
                    if (loadingPlaylistId == playlistId) loadingPlaylistId = ""
                    if (_playlistSongs.value == null) _playlistSongs.value = emptyList()
                    _listStatus.value = false
                }
            }
        }
    }

    /**
     * Example: count -2 becomes 0. If the count was already 0, no sync time event is sent.
     */
    fun updateQueueCount(count: Int) {
        val safeCount = count.coerceAtLeast(0)
        val changed = _queueCount.value != safeCount
        _queueCount.setValueSafe(safeCount)
        if (changed) recordSingSyncTime()
    }

    private fun clearQueue() {
        // Emptying the user's queued set also flips isInQueue off on the loaded lists and emits
        // button updates for each song that was queued.
        syncQueuedSongIds(emptySet())
        _queueCount.setValueSafe(0)
    }

    /**
     * Caches every queued song, sets the count to all entries, and rebuilds the current user's
     * queued ids. An entry with a blank songId counts toward the total but is never marked as
     * queued for the user.
     */
    fun syncQueueSnapshot(queue: List<KaraokeQueue>) {
        queue.forEach { cacheSong(it.song) }
        _queueCount.setValueSafe(queue.size)
        val mySongIds = queue.asSequence()
            .filter { it.requestUserId == getCurrentUserExt().userId }
            .map { it.song.songId }
            .filter { it.isNotBlank() }
            .toSet()
        syncQueuedSongIds(mySongIds)
    }

    /**
     * The branch follows the song's current isCollected flag. On success the same object is
     * flipped in place, a collect update is published, and the collected list reloads. The flag
     * changes on the IO coroutine, not the main thread.
     */
    fun toggleCollect(song: KaraokeSong) {
        val session = roomSession
        if (session.roomId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            if (song.isCollected) {
                repository.removeCollect(song.songId, getCurrentUserExt().userId)
                    .catch { dispatchForRoom(session) { toastMessages.value = "取消收藏失败" } }
                    .collect { resp ->
                    if (roomSession != session) return@collect
                    if (resp.resultCode == 0) {
                        song.isCollected = false
                        publishCollectState(song)
                        loadCollectedSongs()
                    } else {
                        dispatchForRoom(session) { toastMessages.value = resp.resultInfo ?: "取消收藏失败" }
                    }
                }
            } else {
                repository.addCollect(song.songId, getCurrentUserExt().userId)
                    .catch { dispatchForRoom(session) { toastMessages.value = "收藏失败" } }
                    .collect { resp ->
                    if (roomSession != session) return@collect
                    if (resp.resultCode == 0) {
                        song.isCollected = true
                        publishCollectState(song)
                        loadCollectedSongs()
                    } else {
                        dispatchForRoom(session) { toastMessages.value = resp.resultInfo ?: "收藏失败" }
                    }
                }
            }
        }
    }

    fun downloadSong(song: KaraokeSong) {
        // Uses the current generation, so the check in downloadSongInSession passes unless the
        // room changes before the main-thread launch runs.
        downloadSongInSession(song, roomSession.generation)
    }

    /**
     * A caller that captured getSessionGeneration earlier can pass that value. Only the generation
     * is compared, so a token taken before any room switch or clear is rejected.
     */
    fun downloadSongInSession(
        song: KaraokeSong,
        expectedSessionToken: Long
    ) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val session = roomSession
            if (session.generation != expectedSessionToken) {
                Logger.logInfo("KaraokeViewModel", "downloadAndRequestSong ignored: stale session, songId=${song.songId}")
                return@launch
            }
            startDownloadAndRequestSong(song, session)
        }
    }

    /**
     * Moves the button to DOWNLOADING, sets progress to 50 once the download call succeeds, then
     * hands over to requestSong. Every failure path returns the song to IDLE with progress 0 and
     * republishes its button.
     */
    private fun startDownloadAndRequestSong(song: KaraokeSong, session: RoomSession) {
        val roomId = session.roomId
        Logger.logInfo(
            "KaraokeViewModel",
            "downloadAndRequestSong start: roomId=$roomId, songId=${song.songId}, title=${song.singerName}, " +
                    "inQueue=${song.isInQueue}, state=${song.downloadState}, progress=${song.downloadProgress}"
        )
        // Guards against repeated taps: a song already queued or already downloading is not
        // requested again.
        if (song.isInQueue || song.downloadState == SongDownloadState.DOWNLOADING) {
            Logger.logWarning(
                "KaraokeViewModel",
                "downloadAndRequestSong blocked: songId=${song.songId}, inQueue=${song.isInQueue}, state=${song.downloadState}"
            )
            return
        }
        // The state is published before the room check, so with a blank room the button shows
        // DOWNLOADING and then IDLE straight away.
        song.downloadState = SongDownloadState.DOWNLOADING
        song.downloadProgress = 0
        publishButtonState(song)
        if (roomId.isBlank()) {
            Logger.logError("KaraokeViewModel", "downloadAndRequestSong blocked: roomId is blank, songId=${song.songId}")
            song.downloadState = SongDownloadState.IDLE
            publishButtonState(song)
            toastMessages.setValueSafe("房间信息未就绪，请稍后重试")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadSong(song.songId)
                .catch {
                    dispatchForRoom(session) {
                        song.downloadState = SongDownloadState.IDLE
                        song.downloadProgress = 0
                        publishButtonState(song)
                        toastMessages.value = "下载失败"
                    }
                }
                .collect { resp ->
                Logger.logInfo(
                    "KaraokeViewModel",
                    "downloadSong collect: roomId=$roomId, songId=${song.songId}, code=${resp.resultCode}, info=${resp.resultInfo}"
                )
                if (roomSession != session) return@collect
                if (resp.resultCode == 0) {
                    // A missing resourceId becomes an empty string and is passed to requestSong as
                    // is.
                    val resourceId = resp.data?.resourceId.orEmpty()
                    // Progress is set on the IO coroutine but published on the main thread in the
                    // dispatch that follows.
                    song.downloadProgress = 50
                    dispatchForRoom(session) {
                        publishButtonState(song)
                        toastMessages.value = "下载完成，正在点歌..."
                    }
                    requestSong(session, song, resourceId)
                } else {
                    dispatchForRoom(session) {
                        song.downloadState = SongDownloadState.IDLE
                        song.downloadProgress = 0
                        publishButtonState(song)
                        toastMessages.value = resp.resultInfo ?: "下载失败"
                    }
                }
            }
        }
    }

    /**
     * Called after the download finished, so it checks the session again. On success the song
     * joins the user's queued set, which sets isInQueue on loaded lists and emits button updates.
     * Whatever the result, the download state then returns to IDLE, so a queued song is shown
     * through isInQueue rather than a DONE state.
     */
    private fun requestSong(session: RoomSession, song: KaraokeSong, resourceId: String) {
        val roomId = session.roomId
        Logger.logInfo(
            "KaraokeViewModel",
            "requestSong start: roomId=$roomId, songId=${song.songId}, title=${song.singerName}, " +
                    "resourceIdLength=${resourceId.length}, state=${song.downloadState}, progress=${song.downloadProgress}"
        )
        if (roomSession != session) {
            Logger.logInfo("KaraokeViewModel", "requestSong ignored: stale roomId=$roomId, songId=${song.songId}")
            return
        }
        if (roomId.isBlank()) {
            Logger.logError("KaraokeViewModel", "requestSong blocked: roomId is blank, songId=${song.songId}")
            song.downloadState = SongDownloadState.IDLE
            song.downloadProgress = 0
            publishButtonState(song)
            toastMessages.setValueSafe("房间信息未就绪，请稍后重试")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.requestSong(roomId, song.songId, resourceId)
                .catch {
                    dispatchForRoom(session) {
                        song.downloadState = SongDownloadState.IDLE
                        song.downloadProgress = 0
                        publishButtonState(song)
                        toastMessages.value = "点歌失败"
                    }
                }
                .collect { resp ->
                Logger.logInfo("KaraokeViewModel", "requestSong collect: songId=${song.songId}, code=${resp.resultCode}, info=${resp.resultInfo}")
                if (roomSession != session) return@collect
                // Example: with queued {a}, adding b gives {a, b}, and only b is in the changed
                // list sent to emitQueuedStateUpdates.
                if (resp.resultCode == 0) syncQueuedSongIds(myQueuedSongIds + song.songId)
                dispatchForRoom(session) {
                    song.downloadState = SongDownloadState.IDLE
                    song.downloadProgress = 0
                    publishButtonState(song)
                    toastMessages.value = if (resp.resultCode == 0) "已点歌" else resp.resultInfo ?: "点歌失败"
                }
            }
        }
    }

    /**
     * On success the queue is reloaded so the new order reaches the list. A failure only shows a
     * toast.
     */
    fun pinTopSong(queueId: String) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "pinTopSong skipped: roomId blank, queueId=$queueId")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.pinTopSong(roomId, queueId)
                .catch { dispatchForRoom(session) { toastMessages.value = "置顶失败" } }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    dispatchForRoom(session) {
                        toastMessages.value = if (resp.resultCode == 0) "已置顶" else resp.resultInfo ?: "置顶失败"
                    }
                    if (resp.resultCode == 0) loadQueueOnce { }
                }
        }
    }

    /**
     * removedRequestUserId decides whether the song leaves the current user's queued set.
     * onSuccess runs on the IO coroutine, after the queue reload has started, not on the main
     * thread.
     */
    fun removeSong(
        queueId: String,
        removedSongId: String,
        removedRequestUserId: String,
        onSuccess: (() -> Unit)?
    ) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "removeSong skipped: roomId blank, queueId=$queueId")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeSong(roomId, queueId)
                .catch { dispatchForRoom(session) { toastMessages.value = "删除失败" } }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    dispatchForRoom(session) {
                        toastMessages.value = if (resp.resultCode == 0) "已删除" else resp.resultInfo ?: "删除失败"
                    }
                    if (resp.resultCode == 0) {
                        if (removedRequestUserId == getCurrentUserExt().userId) {
                            syncQueuedSongIds(myQueuedSongIds - removedSongId)
                        }
                        loadQueueOnce { }
                        onSuccess?.invoke()
                    }
                }
        }
    }

    /**
     * On success both the room state and the queue are reloaded, because the singer changes.
     * onSuccess is invoked on the IO coroutine.
     */
    fun confirmSing(queueId: String, onSuccess: (() -> Unit)?) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "confirmSing skipped: roomId blank, queueId=$queueId")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmSing(roomId, queueId)
                .catch { dispatchForRoom(session) { toastMessages.value = "切歌失败" } }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    dispatchForRoom(session) {
                        toastMessages.value = if (resp.resultCode == 0) "已切换演唱" else resp.resultInfo ?: "切歌失败"
                    }
                    if (resp.resultCode == 0) {
                        loadRoomStateSnapshot()
                        loadQueueOnce { }
                        onSuccess?.invoke()
                    }
                }
        }
    }

    /**
     * onSuccess receives the requested value, and only after the server accepted it.
     */
    fun setAudienceSongSwitch(enabled: Boolean, onSuccess: ((Boolean) -> Unit)?) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "setAudienceSongSwitch skipped: roomId blank")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.setAudienceSongSwitch(roomId, enabled)
                .catch { dispatchForRoom(session) { toastMessages.value = "设置失败" } }
                .collect { resp ->
                    if (roomSession != session) return@collect
                    dispatchForRoom(session) {
                        toastMessages.value = if (resp.resultCode == 0) {
                            if (enabled) "已允许观众插歌" else "已禁止观众插歌"
                        } else {
                            resp.resultInfo ?: "设置失败"
                        }
                    }
                    if (resp.resultCode == 0) onSuccess?.invoke(enabled)
                }
        }
    }

    /**
     * Calling again with the same id keeps all state and only refreshes the snapshot. Example:
     * session ("r1", 4) followed by setRoomId("r2") gives ("r2", 5), and every coroutine still
     * holding ("r1", 4) drops its result.
     */
    fun setRoomId(roomId: String) {
        val current = roomSession
        if (current.roomId != roomId) {
            roomSession = RoomSession(roomId, current.generation + 1L)
            resetRoomState()
        }
        Logger.logInfo("KaraokeViewModel", "setRoomId: roomId=$roomId")
        loadRoomStateSnapshot()
    }

    /**
     * Only the current room can be cleared, so a late call for an old room leaves a newer room
     * alone. The blank id with a new generation makes every loader return early until setRoomId
     * runs again.
     */
    fun clearRoomSession(roomId: String) {
        val session = roomSession
        if (roomId.isNotBlank() && session.roomId == roomId) {
            roomSession = RoomSession("", session.generation + 1L)
            cancelHeartbeat()
            resetRoomState()
        }
    }

    /**
     * Does not cancel the heartbeat. clearRoomSession cancels it explicitly, while after setRoomId
     * the loop stops by itself once it sees the new session after its current delay.
     */
    fun resetRoomState() {
        cancelRunningJobs()
        resetSearch()
        clearQueue()
        clearSongButtonStates()
        songCache.clear()
        _songs.value = null
        _collectedSongs.value = null
        _sungSongs.value = null
        _singState.value = null
        playlistJob?.cancel()
        loadingPlaylistId = ""
        _playlistSongs.value = null
        _activePlaylistId.value = ""
    }

    fun getSessionGeneration(): Long? {
        val session = roomSession
        // Returns null while no room is set, so callers cannot capture a token for the blank
        // session.
        return session.generation.takeIf { session.roomId.isNotBlank() }
    }

    /**
     * The returned copy always has isInQueue false, IDLE state and progress 0, because cacheSong
     * resets those fields.
     */
    fun getCachedSong(songId: String): KaraokeSong? = songCache[songId]

    /**
     * The first beat goes out six seconds after start, and each later beat follows the previous
     * request's completion by another six seconds. Errors are ignored, and the loop ends when the
     * session changes or cancelHeartbeat runs.
     */
    fun startSingHeartbeat(queueId: String) {
        cancelHeartbeat()
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank() || queueId.isBlank()) return
        heartbeatJob = viewModelScope.launch(Dispatchers.IO) {
            while (roomSession == session) {
                delay(6_000)
                if (roomSession != session) return@launch
                repository.singHeartbeat(roomId, queueId)
                    .catch { }
                    .collect { }
            }
        }
    }

    /**
     * stopSinging is called before the request and regardless of its outcome. The pending key is
     * removed both on failure and on a response, so a retry is possible after either.
     */
    fun finishSing(
        queueId: String,
        expectedPlaybackSessionId: Long? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        Logger.logInfo("KaraokeViewModel", "finishSing start: queueId=$queueId")
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank() || queueId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "finishSing skipped: roomId=$roomId, queueId=$queueId")
            return
        }
        // Example: generation 3, room "r1" and queue "q9" give "3:r1:q9". Including the generation
        // keeps a finish in a later session of the same room from being blocked by an old key.
        val requestKey = "${session.generation}:$roomId:$queueId"
        synchronized(pendingFinishKeys) {
            if (!pendingFinishKeys.add(requestKey)) {
                Logger.logInfo("KaraokeViewModel", "finishSing skipped: already requesting, roomId=$roomId, queueId=$queueId")
                return
            }
        }
        karaokeManager.stopSinging(expectedPlaybackSessionId)
        launchIo {
            repository.finishSing(roomId, queueId)
                .catch {
                    synchronized(pendingFinishKeys) { pendingFinishKeys.remove(requestKey) }
                    Logger.logError("KaraokeViewModel", "finishSing failed: roomId=${session.roomId}, ${it.message}")
                }
                .collect { resp ->
                    synchronized(pendingFinishKeys) { pendingFinishKeys.remove(requestKey) }
                    if (roomSession != session) return@collect
                    if (resp.resultCode == 0) {
                        loadRoomStateSnapshot()
                        loadQueueOnce { }
                        onSuccess?.invoke()
                    } else {
                        dispatchForRoom(session) { toastMessages.value = resp.resultInfo ?: "结束演唱" }
                    }
                }
        }
    }

    /**
     * Fire-and-forget: the result is only logged and no LiveData or queue state changes.
     */
    fun abandonSing(queueId: String) {
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "abandonSing skipped: roomId blank, queueId=$queueId")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.abandonSing(roomId, queueId)
                .catch { Logger.logError("KaraokeViewModel", "abandonSing failed: roomId=${session.roomId}, ${it.message}") }
                .collect { resp -> Logger.logInfo("KaraokeViewModel", "abandonSing result: code=${resp.resultCode}") }
        }
    }

    private fun recordSingSyncTime() {
        singSyncTimeEvents.setValueSafe(System.currentTimeMillis())
    }

    /**
     * A non-zero tab cancels any running search, because searchSongs always writes results for tab
     * 0.
     */
    fun setSearchTabAndKeyword(tabIndex: Int, keyword: String) {
        val text = keyword.trim()
        _tabIndex.value = tabIndex
        if (text.isBlank()) {
            resetSearch()
            return
        }
        _searchKeyword.value = text
        if (tabIndex != 0) cancelSearch()
    }

    fun hasSearchKeyword() = !_searchKeyword.value.isNullOrBlank()

    /**
     * Example: keyword "abc" with tab 1 selected makes only tab 1 active. With a blank keyword no
     * tab is active.
     */
    fun isTabActive(tabIndex: Int) = hasSearchKeyword() && _tabIndex.value == tabIndex

    fun getSearchKeywordForTab(tabIndex: Int): String =
        if (isTabActive(tabIndex)) _searchKeyword.value.orEmpty() else ""

    /**
     * Opens the picker with a fresh search and loads the queue and recommendations in parallel.
     * _songs stays null until both are handled, then gets either the list or an empty list.
     */
    fun prepareSongPicker() {
        resetSearch()
        val session = roomSession
        val roomId = session.roomId
        if (roomId.isBlank()) {
            Logger.logWarning("KaraokeViewModel", "prepareSongPickerFirstPage skipped: roomId blank")
            _songs.value = emptyList()
            _queueCount.value = 0
            return
        }
        _songs.value = null
        pickerJob?.cancel()
        pickerJob = viewModelScope.launch(Dispatchers.IO) {
            // supervisorScope keeps one failing async from cancelling the other. Both flows also
            // swallow errors through catch, so firstOrNull yields null for a failed request.
            supervisorScope {
                val queueResult = async { repository.getQueue(roomId).catch { }.firstOrNull() }
                val recommendResult = async { repository.getRecommendSongs(roomId).catch { }.firstOrNull() }
                // The queue is applied before recommendations are resolved, so their isInQueue
                // flags reflect the fresh queue.
                val queueResp = queueResult.await()
                if (queueResp != null && roomSession == session) handleQueueResponse(queueResp)
                val recommendResp = recommendResult.await()
                if (roomSession != session) return@supervisorScope
                val recommended = if (recommendResp != null && recommendResp.resultCode == 0) {
                    resolveSongs(recommendResp.data?.songList.orEmpty())
                } else {
                    dispatchForRoom(session) {
                        toastMessages.value = recommendResp?.resultInfo ?: "加载推荐歌曲失败"
                    }
                    emptyList()
                }
                commitForRoom(session, "prepareSongPickerFirstPage") { _songs.value = recommended }
            }
        }
    }

    /**
     * Shared by the collected and sung loaders. The flow is built by requestFactory inside the IO
     * coroutine, and every outcome goes through commitForRoom, so results for an old room are
     * dropped. Calls are not de-duplicated, and each one writes liveData when it finishes.
     */
    fun loadSongList(
        liveData: MutableLiveData<List<KaraokeSong>?>,
        tag: String,
        errorMessage: String,
        requestFactory: () -> Flow<GamResponse<KaraokeRepository.KaraokeSongListResponse>>
    ) {
        val session = roomSession
        if (session.roomId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            requestFactory()
                .catch { commitForRoom(session, tag) { toastMessages.value = errorMessage } }
                .collect { resp ->
                    if (resp.resultCode == 0) {
                        val list = resolveSongs(resp.data?.songList.orEmpty())
                        commitForRoom(session, tag) { liveData.value = list }
                    } else {
                        commitForRoom(session, tag) { toastMessages.value = resp.resultInfo ?: errorMessage }
                    }
                }
        }
    }

    private fun handleQueueResponse(
        resp: GamResponse<KaraokeRepository.KaraokeQueueResponse>
    ): List<KaraokeQueue>? {
        // A failed response empties the user's queued set and count, so stale queued flags are not
        // kept.
        if (resp.resultCode != 0) {
            clearQueue()
            toastMessages.setValueSafe(resp.resultInfo ?: "加载已点列表失败")
            return null
        }
        val queue = resp.data?.queue ?: emptyList()
        syncQueueSnapshot(queue)
        // copy keeps the queue entry's own fields and swaps in the resolved song.
        return queue.map { it.copy(song = resolveSong(it.song)) }
    }

    private fun publishButtonState(song: KaraokeSong) {
        // The state is recorded before it is published, so applyCachedState can restore it on
        // lists loaded later.
        val state = SongButtonUpdate(song.songId, song.downloadState, song.downloadProgress, song.isInQueue)
        songButtonStates[song.songId] = state
        _songButtonUpdates.setValueSafe(state)
    }

    private fun publishCollectState(song: KaraokeSong) {
        _songCollectUpdates.setValueSafe(SongCollectUpdate(song.songId, song.isCollected))
    }

    private fun applySongCache(song: KaraokeSong): KaraokeSong {
        // Incoming non-blank values win, and cached values only fill blanks. An id not in the
        // cache returns the song unchanged.
        val cached = songCache[song.songId] ?: return song
        return song.mergeSongMetadataOf(cached)
    }

    private fun resolveSong(song: KaraokeSong): KaraokeSong {
        // The merged song is written back to the cache, so a later list with blank fields for this
        // id can be filled from it.
        val resolved = applySongCache(song)
        cacheSong(resolved)
        return resolved
    }

    private fun resolveSongs(songs: List<KaraokeSong>): List<KaraokeSong> =
        songs.map { resolveSong(it) }.applyCachedState()

    /**
     * Mutates the songs in place and returns the same list. Example: a recorded DONE for a song
     * not in myQueuedSongIds comes back as IDLE at 0, while a recorded DOWNLOADING at 50 is kept.
     */
    private fun List<KaraokeSong>.applyCachedState(): List<KaraokeSong> {
        forEach { song ->
            songButtonStates[song.songId]?.let {
                song.downloadState = it.downloadState
                song.downloadProgress = it.downloadProgress
            }
            song.isInQueue = song.songId in myQueuedSongIds
            if (!song.isInQueue && song.downloadState == SongDownloadState.DONE) {
                song.downloadState = SongDownloadState.IDLE
                song.downloadProgress = 0
            }
        }
        return this
    }

    // The cache keeps song data only; transient queue and download state is reset.
    private fun cacheSong(song: KaraokeSong) {
        // Songs without an id are never cached, since the map is keyed by songId.
        if (song.songId.isBlank()) return
        songCache[song.songId] = song.copy(
            isInQueue = false,
            downloadState = SongDownloadState.IDLE,
            downloadProgress = 0
        )
    }

    private fun clearSongButtonStates() {
        // Each recorded id gets an IDLE, not-queued update before the map is emptied, so rows
        // showing progress from the old room are reset.
        songButtonStates.keys.toList().forEach {
            _songButtonUpdates.setValueSafe(SongButtonUpdate(it, SongDownloadState.IDLE, 0, false))
        }
        songButtonStates.clear()
    }

    private fun refreshQueueFlags() {
        // Mutates song objects of the four loaded lists in place. Playlist songs are not touched
        // here.
        listOf(_songs.value, _searchResults.value, _collectedSongs.value, _sungSongs.value).forEach { songs ->
            songs?.forEach {
                it.isInQueue = it.songId in myQueuedSongIds
                if (!it.isInQueue && it.downloadState == SongDownloadState.DONE) {
                    it.downloadState = SongDownloadState.IDLE
                    it.downloadProgress = 0
                }
            }
        }
    }

    /**
     * Chooses each update by priority: the recorded button state with its queued flag recomputed,
     * then a matching song in the recommended or search list, then an IDLE default.
     */
    private fun emitQueuedStateUpdates(changedSongIds: List<String>) {
        if (changedSongIds.isEmpty()) return
        viewModelScope.launch(Dispatchers.Main.immediate) {
            changedSongIds.forEach { songId ->
                val states = listOf(_songs.value, _searchResults.value).mapNotNull { it?.firstOrNull { song -> song.songId == songId } }
                val state = songButtonStates[songId]?.let {
                    SongButtonUpdate(songId, it.downloadState, it.downloadProgress, songId in myQueuedSongIds)
                }
                    ?: states.firstNotNullOfOrNull { song ->
                        SongButtonUpdate(
                            songId,
                            song.downloadState,
                            song.downloadProgress,
                            song.isInQueue
                        )
                    }
                    ?: SongButtonUpdate(songId, SongDownloadState.IDLE, 0, false)
                _songButtonUpdates.setValueSafe(state)
            }
        }
    }

    private fun syncQueuedSongIds(songIds: Set<String>) {
        // Takes the symmetric difference. Example: current {a, b} and new {b, c} give changed [a,
        // c], and b sends no update.
        val changed = (myQueuedSongIds union songIds).filter { (it in myQueuedSongIds) != (it in songIds) }
        myQueuedSongIds.clear()
        myQueuedSongIds.addAll(songIds)
        refreshQueueFlags()
        emitQueuedStateUpdates(changed)
    }

    private fun resetSearch() {
        // Also stops any running search and its coroutine through cancelSearch.
        cancelSearch()
        _searchKeyword.value = ""
        _lastKeyword.value = ""
        _searchResults.value = emptyList()
    }

    /**
     * Search and playlist jobs are cancelled elsewhere in resetRoomState, and the heartbeat is
     * left running.
     */
    private fun cancelRunningJobs() {
        snapshotJob?.cancel()
        recommendJob?.cancel()
        pickerJob?.cancel()
        snapshotJob = null
        recommendJob = null
        pickerJob = null
    }

    internal fun cancelHeartbeat() { heartbeatJob?.cancel(); heartbeatJob = null }

    // Runs the action on the main thread only while the room session is still current.
    private suspend fun commitForRoom(session: RoomSession, tag: String? = null, action: () -> Unit): Boolean =
        withContext(Dispatchers.Main.immediate) {
            // Returns whether the action ran. Because the call suspends until the main-thread
            // block finishes, later steps in the same coroutine see the change.
            if (roomSession != session) {
                tag?.let { Logger.logInfo("KaraokeViewModel", "$it ignored: stale roomId=${session.roomId}") }
                false
            } else {
                action()
                true
            }
        }

    /**
     * Unlike commitForRoom it does not wait: the block is launched, the caller continues, and the
     * session is checked again when the block runs on the main thread.
     */
    private fun dispatchForRoom(session: RoomSession, block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            if (roomSession == session) block()
        }
    }

    override fun onCleared() {
        // The finally block makes sure super.onCleared runs even if destroying the manager throws.
        try {
            if (karaokeManagerDelegate.isInitialized()) karaokeManager.destroyCurrentSession()
        } finally {
            super.onCleared()
        }
    }

    companion object

    private val songButtonUpdates = mutableMapOf<String, SongButtonUpdate>()

    /** 已在排队中的歌曲 ID */
    private val inFlightSongIds = mutableSetOf<String>()

    private val requestKeys = mutableSetOf<String>()

    private suspend fun abandonSingCatch(session: RoomSession, e: Throwable) {
        if (e is CancellationException) throw e
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun confirmSingCatch(session: RoomSession, e: Throwable) {
        if (e is CancellationException) throw e
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun finishSingCatch(session: RoomSession, requestKey: String, e: Throwable) {
        if (e is CancellationException) throw e
        synchronized(requestKeys) {
            requestKeys.remove(requestKey)
        }
        commitForRoom(session) { toastMessages.value = HttpManager.errorMessage(e) }
    }

    private suspend fun confirmSingResponse(
        session: RoomSession,
        queueId: String,
        response: GamResponse<Empty>,
        onSuccess: (() -> Unit)?
    ) {
        commitForRoom(session, "confirmSing queueId=$queueId") {
            if (response.resultCode == 0) {
                onSuccess?.invoke()
            } else {
                toastMessages.value = response.resultInfo ?: "操作失败"
            }
        }
    }

    private suspend fun finishSingResponse(
        session: RoomSession,
        queueId: String,
        requestKey: String,
        response: GamResponse<Empty>,
        onSuccess: (() -> Unit)?
    ) {
        synchronized(requestKeys) {
            requestKeys.remove(requestKey)
        }
        commitForRoom(session, "finishSing response queueId=$queueId") {
            if (response.resultCode == 0) {
                val currentQueueId = _singState.value?.queueId.orEmpty()
                if (currentQueueId.isBlank() || currentQueueId == queueId) {
                    _singState.value = null
                } else {
                    Logger.logInfo(
                        "KaraokeViewModel",
                        "finishSing kept newer state: finishedQueueId=$queueId, currentQueueId=$currentQueueId"
                    )
                }
                karaokeManager.resetPlayback()
                onSuccess?.invoke()
            } else {
                toastMessages.value = response.resultInfo ?: "操作失败"
            }
        }
    }
}

/**
 * Returns a new song. A null response yields a copy with the same data as song, since every field
 * falls back to the song's own value.
 */
internal fun applyPrepareResponse(
    song: KaraokeSong,
    response: KaraokeRepository.PrepareResourceResponse?
): KaraokeSong {
    return (song.mergePrepareResponse(response))
}

/**
 * Internal entry point to the private merge, used by applySongCache to fill a song's blanks from
 * cached metadata.
 */
internal fun KaraokeSong.mergeSongMetadataOf(metadata: KaraokeSong): KaraokeSong {
    return mergeSongMetadata(metadata)
}

/**
 * Takes non-blank values from the prepared song, then from the response's own fields,
 * and finally keeps this song's values.
 */
private fun KaraokeSong.mergePrepareResponse(
    prepare: KaraokeRepository.PrepareResourceResponse?
): KaraokeSong {
    val prepared = prepare?.preparedSong
    val resourceId = prepare?.resourceId.orEmpty()
    // A blank value in the response falls back to this song's value here. A non-blank value in
    // preparedSong still wins below.
    val krcToken = prepare?.krcToken.orEmpty().ifBlank { this@mergePrepareResponse.krcToken }
    val shareToken = prepare?.shareToken.orEmpty().ifBlank { this@mergePrepareResponse.shareToken }
    val vendor = prepare?.vendor.orEmpty().ifBlank { this@mergePrepareResponse.vendor }
    // Example: this resourceId "old", response resourceId "new" and preparedSong resourceId ""
    // give "new". A null preparedSong also gives "new".
    return copy(
        songId = prepared?.songId?.ifBlank { this@mergePrepareResponse.songId }
            ?: this@mergePrepareResponse.songId,
        singerName = prepared?.singerName?.ifBlank { this@mergePrepareResponse.singerName }
            ?: this@mergePrepareResponse.singerName,
        songName = prepared?.songName?.ifBlank { this@mergePrepareResponse.songName }
            ?: this@mergePrepareResponse.songName,
        coverUrl = prepared?.coverUrl?.ifBlank { this@mergePrepareResponse.coverUrl }
            ?: this@mergePrepareResponse.coverUrl,
        duration = prepared?.duration?.takeIf { it > 0L } ?: this@mergePrepareResponse.duration,
        resourceId = prepared?.resourceId?.ifBlank { resourceId.ifBlank { this@mergePrepareResponse.resourceId } }
            ?: resourceId.ifBlank { this@mergePrepareResponse.resourceId },
        krcToken = prepared?.krcToken?.ifBlank { krcToken } ?: krcToken,
        shareToken = prepared?.shareToken?.ifBlank { shareToken } ?: shareToken,
        vendor = prepared?.vendor?.ifBlank { vendor } ?: vendor,
        isCollected = isCollected || prepared?.isCollected == true,
        isRecommended = isRecommended || prepared?.isRecommended == true,
        sungCount = maxOf(sungCount, prepared?.sungCount ?: 0),
        isInQueue = isInQueue || prepared?.isInQueue == true,
        hasScoring = hasScoring || prepared?.hasScoring == true,
        hasSonicMode = hasSonicMode || prepared?.hasSonicMode == true
    )
}

/** Fills blank fields of this song from [metadata] and keeps the download state. */
private fun KaraokeSong.mergeSongMetadata(metadata: KaraokeSong): KaraokeSong {
    // Only blank strings and non-positive durations are filled. isInQueue is not listed, so copy
    // keeps this song's value. Example: sungCount 3 here and 5 in metadata gives 5, and duration 0
    // with metadata 200000 gives 200000.
    return copy(
        songId = songId.ifBlank { metadata.songId },
        singerName = singerName.ifBlank { metadata.singerName },
        songName = songName.ifBlank { metadata.songName },
        coverUrl = coverUrl.ifBlank { metadata.coverUrl },
        duration = duration.takeIf { it > 0L } ?: metadata.duration,
        resourceId = resourceId.ifBlank { metadata.resourceId },
        krcToken = krcToken.ifBlank { metadata.krcToken },
        shareToken = shareToken.ifBlank { metadata.shareToken },
        vendor = vendor.ifBlank { metadata.vendor },
        isCollected = isCollected || metadata.isCollected,
        isRecommended = isRecommended || metadata.isRecommended,
        sungCount = maxOf(sungCount, metadata.sungCount),
        hasScoring = hasScoring || metadata.hasScoring,
        hasSonicMode = hasSonicMode || metadata.hasSonicMode
    ).also {
        // Takes the download fields from this song, so cached metadata never carries an old
        // download state into the result.
        it.downloadState = downloadState
        it.downloadProgress = downloadProgress
    }
}
