/*
 * Drives the karaoke stage of a voice room fragment. It switches between a jukebox of recommended
 * songs and a singing area with lyrics and progress, moves the seat panel into a karaoke layout,
 * and starts or stops local playback when the current user is the singer. onRoomChanged enables or
 * disables the stage, and ensureObservers binds the inputs: view model and voice room LiveData
 * (server sing state, sync metadata, seat list, invites). These feed two snapshots, singState and
 * syncState, which preferredSingState and activeSingState merge into the one state that every
 * refresh uses. The generation counter and roomId let async callbacks (resource fetch, playback
 * load, lyric load, dialog buttons) ignore themselves once the room they started in is gone. clear
 * tears everything down and drops the stage bindings, so ensureBindings must run again before the
 * stage is shown.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvSongQueue
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageJukeboxBinding
import com.zentetec.trtc.talk.room.databinding.LayoutKaraokeStageSingingBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingService
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingSession
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.SingConfirmDialog
import com.zentetec.trtc.talk.room.karaoke.SingControlBottomSheetFragment
import com.zentetec.trtc.talk.room.karaoke.SongButtonUpdate
import com.zentetec.trtc.talk.room.karaoke.SongDownloadState
import com.zentetec.trtc.talk.room.karaoke.SongPickerBottomSheetFragment
import com.zentetec.trtc.talk.room.karaoke.withCurrentSong
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.ui.view.removeSeatPanels
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setInvisible
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo
import com.pelsatec.network.AppConfig
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.base.utils.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import service.ServiceLocator

/**
 * All fields are read and written on the main thread: LiveData observers and lifecycleScope
 * collectors run there, and every async callback below is routed through runOnMain before it
 * touches state.
 */
class KaraokeRoomDelegate(private val baseRoomLiveFragment: BaseRoomLiveFragment) {
    /**
     * Read once at construction, so the fragment's karaokeViewModel must already be available when
     * the delegate is created.
     */
    private val viewModel = baseRoomLiveFragment.karaokeViewModel

    /**
     * Identifies one attempt to start local playback. Data class equality lets pendingRequest and
     * reloadRequest be compared with a freshly built request, so a second fetch for the same
     * generation, room and queue is skipped while the first is still in flight.
     */
    private data class PlaybackRequest(
        val generation: Long,
        val roomId: String,
        val queueId: String
    )

    /**
     * Last values chosen in the sing settings sheet. They are passed back into the sheet each time
     * it opens, so it reopens with the current choices. The defaults are the same values onReset
     * pushes to the karaoke manager.
     */
    private data class SingControlUiState(
        var isAccompaniment: Boolean = true,
        var earMonitorOn: Boolean = true,
        var pitch: Int = 0,
        var vocalVolume: Int = 50,
        var accompVolume: Int = 50,
        var effectType: Int = 0
    )

    /**
     * A getter, not a cached value, so it always returns whatever manager the view model currently
     * holds.
     */
    private val karaokeManager: KaraokeManager get() = viewModel.karaokeManager
    /**
     * Posts the progress ticker and off-main callbacks; cleanup removes everything queued on it in
     * one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Fragment.viewLifecycleOwner throws when the fragment has no view, so bindObservers must only
     * run while the view exists.
     */
    private val observerOwner: LifecycleOwner get() = baseRoomLiveFragment.viewLifecycleOwner
    /**
     * Undo actions recorded by the observe helpers. unbindObservers runs them in reverse order and
     * then clears the list.
     */
    private val unbindActions = mutableListOf<() -> Unit>()
    /**
     * Flow collectors started in bindObservers; they are cancelled together in unbindObservers.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Incremented when the room id changes away from a non-blank id, when an active room is
     * disabled, and in cleanup. Callbacks capture it and compare it through isCurrentRoom.
     */
    private var generation = 0L
    private var roomActive = false
    private var roomId = ""
    private var session: KaraokeManager.Session? = null

    /**
     * Full recommended song list from the view model; applySongButtonUpdate mutates its entries in
     * place.
     */
    private var songs: List<KaraokeSong> = emptyList()
    /**
     * The up to three songs currently shown in the jukebox rows, in row order (index 0 is row 1).
     */
    private var jukeboxSongs: List<KaraokeSong> = emptyList()
    private var queueCount = 0
    /**
     * singState comes from the view model (server sing state) and syncState from the room's KTV
     * sync metadata. preferredSingState picks between them.
     */
    private var singState: KaraokeSingState? = null
    private var syncState: KaraokeSingState? = null
    /**
     * Lyric bookkeeping. currentSongId is the song whose lyric view was last set up; lyricSongId
     * holds the krc token last requested, not a song id.
     */
    private var currentSongId = ""
    private var lyricSongId = ""
    private var lyricLoaded = false
    private var emptyVideo: EmptyControlTxVideo? = null
    /**
     * The ticker that is currently allowed to run. Older tickers see they are no longer this
     * instance and stop.
     */
    private var progressTicker: Runnable? = null
    /**
     * Last progress value written to the text view; -1 means nothing has been written yet, so the
     * next tick always renders.
     */
    private var progressMs = -1L
    private var tick = 0
    /**
     * Incremented on every sing state, sync or song list change. A running ticker compares it with
     * its own copy to know when to re-read the song.
     */
    private var stateVersion = 0L

    /**
     * Queue whose local playback has been started or is loading. stopLocalSinging does nothing
     * while it is blank.
     */
    private var pendingQueueId = ""
    private var pendingRequest: PlaybackRequest? = null
    private var reloadRequest: PlaybackRequest? = null
    /**
     * Queue for which onSingingStarted last ran. syncSingingSession compares against it to detect
     * transitions.
     */
    private var singingQueueId = ""
    /**
     * Guards against sending finish twice for the same queue. onSingStateChanged clears it once
     * the server reports a different queue.
     */
    private var requestedFinishQueueId = ""
    private var observersBound = false

    /**
     * confirmShowing and dialogQueueId describe the open confirm dialog. confirmQueueId is the
     * last queue offered, so the same invite is never shown twice; it is only reset on disable or
     * cleanup.
     */
    private var confirmShowing = false
    private var confirmQueueId = ""
    private var dialogQueueId: String? = null
    /**
     * Set when the user confirmed singing but was not on a seat. continuePendingConfirm opens the
     * mic once a seat list change puts them on one.
     */
    private var pendingConfirmQueueId: String? = null

    /**
     * Invite that arrived while karaoke was disabled; it is replayed by flushCachedInvite when the
     * room is enabled again.
     */
    private var cachedInvite: KtvSongQueue? = null
    private var singConfirmDialog: SingConfirmDialog? = null
    private var stopSingDialog: BaseXpopup? = null
    private var settings = SingControlUiState()
    private var jukeboxBinding: LayoutKaraokeStageJukeboxBinding? = null
    private var singingBinding: LayoutKaraokeStageSingingBinding? = null

    /**
     * These getters call requireContext and requireActivity, which throw once the fragment is
     * detached, so callers must only reach them while attached.
     */
    private val binding: FragmentRoomTalkLiveBaseBinding get() = baseRoomLiveFragment.binding
    private val context: Context get() = baseRoomLiveFragment.requireContext()
    private val fragmentActivity: FragmentActivity get() = baseRoomLiveFragment.requireActivity()
    private val fragmentManager: FragmentManager get() = baseRoomLiveFragment.childFragmentManager

    private fun voiceRoomManagerProvider(): VoiceRoomManager = baseRoomLiveFragment.voiceRoomManager

    /**
     * Observes and records a removal for this exact observer, so unbindObservers detaches it
     * without touching other observers on the same source.
     */
    private fun <T> observeTracked(
        source: LiveData<T>,
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        source.observe(owner, observer)
        unbindActions += { source.removeObserver(observer) }
    }

    /**
     * The recorded undo is removeObservers(owner), which detaches every observer this owner has on
     * the source, not only the one added here.
     */
    private fun <T> observeSingleEventTracked(
        source: LiveData<T>,
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        source.observe(owner, observer)
        unbindActions += { source.removeObservers(owner) }
    }

    /**
     * Entry point for enabling, disabling or switching the karaoke room. Disabling resets the
     * layout and all playback state. Enabling inflates the stage, attaches or reuses a manager
     * session, seeds state from the sync snapshot, and refreshes the stage.
     */
    fun onRoomChanged(
        enabled: Boolean,
        roomId: String,
        ktvSyncState: KtvSyncMeta.CurrentState?,
        queueCount: Int
    ) {
        // True only when an already active room is re-enabled with the same id. Example: active
        // room "A" receiving ("A", enabled) keeps the session and song lists.
        val sameRoom = enabled && roomActive && this.roomId == roomId
        // Moving from "A" to "B" or disabling an active room invalidates pending callbacks. Moving
        // from "" to "A" does not, because nothing was bound to a blank room.
        if (this.roomId.isNotBlank() && this.roomId != roomId ||
            this.roomActive && !enabled
        ) generation += 1
        roomActive = enabled
        this.roomId = roomId
        binding.stageContainer.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.onLinePanel.visibility = View.VISIBLE
        // Seat panel height follows the stage: 470dp with the stage, 352dp without (see
        // resizeSeatPanel).
        resizeSeatPanel(enabled)
        // Disable path: local playback is stopped and the session destroyed before the state
        // fields are wiped. syncSingingSession(null) then ends the foreground sing session, if one
        // was running.
        if (!enabled) {
            resetToGridLayout()
            cancelProgressTicker()
            stopLocalSinging()
            destroySession()
            removeBackgroundVideo()
            singState = null
            syncState = null
            setQueueCount(0)
            currentSongId = ""
            lyricSongId = ""
            lyricLoaded = false
            progressMs = -1L
            syncSingingSession(null)
            confirmQueueId = ""
            cachedInvite = null
            dialogQueueId = null
            pendingConfirmQueueId = null
            singingBinding?.tempSingerSeatPanel?.visibility = View.GONE
            singingBinding?.lyricsView?.reset("暂无歌词")
            refreshSeatPanelState()
            return
        }
        // Enable path. Bindings must exist before the seat panel is switched to karaoke mode,
        // because layoutSeatPanelForStage binds avatar slot 6 to the singing layout's temp seat
        // view.
        ensureBindings()
        resolveSeatPanel().seatLayoutMode = SeatLayoutMode.KARAOKE
        // A different room always gets a fresh manager session; the same room keeps its existing
        // one.
        if (!sameRoom) destroySession()
        val current = session ?: karaokeManager.attachVoiceRoom(voiceRoomManagerProvider().voiceRoom).also {
            session = it
        }
        // Runs for both new and reused sessions.
        karaokeManager.initSession(current)
        viewModel.setRoomId(roomId)
        // Stale songs and server state from another room are dropped here; they are refilled by
        // loadRecommendSongs and the sing state observer.
        if (!sameRoom) {
            singState = null
            songs = emptyList()
            jukeboxSongs = emptyList()
        }
        viewModel.loadRecommendSongs()
        setQueueCount(queueCount)
        // A blank global sing session queue means no local singing session is recorded on this
        // device.
        val coldStart = KaraokeSingSession.queueId.isBlank()
        val selfUserId = BaseApplication.instance.getAppId()
        val currentSingerId = ktvSyncState?.currentSingerId?.toString()
        val currentQueueId = ktvSyncState?.currentQueueId?.toString()
        // The sync snapshot is seeded before the first refresh so the stage and seat panel render
        // the current song at once instead of waiting for the LiveData update.
        seedSyncState(ktvSyncState)
        refreshSeatPanelState()
        refreshStage()
        flushCachedInvite()
        setOnLinePanelAnchor(R.id.middleSeatContainer)
        // If the server still names this user as the current singer while no local sing session is
        // recorded, the queue is finished on the server rather than resumed.
        if (coldStart && selfUserId.isNotBlank() && selfUserId == currentSingerId && !currentQueueId.isNullOrBlank()) {
            Logger.logInfo(
                TAG,
                "cold start finishSing: queueId=$currentQueueId"
            )
            viewModel.finishSing(
                currentQueueId,
                session?.sessionId
            )
        }
    }

    /**
     * The finally block drops both stage bindings even if cleanup throws, so the next
     * ensureBindings inflates fresh layouts.
     */
    fun clear() {
        try {
            cleanup()
        } finally {
            jukeboxBinding = null
            singingBinding = null
        }
    }

    /**
     * Each step has its own try so one failure does not skip the rest.
     */
    private fun cleanup() {
        // 先请求 Server 结束当前会话，再清理本地播放资源。
        try {
            // This must run before roomActive is cleared: requestFinishCurrentSing returns at once
            // when the room is inactive, and it needs the sing state that is wiped further down.
            requestFinishCurrentSing("page_close")
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup finish current sing failed: ${e.message}")
        }
        // Invalidates every callback captured under the old generation, before any async work from
        // this cleanup can complete.
        generation += 1
        roomActive = false
        try {
            viewModel.clearRoomSession(roomId)
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup clear karaoke view model session failed: ${e.message}")
        }
        try {
            dismissPopups()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup dismiss popups failed: ${e.message}")
        }
        try {
            findSeatPanel()?.apply {
                // Avatar slot 6 is the one layoutSeatPanelForStage binds to the temp singer view,
                // so it is released before that view goes away.
                unbindSeatAvatar(6)
                setKaraokeState(null)
            }
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup reset seat panel failed: ${e.message}")
        }

        cancelProgressTicker()
        try {
            stopLocalSinging()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup stop local playback failed: ${e.message}")
        }
        try {
            removeBackgroundVideo()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup clear background video failed: ${e.message}")
        }
        try {
            unbindObservers()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup unbind observers failed: ${e.message}")
        }
        try {
            destroySession()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup destroy karaoke manager failed: ${e.message}")
        }
        // Removes the ticker and any runOnMain posts still queued.
        mainHandler.removeCallbacksAndMessages(null)
        confirmShowing = false
        dialogQueueId = null
        pendingConfirmQueueId = null
        singingQueueId = ""
        singState = null
        syncState = null
        cachedInvite = null
        confirmQueueId = ""
        requestedFinishQueueId = ""
        pendingRequest = null
        reloadRequest = null
        roomId = ""
        songs = emptyList()
        jukeboxSongs = emptyList()
        queueCount = 0
        currentSongId = ""
        lyricSongId = ""
        lyricLoaded = false
        // Incremented so a ticker that somehow survived would still re-read state on its next run.
        stateVersion += 1
        try {
            KaraokeSingSession.clear()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup clear sing session failed: ${e.message}")
        }
        try {
            KaraokeSingService.stop(BaseApplication.instance)
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup stop sing service failed: ${e.message}")
        }
        try {
            viewModel.cancelHeartbeat()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup stop sing heartbeat failed: ${e.message}")
        }
        Logger.logInfo(TAG, "clear")
    }

    /**
     * Idempotent. If binding fails halfway, the observers already added are removed again and the
     * error is rethrown, so a later call can retry from a clean list.
     */
    fun ensureObservers() {
        if (observersBound) return
        ensureBindings()
        try {
            bindObservers()
            observersBound = true
        } catch (throwable: Throwable) {
            unbindObservers()
            throw throwable
        }
    }

    /**
     * Each stage layout is inflated only once and attached to its container; removeAllViews drops
     * any views left in the container first. The seat panel layout is re-applied on every call.
     */
    private fun ensureBindings() {
        if (jukeboxBinding == null) {
            binding.karaokeJukeboxContainer.removeAllViews()
            jukeboxBinding =
                LayoutKaraokeStageJukeboxBinding.inflate(
                    LayoutInflater.from(context),
                    binding.karaokeJukeboxContainer,
                    true
                ).also(::bindJukeboxControls)
        }
        if (singingBinding == null) {
            binding.karaokeSingingContainer.removeAllViews()
            singingBinding =
                LayoutKaraokeStageSingingBinding.inflate(
                    LayoutInflater.from(context),
                    binding.karaokeSingingContainer,
                    true
                ).also(::bindSingingControls)
        }
        layoutSeatPanelForStage()
    }

    /**
     * Both the request button and the rule label only open UI; no karaoke state changes here.
     */
    private fun bindJukeboxControls(binding: LayoutKaraokeStageJukeboxBinding) {
        binding.btnRequestSong.setOnClickListener { showSongPickerPanel() }
        binding.tvRule.setOnClickListener { ToastUtils.showShort("玩法说明敬请期待") }
    }

    /**
     * Lyric styling is set once at inflation. The temp singer seat starts hidden until a singer is
     * shown.
     */
    private fun bindSingingControls(binding: LayoutKaraokeStageSingingBinding) {
        binding.lyricsView.setDefaultTextColor(Color.WHITE)
        binding.lyricsView.setHighLightTextSizeSp(20f)
        binding.lyricsView.setDefaultTextSizeSp(12f)
        binding.lyricsView.setShaderTextSizeSp(12f)
        binding.lyricsView.setLineSpaceDp(12f)
        binding.tempSingerSeatPanel.visibility = View.GONE
        binding.btnMore.setOnClickListener { showSingSettings() }
        binding.btnStopSinging.setOnClickListener { showStopSingingConfirm() }
        binding.btnQueue.setOnClickListener { showSongPickerPanel() }
        binding.tvRule.setOnClickListener { ToastUtils.showShort("玩法说明敬请期待") }
    }

    /**
     * Toast and error streams only show messages. The other sources update state and then refresh
     * the stage and seats.
     */
    private fun bindObservers() {
        val owner = observerOwner
        val scope = owner.lifecycleScope
        // 消息类事件只负责 UI 提示，状态类事件负责刷新舞台与麦位。
        observeSingleEventTracked(viewModel.toastMessages, owner, ::showToastIfNotBlank)
        observeSingleEventTracked(viewModel.errorMessages, owner, ::showToastIfNotBlank)
        // A new song list only redraws the jukebox when the room is active and nobody is singing;
        // otherwise the list is just kept for later.
        observeTracked(viewModel.songsLiveData, owner) { kotlin.run { songs = it.orEmpty(); stateVersion += 1; if (roomActive && activeSingState() == null) showJukebox(songs) } }
        observeTracked(viewModel.songButtonUpdatesLiveData, owner) { applySongButtonUpdate(it) }
        // Negative counts from the view model are clamped to 0 before display.
        observeTracked(viewModel.queueCountLiveData, owner) { queueCount = it.coerceAtLeast(0); updateQueueButtonText() }
        observeTracked(viewModel.singStateLiveData, owner, ::onSingStateChanged)
        observeTracked(voiceRoomManagerProvider().seatState.seatList, owner) { onSeatListChanged() }
        observeSingleEventTracked(voiceRoomManagerProvider().roomState.ktvInviteEvent, owner, ::handleKtvInvite)
        observeTracked(voiceRoomManagerProvider().roomState.ktvSyncMeta, owner, ::onKtvSyncChanged)
        // The three flow collectors only log; none of them changes state.
        jobs += scope.launch {
            karaokeManager.lyricShareStateFlow.collect {
                Logger.logInfo(TAG, "lyric share state changed: $it")
            }
        }
        jobs += scope.launch {
            karaokeManager.playStateFlow.collect {
                Logger.logInfo(TAG, "play state changed: $it")
            }
        }
        jobs += scope.launch {
            karaokeManager.isPlayingFlow.collect {
                if (roomActive) Logger.logInfo(TAG, "playing changed: $it")
            }
        }
    }

    private fun showToastIfNotBlank(message: String) {
        if (message.isNotBlank()) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * The finish guard is reset as soon as the server reports a different queue, so the next song
     * can be finished. A pending confirm is dropped once the server reports that same queue.
     */
    private fun onSingStateChanged(newState: KaraokeSingState?) {
        singState = newState
        stateVersion += 1
        if (newState?.queueId != requestedFinishQueueId) requestedFinishQueueId = ""
        val pendingId = newState?.queueId
        if (!pendingId.isNullOrBlank() && pendingId == pendingConfirmQueueId) pendingConfirmQueueId = null
        refreshSeatPanelState()
        refreshStage()
    }

    /**
     * The version is incremented before handling so a running ticker re-reads the song on its next
     * tick.
     */
    private fun onKtvSyncChanged(state: KtvSyncMeta.CurrentState?) {
        stateVersion += 1
        Logger.logInfo(TAG, "ktvSync changed: roomStatus=${state?.roomStatus}, queueId=${state?.currentQueueId}, singerId=${state?.currentSingerId}, songId=${state?.currentSong?.songId}")
        handleKtvSyncState(state)
    }

    /**
     * A seat change can put the user on a seat, so a pending confirm may continue and local
     * playback may now start or stop. The stop and more buttons are recomputed because role or
     * singer may have changed.
     */
    private fun onSeatListChanged() {
        continuePendingConfirm("seat_list_changed")
        val state = activeSingState() ?: return
        syncLocalKtvPlayback(state)
        val isSinging = isSingerSelf(state)
        singingBinding?.btnMore?.visibility = if (isSinging) View.VISIBLE else View.GONE
        singingBinding?.btnStopSinging?.visibility = if (!isSinging && voiceRoomManagerProvider().roleState.canStopOthersSinging()) View.VISIBLE else View.GONE
    }

    /**
     * Only proceeds once the user is on a seat. The pending id is cleared before opening the mic,
     * so it runs once.
     */
    private fun continuePendingConfirm(trigger: String) {
        val queueId = pendingConfirmQueueId ?: return
        if (!isSelfOnSeat()) return
        Logger.logInfo(TAG, "continue pending confirm: trigger=$trigger, queueId=$queueId")
        pendingConfirmQueueId = null
        openMicrophone()
    }

    /**
     * Applies one sync snapshot. Idle rooms go to handleIdleSync. Otherwise it detects a queue or
     * singer change against the previous syncState, realigns audience audio, replaces syncState,
     * and seeds the playback timeline when needed.
     */
    private fun handleKtvSyncState(kTVSyncState: KtvSyncMeta.CurrentState?) {
        if (kTVSyncState.isRoomIdle()) {
            handleIdleSync(kTVSyncState)
            return
        }

        // Queue id from currentQueueId when positive, else from currentSong.queueId, else blank.
        // Example: currentQueueId 0 and song queueId 42 give "42".
        val currentSinger = kTVSyncState?.currentQueueId?.takeIf { it > 0 }?.toString()
            .orEmpty()
            .ifBlank { kTVSyncState?.currentSong?.queueId?.takeIf { it > 0 }?.toString().orEmpty() }
        // The singer's user id comes from currentSinger0, falling back to currentSingerId.
        val singerId = kTVSyncState?.currentSinger0?.userId
            ?.toString()
            .orEmpty()
            .ifBlank { kTVSyncState?.currentSingerId?.toString().orEmpty() }
        val currentSinger0 = syncState?.singerUserId.orEmpty()
        // Compared with the old syncState before it is replaced below, so any change in queue or
        // singer counts.
        val queueChanged = (currentSinger != syncState?.queueId) || (singerId != currentSinger0)
        Logger.logInfo(TAG, "queueChanged:$queueChanged")
        // Audience alignment follows the new singer; a blank queue means no singer, so alignment
        // is reset instead.
        if (queueChanged) {
            val manager = voiceRoomManagerProvider().voiceRoom
            if (currentSinger.isNotBlank()) {
                currentSinger.toLongOrNull()?.takeIf { it > 0 }?.let { queueId ->
                    karaokeManager.updateQueue(queueId, kTVSyncState?.currentSong?.duration ?: 0L)
                }
                manager.applyKtvAudienceAlignment(singerId)
            } else manager.resetKtvAlignment()
        }
        // Replaced only after the change check, because that check needs the previous value.
        syncState = kTVSyncState?.toKaraokeSingState(voiceRoomManagerProvider())
        val preferred = activeSingState() ?: syncState
        val queueId = preferred?.queueId?.toLongOrNull() ?: 0L
        if (queueId > 0L) {
            karaokeManager.updateQueue(queueId, preferred?.currentSong?.duration ?: 0L)
            // On a change, the timeline is seeded from sync when shouldSeedFromSync allows it.
            // Otherwise, if sync and the preferred state disagree and nothing has played yet
            // (position 0), it falls back to seeding from the server state.
            if (queueChanged && shouldSeedFromSync(syncState)) seedTimelineFromSync(syncState, "ktv_sync_changed", kTVSyncState)
            else if (syncState?.queueId != preferred?.queueId && karaokeManager.playbackPositionMs == 0L) seedTimelineFromSync(singState, "ktv_server_fallback", kTVSyncState)
        } else karaokeManager.resetPlayback()
        refreshSeatPanelState()
        refreshStage()
    }

    /**
     * Ends all singing state when the room goes idle: both snapshots, the finish guard, the stop
     * popup, the ticker, local playback, the video and the manager timeline. A pending invite
     * survives only in the case computed below.
     */
    private fun handleIdleSync(state: KtvSyncMeta.CurrentState?) {
        val oldQueueId = syncState?.queueId.orEmpty()
        val oldServerQueueId = singState?.queueId.orEmpty()
        val roomStatus = state?.roomStatus
        val serverQueueId = state?.currentQueueId
        Logger.logInfo(TAG, "ktvSync idle: roomStatus=$roomStatus, currentQueueId=$serverQueueId, oldSyncQueueId=$oldQueueId, oldServerQueueId=$oldServerQueueId")
        val awaitingId = dialogQueueId ?: pendingConfirmQueueId
        // Kept only when roomStatus is non-zero and the awaited queue differs from both old
        // queues. Example: awaiting "43" while the ending queue was "42" keeps the dialog open
        // across the song switch.
        val keepPendingInvite = state?.roomStatus != 0 && !awaitingId.isNullOrBlank() && awaitingId != oldQueueId && awaitingId != oldServerQueueId
        voiceRoomManagerProvider().voiceRoom.resetKtvAlignment()
        syncState = null
        singState = null
        stateVersion += 1
        requestedFinishQueueId = ""
        if (keepPendingInvite) {
            Logger.logInfo(TAG, "ktvSync idle: keep pending invite across song switch, awaitingQueueId=$awaitingId")
        } else {
            pendingConfirmQueueId = null
            dismissSingConfirm()
        }
        dismissStopSingingPopup()
        cancelProgressTicker()
        stopLocalSinging()
        removeBackgroundVideo()
        karaokeManager.resetPlayback()
        refreshSeatPanelState()
        refreshStage()
    }

    /**
     * Fills blank fields of the state's song from the first known copy of the same songId: the
     * server song, then the view model cache, then the song list. Duration also falls back to
     * syncState's copy of that song. With no known copy, only the singer gender is filled in.
     */
    private fun requestedActiveState(state: KaraokeSingState?): KaraokeSingState? { if (state == null) return null; val singerGender = resolveSingerGender(state); val song = state.currentSong; val knownSong = singState?.currentSong?.takeIf { it.songId == song.songId } ?: viewModel.getCachedSong(song.songId) ?: songs.firstOrNull { it.songId == song.songId } ?: return state.withSingerGender(singerGender); val resolved = song.copy(coverUrl = song.coverUrl.ifBlank { knownSong.coverUrl }, resourceId = song.resourceId.ifBlank { knownSong.resourceId }, krcToken = song.krcToken.ifBlank { knownSong.krcToken }, shareToken = song.shareToken.ifBlank { knownSong.shareToken }, duration = song.duration.takeIf { it > 0L } ?: knownSong.duration.takeIf { it > 0L } ?: syncState?.currentSong?.takeIf { it.songId == song.songId }?.duration?.takeIf { it > 0L } ?: 0L, vendor = song.vendor.ifBlank { knownSong.vendor }, queueId = song.queueId.takeIf { it > 0L } ?: knownSong.queueId); return state.withCurrentSong(resolved).withSingerGender(singerGender) }
    /**
     * Returns the server state when sync is null. It also returns it when both queue ids are
     * non-blank and differ, or when they match and the server copy has a krc token. Otherwise it
     * returns sync. Example: both at queue "42" and server krc blank returns sync.
     */
    private fun preferredSingState(): KaraokeSingState? { val sync = syncState; val server = singState; return if (sync == null || server != null && (server.queueId.isNotBlank() && sync.queueId.isNotBlank() && sync.queueId != server.queueId || sync.queueId.isNotBlank() && sync.queueId == server.queueId && server.currentSong.krcToken.isNotBlank())) server else sync }
    /**
     * While this user's own confirm dialog is open for the active queue, the state is hidden
     * (null), so the stage stays on the jukebox until the user answers.
     */
    private fun activeSingState(): KaraokeSingState? { val current = requestedActiveState(preferredSingState()); return if (isCurrentSinger(current)) null else current }
    /**
     * Matches only while a confirm dialog is open, the state is for that dialog's queue, and this
     * user is its singer.
     */
    private fun isCurrentSinger(state: KaraokeSingState?) = dialogQueueId != null && state != null && state.queueId == dialogQueueId && state.singerUserId == BaseApplication.instance.getAppId()
    private fun isSingerSelf(state: KaraokeSingState?) = state?.singerUserId == BaseApplication.instance.getAppId()
    /**
     * Uses the preferred state directly, without song filling, and treats a queue hidden by the
     * open confirm dialog as inactive.
     */
    private fun isActiveQueue(queueId: String): Boolean { val state = preferredSingState() ?: return false; return state.queueId == queueId && !isCurrentSinger(state) }
    /**
     * Guard used by every playback callback. It yields the active state only if the request's
     * generation and room are current, the same queue is still active, this user is the singer,
     * and they are on a seat.
     */
    private fun activeStateFor(request: PlaybackRequest): KaraokeSingState? { if (!isCurrentRoom(request.generation, request.roomId)) return null; val state = activeSingState() ?: return null; return if (state.queueId == request.queueId && isSingerSelf(state) && isSelfOnSeat()) state else null }
    /**
     * While disabled, the invite is cached. It is dropped if its party id differs from a positive
     * room party id, if it targets another user, or if its queue is already active. Otherwise the
     * confirm dialog is shown.
     */
    private fun handleKtvInvite(queue: KtvSongQueue?) { if (queue == null) return; if (!roomActive) { cachedInvite = queue; Logger.logInfo(TAG, "handleKtvInvite cached: karaoke disabled, queueId=${queue.queueIdString()}, partyId=${queue.partyId}"); return }; val currentPartyId = voiceRoomManagerProvider().roomState.partyId; if (queue.partyId != null && currentPartyId > 0L && queue.partyId != currentPartyId) { Logger.logInfo(TAG, "handleKtvInvite ignored: party not match, invitePartyId=${queue.partyId}, roomPartyId=$currentPartyId"); return }; val currentUserId = BaseApplication.instance.getAppId(); if (queue.invitedUserIdString() != currentUserId) { Logger.logInfo(TAG, "handleKtvInvite ignored: user not match, inviteUserId=${queue.invitedUserIdString()}, currentUserId=$currentUserId"); return }; val active = activeSingState(); if (active?.queueId == queue.queueIdString()) { Logger.logInfo(TAG, "handleKtvInvite ignored: same active queueId=${queue.queueIdString()}"); return }; showSingConfirmDialog(queue.queueIdString(), queue.songName.orEmpty()) }
    /**
     * isStateSaved avoids committing the sheet after state was saved. The tag lookup prevents a
     * second copy while one is showing.
     */
    private fun showSongPickerPanel() { val fm = fragmentManager; if (fm.isStateSaved || fm.findFragmentByTag("SongPickerBottomSheet") != null) return; val isHost = voiceRoomManagerProvider().roleState.isOwner() || voiceRoomManagerProvider().roleState.isHost(); SongPickerBottomSheetFragment.newInstance(isHost).show(fm, "SongPickerBottomSheet"); Logger.logInfo(TAG, "showSongPickerPanel isHost=$isHost") }
    /**
     * Ignored for a blank queue, while another confirm is showing, or for a queue already offered.
     * Each button first checks that this dialog is still the live one (identity and queue id),
     * then that the captured room is still current, before calling confirmSing or abandonSing.
     * Back and outside taps do not dismiss it, so the user has to choose.
     */
    private fun showSingConfirmDialog(queueId: String, songName: String) { if (queueId.isBlank() || confirmShowing || confirmQueueId == queueId) return; val hostActivity = baseRoomLiveFragment.activity ?: return; val callbackGeneration = generation; val callbackRoomId = roomId; dismissSongPicker(); confirmQueueId = queueId; dialogQueueId = queueId; confirmShowing = true; lateinit var dialog: SingConfirmDialog; dialog = SingConfirmDialog(hostActivity, songName, { if (singConfirmDialog === dialog && dialogQueueId == queueId) { singConfirmDialog = null; confirmShowing = false; dialogQueueId = null; if (!isCurrentRoom(callbackGeneration, callbackRoomId)) Logger.logInfo(TAG, "confirmSing ignored: stale dialog, queueId=$queueId") else viewModel.confirmSing(queueId) { handleConfirmSingSuccess(queueId, callbackGeneration, callbackRoomId) } } else Logger.logInfo(TAG, "confirmSing ignored: inactive dialog, queueId=$queueId") }, { if (singConfirmDialog === dialog && dialogQueueId == queueId) { singConfirmDialog = null; confirmShowing = false; dialogQueueId = null; if (isCurrentRoom(callbackGeneration, callbackRoomId)) viewModel.abandonSing(queueId) else Logger.logInfo(TAG, "abandonSing ignored: stale dialog, queueId=$queueId") } else Logger.logInfo(TAG, "abandonSing ignored: inactive dialog, queueId=$queueId") }); singConfirmDialog = dialog; XPopup.Builder(hostActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(dialog).show(); Logger.logInfo(TAG, "showSingConfirmDialog: queueId=$queueId") }
    /**
     * Captures the queue, room and generation at open time. Confirm only finishes if this popup is
     * still the live one, the room is current, and the same queue is still active. onDismiss
     * clears the field only if it still points to this popup.
     */
    private fun showStopSingingConfirm() { val state = activeSingState() ?: return; val dialogContext = context; val dialogGeneration = generation; val dialogRoomId = roomId; val stopQueueId = state.queueId; dismissStopSingingPopup(); val dialog = object : BaseXpopup(dialogContext) { override fun onDismiss() { super.onDismiss(); if (stopSingDialog === this) stopSingDialog = null } }; dialog.setTitle("中断演唱"); dialog.setContent("确认中断当前演唱吗？"); dialog.setConfirmText("确认"); dialog.setCancelText("取消"); dialog.setOnBtnClickListener(object : BaseXpopup.ClickListener { override fun onConfirm() { if (stopSingDialog === dialog && isCurrentRoom(dialogGeneration, dialogRoomId) && activeSingState()?.queueId == stopQueueId) { requestFinishCurrentSing("manual_end"); return }; Logger.logInfo(TAG, "stop singing ignored: stale dialog, queueId=$stopQueueId") } }); stopSingDialog = dialog; XPopup.Builder(dialogContext).isDestroyOnDismiss(true).asCustom(dialog).show() }
    /**
     * A non-singer may only finish for reason manual_end, and only with canFinishOthersSinging.
     * Page close skips others' songs. A blank queue is skipped, and the same queue is sent once
     * until onSingStateChanged resets the guard.
     */
    private fun requestFinishCurrentSing(reason: String?) { if (!roomActive) return; val current = activeSingState() ?: return; val currentUserId = BaseApplication.instance.getAppId(); if (current.singerUserId != currentUserId) { val canOperate = reason == "manual_end" && voiceRoomManagerProvider().roleState.canFinishOthersSinging(); Logger.logInfo(TAG, "requestFinishCurrentSing skipped: not self singer, reason=$reason, singerUserId=${current.singerUserId}"); if (!canOperate) return }; val queueId = current.queueId; if (queueId.isBlank()) { Logger.logWarning(TAG, "requestFinishCurrentSing skipped: queueId blank, reason=$reason"); return }; if (requestedFinishQueueId == queueId) { Logger.logInfo(TAG, "requestFinishCurrentSing skipped: already requested, queueId=$queueId, reason=$reason"); return }; requestedFinishQueueId = queueId; Logger.logInfo(TAG, "requestFinishCurrentSing: queueId=$queueId, reason=$reason"); viewModel.finishSing(queueId, session?.sessionId) { Logger.logInfo(TAG, "requestFinishCurrentSing done: queueId=$queueId, reason=$reason") } }
    /**
     * Each callback stores the new value so the sheet reopens with it, then applies it to the
     * manager. Accompaniment on maps to switchAudioTrack(false); reset restores the
     * SingControlUiState defaults.
     */
    private fun showSingSettings() { val fm = fragmentManager; if (fm.isStateSaved || fm.findFragmentByTag("KaraokeSingSettings") != null) return; SingControlBottomSheetFragment.newInstance(settings.isAccompaniment, settings.earMonitorOn, settings.pitch, settings.vocalVolume, settings.accompVolume, settings.effectType).apply { callback = (object : SingControlBottomSheetFragment.Callback { override fun onAccompanimentChanged(isAccompaniment: Boolean) { settings.isAccompaniment = isAccompaniment; karaokeManager.switchAudioTrack(!isAccompaniment) }; override fun onEarMonitorChanged(enabled: Boolean) { settings.earMonitorOn = enabled; karaokeManager.enableEarMonitor(enabled) }; override fun onPitchChanged(pitch: Int) { settings.pitch = pitch; karaokeManager.setPitch(pitch) }; override fun onVocalVolumeChanged(volume: Int) { settings.vocalVolume = volume; karaokeManager.setVocalVolume(volume) }; override fun onAccompVolumeChanged(volume: Int) { settings.accompVolume = volume; karaokeManager.setMusicVolume(volume) }; override fun onEffectSelected(effect: Int) { settings.effectType = effect; karaokeManager.setEffect(effect) }; override fun onReset() { settings = SingControlUiState(); karaokeManager.switchAudioTrack(false); karaokeManager.enableEarMonitor(true); karaokeManager.setPitch(0); karaokeManager.setVocalVolume(50); karaokeManager.setMusicVolume(50); karaokeManager.setEffect(0) }; override fun onEndSinging() { requestFinishCurrentSing("manual_end") } }) }.show(fm, "KaraokeSingSettings") }
    /**
     * Showing the jukebox also ends everything from the singing area: ticker, local playback,
     * video, temp seat and lyric bookkeeping. The rows are then refilled from pickRecommendSongs.
     */
    private fun showJukebox(recommendSongs: List<KaraokeSong>) { val stageBinding = jukeboxBinding ?: return; binding.karaokeJukeboxContainer.visibility = View.VISIBLE; binding.karaokeSingingContainer.visibility = View.GONE; cancelProgressTicker(); stopLocalSinging(); removeBackgroundVideo(); singingBinding?.tempSingerSeatPanel?.visibility = View.GONE; singingBinding?.tempSingerSeatPanel?.reset(); singingBinding?.btnMore?.visibility = View.GONE; progressMs = -1L; tick = 0; currentSongId = ""; lyricSongId = ""; lyricLoaded = false; singingBinding?.lyricsView?.reset("暂无歌词"); val rows = pickRecommendSongs(recommendSongs); jukeboxSongs = rows; bindSongRow(stageBinding.itemSong1, stageBinding.tvSong1, stageBinding.btnSong1, rows.getOrNull(0)); bindSongRow(stageBinding.itemSong2, stageBinding.tvSong2, stageBinding.btnSong2, rows.getOrNull(1)); bindSongRow(stageBinding.itemSong3, stageBinding.tvSong3, stageBinding.btnSong3, rows.getOrNull(2)); updateQueueButtonText() }
    /**
     * Rows with no song are hidden. Tapping acts only for songs not queued and not downloading. It
     * goes through the app's retry dialog, and downloadSong runs only if the room captured at tap
     * time is still current.
     */
    private fun bindSongRow(row: View, titleView: TextView, actionView: TextView, song: KaraokeSong?) { row.visibility = if (song == null) View.GONE else View.VISIBLE; if (song == null) return; titleView.text = "《${song.singerName}》 - ${song.songName}"; updateSongButton(actionView, song); actionView.setOnClickListener { if (!song.isInQueue && song.downloadState != SongDownloadState.DOWNLOADING) { val expectedGeneration = generation; val expectedRoomId = roomId; ServiceLocator.appDependencyService()?.showRetryDialog(fragmentActivity as AppCompatActivity) { if (isCurrentRoom(expectedGeneration, expectedRoomId)) viewModel.downloadSong(song) } } } }
    /**
     * The progress is clamped to the song duration; a non-positive duration leaves no upper bound.
     * Lyrics and the ticker are started here as well.
     */
    private fun showSingingArea(state: KaraokeSingState) { val stageBinding = singingBinding ?: return; binding.karaokeJukeboxContainer.visibility = View.GONE; binding.karaokeSingingContainer.visibility = View.VISIBLE; val mine = isSingerSelf(state); stageBinding.btnMore.visibility = if (mine) View.VISIBLE else View.GONE; stageBinding.btnStopSinging.visibility = if (!mine && voiceRoomManagerProvider().roleState.canStopOthersSinging()) View.VISIBLE else View.GONE; stageBinding.btnQueue.text = "点歌 $queueCount"; val progressValue = karaokeManager.playbackPositionMs.coerceIn(0L, state.currentSong.duration.takeIf { it > 0 } ?: Long.MAX_VALUE); stageBinding.tvProgress.text = buildProgressText(state.currentSong.singerName, progressValue, state.currentSong.duration); loadLyricsIfNeeded(state.currentSong); scheduleProgressTicker(state); Logger.logInfo(TAG, "showSingingArea: singerName=${state.singerName}, queueId=${state.queueId}, songId=${state.currentSong.songId}, duration=${state.currentSong.duration}, progress=$progressValue, hasKrc=${state.currentSong.krcToken.isNotBlank()}") }
    /**
     * Gender 1 and 2 each map to a background video; any other value gives a blank URL, which
     * removes the video.
     */
    private fun Int?.backgroundVideoUrl() = when (this) { 1 -> "https://media.example/room/male1.mp4"; 2 -> "https://media.example/room/female1.mp4"; else -> "" }
    /**
     * Uses the state's own gender when it is 1 or 2. Otherwise it takes syncState's gender when
     * that state has the same queue and singer. If neither applies it returns 0.
     */
    private fun resolveSingerGender(state: KaraokeSingState): Int {
        state.singerGender.takeIf { it == 1 || it == 2 }?.let { return it }
        syncState?.takeIf {
            it.queueId == state.queueId &&
                it.singerUserId == state.singerUserId
        }?.singerGender?.takeIf { it == 1 || it == 2 }?.let { return it }
        return 0
    }
    /**
     * Returns the same instance when the gender already matches, avoiding a copy.
     */
    private fun KaraokeSingState.withSingerGender(singerGender: Int) = if (this.singerGender == singerGender) this else copy(singerGender = singerGender)
    /**
     * A blank URL or an inactive room removes the video instead of playing.
     */
    private fun updateBackgroundVideo(state: KaraokeSingState?) { val url = state?.singerGender.backgroundVideoUrl(); if (!roomActive || url.isBlank()) { removeBackgroundVideo(); return }; playBackgroundVideo(url) }
    /**
     * Reuses one player. It is moved out of any other parent and inserted directly above ivPartyBg
     * in drawing order, or at the bottom when that view is missing.
     */
    private fun playBackgroundVideo(url: String) { if (!roomActive) return; val root = binding.root as? ViewGroup ?: return; val player = emptyVideo ?: run { EmptyControlTxVideo(context, null).apply { setCanClickStop(false); setIsRadius(false); setMute(true); setLooping(true) }.also { emptyVideo = it } }; (player.parent as? ViewGroup)?.takeIf { it !== root }?.removeView(player); if (player.parent == null) { val index = root.indexOfChild(binding.ivPartyBg); root.addView(player, if (index >= 0) index + 1 else 0, ViewGroup.LayoutParams(-1, -1)) }; player.playUrl(url) }
    /**
     * Stops, releases and detaches the player; a later play builds a new one.
     */
    private fun removeBackgroundVideo() { emptyVideo?.apply { stopPlayback(); releasePlayer(); (parent as? ViewGroup)?.removeView(this) }; emptyVideo = null }
    /**
     * Public counterpart of resumeBackgroundVideo; it also stops the ticker so no updates run
     * while paused.
     */
    fun pauseBackgroundVideo() { cancelProgressTicker(); emptyVideo?.pausePlayback() }
    /**
     * Karaoke layout: the grid container is hidden and the panel lives in the middle container
     * with 5 seats and avatar slot 6 bound to the temp singer view. A panel already there is
     * reused; any other is released and rebuilt.
     */
    private fun layoutSeatPanelForStage() { binding.talkChatSeatPanelContainer.setInvisible(); binding.middleSeatContainer.setVisible(); binding.monsterPanel.setGone(); val existing = findSeatPanel(); if (existing != null && existing.parent === binding.middleSeatContainer) { existing.setMaxSeatCount(5); singingBinding?.let { existing.bindSeatAvatar(6, it.tempSingerSeatPanel) }; return }; existing?.apply { (parent as? ViewGroup)?.removeView(this); release() }; binding.talkChatSeatPanelContainer.removeSeatPanels(); binding.middleSeatContainer.removeSeatPanels(); binding.middleSeatContainer.removeAllViews(); val panel = TalkChatSeatPanel(fragmentActivity).apply { id = R.id.talkChatSeatPanel; setBackgroundColor(Color.TRANSPARENT); attachToRoom(baseRoomLiveFragment, voiceRoomManagerProvider()); setMaxSeatCount(5) }; binding.middleSeatContainer.addView(panel, FrameLayout.LayoutParams(-1, -1)); singingBinding?.let { panel.bindSeatAvatar(6, it.tempSingerSeatPanel) } }
    /**
     * Inverse of layoutSeatPanelForStage: releases the karaoke panel, rebuilds a grid panel in the
     * talk chat container, restores the short height, and re-anchors the online panel below it.
     */
    private fun resetToGridLayout() { val panel = findSeatPanel(); panel?.unbindSeatAvatar(6); (panel?.parent as? ViewGroup)?.removeView(panel); panel?.release()
        binding.middleSeatContainer.removeSeatPanels(); binding.middleSeatContainer.removeAllViews(); binding.middleSeatContainer.visibility = View.GONE
        binding.talkChatSeatPanelContainer.removeSeatPanels(); binding.talkChatSeatPanelContainer.removeAllViews(); binding.talkChatSeatPanelContainer.setVisible(); binding.stageContainer.visibility = View.GONE; binding.onLinePanel.visibility = View.VISIBLE; ensureTalkChatSeatPanel(); resolveSeatPanel().seatLayoutMode = SeatLayoutMode.GRID; resizeSeatPanel(showKaraokeStage = false); setOnLinePanelAnchor(R.id.talkChatSeatPanelContainer); binding.root.requestLayout(); binding.root.invalidate() }
    /**
     * Only applies when the online panel sits in a ConstraintLayout; otherwise nothing changes.
     */
    private fun setOnLinePanelAnchor(anchorId: Int) { (binding.onLinePanel.layoutParams as? ConstraintLayout.LayoutParams)?.apply { topToBottom = anchorId; binding.onLinePanel.layoutParams = this } }

    /**
     * Checks activeStateFor both before loading and in the callback, since the room, queue or seat
     * may change while the song loads. pendingQueueId is set first so repeated refreshes skip this
     * queue. On failure it is cleared so a later refresh can retry.
     */
    private fun startResolvedLocalPlayback(state: KaraokeSingState, resourceId: String, request: PlaybackRequest) {
        val queueId = state.queueId
        if (activeStateFor(request) == null) return
        pendingQueueId = queueId
        karaokeManager.loadAndPlay(state.currentSong, resourceId, !settings.isAccompaniment) { code, _ ->
            runOnMain {
                if (activeStateFor(request) == null) return@runOnMain
                if (code == 0) {
                    Logger.logInfo(TAG, "startResolvedLocalPlayback success: queueId=$queueId")
                    scheduleProgressTicker(state)
                    return@runOnMain
                }
                Logger.logWarning(TAG, "startResolvedLocalPlayback failed: queueId=$queueId, code=$code")
                if (pendingQueueId == queueId) pendingQueueId = ""
            }
        }
    }

    /**
     * Stops local playback unless this user is the singer and on a seat. Otherwise it opens the
     * mic and starts playback once per queue, fetching the resource id first when the song lacks
     * one.
     */
    private fun syncLocalKtvPlayback(state: KaraokeSingState) {
        val currentUserId = BaseApplication.instance.getAppId()
        if (state.singerUserId != currentUserId) {
            stopLocalSinging()
            return
        }
        if (!isSelfOnSeat()) {
            Logger.logInfo(TAG, "syncLocalKtvPlayback skipped: singer is self but not on seat, queueId=${state.queueId}")
            stopLocalSinging()
            return
        }
        openMicrophone()
        val queueId = state.queueId
        val request = PlaybackRequest(generation, roomId, queueId)
        // Skips when the queue is already playing or loading, or when an identical fetch or reload
        // is in flight.
        if (pendingQueueId == queueId || pendingRequest == request || reloadRequest == request) return
        Logger.logDebug(TAG, "syncLocalKtvPlayback: queueId=$queueId, songId=${state.currentSong.songId}")
        val resourceId = state.currentSong.resourceId
        if (resourceId.isNotBlank()) {
            startResolvedLocalPlayback(state, resourceId, request)
            return
        }
        // Marks the fetch as in flight; the callback clears it only if it is still this request.
        pendingRequest = request
        RoomEngine.getInstance().fetchKtvResource(state.currentSong) { code, _, resource ->
            runOnMain {
                if (pendingRequest == request) pendingRequest = null
                if (activeStateFor(request) == null) return@runOnMain
                if (code != 0 || resource == null) {
                    Logger.logWarning(TAG, "syncLocalKtvPlayback resource failed: queueId=$queueId, code=$code")
                    return@runOnMain
                }
                startResolvedLocalPlayback(state, resource.resourceId, request)
            }
        }
    }

    /**
     * Always fetches a fresh resource id, even if the song has one. reloadRequest blocks a
     * duplicate reload for the same generation, room and queue, and the state re-read in the
     * callback is the one played.
     */
    private fun reloadResourceIdAndPlay(state: KaraokeSingState) {
        val queueId = state.queueId
        if (queueId.isBlank()) return
        val request = PlaybackRequest(generation, roomId, queueId)
        if (activeStateFor(request) == null) {
            Logger.logInfo(TAG, "reloadResourceIdAndPlay skipped: inactive queueId=$queueId")
            return
        }
        if (reloadRequest == request) {
            Logger.logInfo(TAG, "reloadResourceIdAndPlay skipped: already reloading, queueId=$queueId")
            return
        }
        reloadRequest = request
        Logger.logInfo(TAG, "reloadResourceIdAndPlay: queueId=$queueId, songId=${state.currentSong.songId}")
        RoomEngine.getInstance().fetchKtvResource(state.currentSong) { code, _, resource ->
            runOnMain {
                if (reloadRequest == request) reloadRequest = null
                val current = activeStateFor(request) ?: return@runOnMain
                if (code != 0 || resource == null) {
                    Logger.logWarning(TAG, "reloadResourceIdAndPlay failed: queueId=$queueId, code=$code")
                    return@runOnMain
                }
                startResolvedLocalPlayback(current, resource.resourceId, request)
            }
        }
    }

    /**
     * Single redraw path. The foreground session and background video follow the active state
     * first, then the jukebox or the singing area with playback is shown.
     */
    private fun refreshStage() {
        binding.stageContainer.visibility = if (roomActive) View.VISIBLE else View.GONE
        if (!roomActive) return
        val state = activeSingState()
        syncSingingSession(state)
        updateBackgroundVideo(state)
        if (state == null) {
            showJukebox(songs)
        } else {
            showSingingArea(state)
            syncLocalKtvPlayback(state)
        }
    }

    /**
     * Fires end and start only when the active queue id changes. Example: "42" to "43" ends 42 and
     * starts 43; "42" to null ends 42 and leaves singingQueueId blank.
     */
    private fun syncSingingSession(state: KaraokeSingState?) {
        val queueId = state?.queueId.orEmpty()
        val previous = singingQueueId
        if (previous == queueId) return
        if (previous.isNotBlank()) onSingingEnded(previous)
        if (state != null && queueId.isNotBlank()) onSingingStarted(state) else singingQueueId = ""
    }

    /**
     * Ends the foreground session, the service and the heartbeat for the old queue and closes the
     * stop popup.
     */
    private fun onSingingEnded(queueId: String) {
        Logger.logInfo(TAG, "onSingingEnded: queueId=$queueId")
        dismissStopSingingPopup()
        singingQueueId = ""
        KaraokeSingSession.clear()
        KaraokeSingService.stop(BaseApplication.instance)
        viewModel.cancelHeartbeat()
    }

    /**
     * Every listener keeps the foreground session and service while a song is active; only the
     * singer also sends the heartbeat.
     */
    private fun onSingingStarted(state: KaraokeSingState) {
        singingQueueId = state.queueId
        KaraokeSingSession.setSession(roomId, state.queueId)
        KaraokeSingService.start(BaseApplication.instance)
        if (isSingerSelf(state)) viewModel.startSingHeartbeat(state.queueId)
        Logger.logInfo(TAG, "onSingingStarted: queueId=${state.queueId}, singerUserId=${state.singerUserId}, songId=${state.currentSong.songId}")
    }

    /**
     * Runs on the main thread and ignores stale rooms. If the user is already seated, the mic
     * opens now; otherwise the queue is kept until onSeatListChanged sees them on a seat.
     */
    private fun handleConfirmSingSuccess(queueId: String, expectedGeneration: Long, expectedRoomId: String) {
        runOnMain {
            if (!isCurrentRoom(expectedGeneration, expectedRoomId)) {
                Logger.logInfo(TAG, "confirmSing success ignored: stale callback, queueId=$queueId")
                return@runOnMain
            }
            val currentUserId = BaseApplication.instance.getAppId()
            if (voiceRoomManagerProvider().seatManager.isOnSeat(currentUserId)) {
                Logger.logInfo(TAG, "confirmSing success: on seat, queueId=$queueId")
                pendingConfirmQueueId = null
                openMicrophone()
            } else {
                Logger.logInfo(TAG, "confirmSing success: wait seat, queueId=$queueId")
                pendingConfirmQueueId = queueId
            }
        }
    }

    /**
     * Also resets the rendered progress, so a new ticker always redraws on its first run.
     */
    private fun cancelProgressTicker() {
        progressTicker?.let(mainHandler::removeCallbacks)
        progressTicker = null
        progressMs = -1L
        tick = 0
    }

    /**
     * Runs only for the singer or while the manager is playing. It renders progress every 500ms
     * and stops itself once it is no longer the current ticker, the room changes, or the active
     * queue moves on.
     */
    private fun scheduleProgressTicker(state: KaraokeSingState) {
        if (!isSingerSelf(state) && !karaokeManager.isPlaying) return
        val stageBinding = singingBinding ?: return
        val trackedQueueId = state.queueId
        val tickerGeneration = generation
        var trackedSong = state.currentSong
        var trackedVersion = stateVersion
        cancelProgressTicker()
        progressMs = -1L
        tick = 0
        val ticker = object : Runnable {
            override fun run() {
                if (progressTicker !== this || !isCurrentRoom(tickerGeneration, roomId)) return
                val current = activeSingState() ?: return
                if (current.queueId != trackedQueueId) return
                // When state changed since the last tick, the song is re-read, so a later duration
                // or krc token from sync is picked up.
                if (trackedVersion != stateVersion) {
                    trackedVersion = stateVersion
                    trackedSong = current.currentSong
                    loadLyricsIfNeeded(trackedSong)
                }
                val durationMs = trackedSong.duration
                // Position is clamped to the duration; a non-positive duration leaves it
                // unbounded.
                val positionMs = karaokeManager.playbackPositionMs.coerceIn(0L, if (durationMs > 0L) durationMs else Long.MAX_VALUE)
                if (positionMs != progressMs) {
                    progressMs = positionMs
                    stageBinding.tvProgress.text = buildProgressText(trackedSong.singerName, positionMs, durationMs)
                }
                tick += 1
                mainHandler.postDelayed(this, 500L)
            }
        }
        progressTicker = ticker
        mainHandler.post(ticker)
    }

    /**
     * A blank singer name falls back to a placeholder. Example: "name 01:05/03:20".
     */
    private fun buildProgressText(title: String, progressMs: Long, durationMs: Long) = "${if (title.isBlank()) "演唱中" else title} ${formatDuration(progressMs)}/${formatDuration(durationMs)}"

    /**
     * Time since song start on the server clock, preferring network time and falling back to the
     * snapshot's sync time. Example: start 10,000, now 70,000, duration 200,000 gives 60,000. A
     * missing start or clock, a negative value, or one beyond the duration gives -1.
     */
    private fun serverElapsed(serverSyncState: KtvSyncMeta.CurrentState?, durationMs: Long): Long {
        val songStartTimeMs = serverSyncState?.songStartTimeMs ?: 0L
        if (songStartTimeMs <= 0L) return -1L
        val networkNowMs = runCatching { voiceRoomManagerProvider().voiceRoom.getNetworkTimeMs() }.getOrDefault(0L)
        val nowMs = networkNowMs.takeIf { it > 0L } ?: serverSyncState?.syncTimeMs ?: 0L
        if (nowMs <= 0L) return -1L
        val elapsed = nowMs - songStartTimeMs
        if (elapsed >= 0L && (durationMs <= 0L || elapsed <= durationMs)) return elapsed
        Logger.logInfo(TAG, "serverElapsed rejected: elapsed=$elapsed, duration=$durationMs, now=$nowMs, start=$songStartTimeMs")
        return -1L
    }

    /**
     * Only acts when a queue is playing or loading, so repeated calls from refreshes are no-ops.
     */
    private fun stopLocalSinging() { if (pendingQueueId.isBlank()) return; if (AppConfig.isLoggedIn()) ToastUtils.showShort("停止演唱"); pendingQueueId = ""; karaokeManager.stopSinging(session?.sessionId) }
    /**
     * A null candidate gives false. With no server state or a blank server queue it gives true.
     * Differing queues give false. For the same queue it is true only when the server copy lacks a
     * krc token.
     */
    private fun shouldSeedFromSync(candidate: KaraokeSingState?) = candidate?.let { val current = singState ?: return true; if (current.queueId.isBlank()) return true; if (current.queueId != it.queueId) { Logger.logInfo(TAG, "skip sync seed: sync queue ahead of server, syncQueueId=${it.queueId}, serverQueueId=${current.queueId}"); return false }; current.currentSong.krcToken.isBlank() } ?: false
    /**
     * Entry-time variant of the sync handling in handleKtvSyncState. It sets syncState, updates
     * the manager queue, aligns audience audio to the singer, and seeds the timeline without
     * comparing against a previous snapshot.
     */
    private fun seedSyncState(state: KtvSyncMeta.CurrentState?) { if (state == null) return; syncState = state.toKaraokeSingState(voiceRoomManagerProvider()); val preferred = activeSingState() ?: syncState; val queueId = preferred?.queueId?.toLongOrNull() ?: 0L; if (queueId > 0L) { karaokeManager.updateQueue(queueId, preferred?.currentSong?.duration ?: 0L); preferred?.singerUserId?.takeIf { it.isNotBlank() }?.let { voiceRoomManagerProvider().voiceRoom.applyKtvAudienceAlignment(it) }; if (shouldSeedFromSync(syncState)) seedTimelineFromSync(syncState, "preload_sync_state", state) else if (syncState?.queueId != preferred?.queueId) seedTimelineFromSync(singState, "preload_server_fallback", state) } }
    /**
     * Skipped for the user's own song and for songs without a positive duration. A local position
     * above 0 wins; otherwise server elapsed is used. Example: local 0 and server 60,000 seed
     * 60,000; both missing seed 0. The song's queue id is overwritten with the candidate's when
     * they differ.
     */
    private fun seedTimelineFromSync(candidate: KaraokeSingState?, reason: String, rawState: KtvSyncMeta.CurrentState?) { if (candidate == null || isSingerSelf(candidate)) return; val target = requestedActiveState(candidate) ?: return; if (target.currentSong.duration <= 0L) { Logger.logInfo(TAG, "seedTimelineFromSync skipped: duration invalid, queueId=${candidate.queueId}, duration=${target.currentSong.duration}, reason=$reason"); return }; val localMs = karaokeManager.playbackPositionMs; val serverMs = if (localMs > 0L) -1L else serverElapsed(rawState, target.currentSong.duration); val currentMs = if (serverMs >= 0L) serverMs else localMs; val candidateQueueId = candidate.queueId.toLongOrNull() ?: 0L; val seededSong = if (candidateQueueId > 0L && target.currentSong.queueId != candidateQueueId) target.currentSong.copy(queueId = candidateQueueId) else target.currentSong; Logger.logInfo(TAG, "seedTimelineFromSync: queueId=${candidate.queueId}, songId=${seededSong.songId}, duration=${seededSong.duration}, current=$currentMs, local=$localMs, server=$serverMs, reason=$reason"); karaokeManager.applySong(seededSong, currentMs.coerceAtLeast(0L), 1) }
    /**
     * Cleared before replaying, so an invite handled while still disabled is simply cached again.
     */
    private fun flushCachedInvite() { val invite = cachedInvite ?: return; cachedInvite = null; handleKtvInvite(invite) }
    /**
     * The seat panel shows no karaoke state while the room is inactive.
     */
    private fun refreshSeatPanelState() { resolveSeatPanel().setKaraokeState(if (roomActive) activeSingState() else null, true) }
    private fun isSelfOnSeat(): Boolean { val currentUserId = BaseApplication.instance.getAppId(); return voiceRoomManagerProvider().seatManager.isOnSeat(currentUserId) }

    /** Tap on the room's like (heat) counter in a karaoke room: opens the gift panel, as the monster tap does. */
    fun onLikeClick() {
        baseRoomLiveFragment.showGiftPanelDialog(null, false)
    }

    /**
     * False while disabled, and also while the user's own confirm dialog hides the state.
     */
    fun isSelfSinging(): Boolean {
        if (!roomActive) return false
        return isSingerSelf(activeSingState())
    }

    /**
     * Updates from outside are ignored while karaoke is disabled.
     */
    fun onQueueCountChanged(count: Int) {
        if (!roomActive) return
        setQueueCount(count)
    }

    /**
     * Restores the video and ticker after pauseBackgroundVideo, only while the room is active.
     */
    fun resumeBackgroundVideo() {
        if (!roomActive) return
        val state = activeSingState()
        updateBackgroundVideo(state)
        if (state != null) scheduleProgressTicker(state)
    }

    /**
     * Picks the first group of three that has a song not yet queued. Example: with 7 songs and the
     * first three queued, it returns songs 4 to 6; if all are queued, it returns the first three.
     * An empty list gives an empty list.
     */
    private fun pickRecommendSongs(source: List<KaraokeSong>) = source.takeIf { it.isNotEmpty() }?.chunked(3)?.firstOrNull { group -> group.any { !it.isInQueue } } ?: source.take(3)
    /**
     * Queued songs show a disabled gray button. Downloading or done shows progress on the layer
     * drawable, where level runs 0 to 10000, so progress is multiplied by 100 and capped at 99
     * until done. Anything else shows an enabled request button.
     */
    private fun updateSongButton(button: TextView, song: KaraokeSong) { when { song.isInQueue -> { button.text = "已点"; button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0); button.setBackgroundResource(R.drawable.bg_karaoke_btn_gray); button.alpha = 0.7f; button.isEnabled = false }; song.downloadState == SongDownloadState.DOWNLOADING || song.downloadState == SongDownloadState.DONE -> { val progress = if (song.downloadState == SongDownloadState.DONE) 100 else song.downloadProgress.coerceIn(0, 99); button.text = when { song.downloadState == SongDownloadState.DONE -> "点歌中"; progress > 0 -> "$progress%"; else -> "下载中" }; button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0); button.setBackgroundResource(R.drawable.bg_karaoke_request_progress); (button.background.mutate() as? LayerDrawable)?.findDrawableByLayerId(android.R.id.progress)?.mutate()?.level = progress * 100; button.alpha = 1f; button.isEnabled = false }; else -> { button.text = "点歌"; button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_singing_karaoke, 0, 0, 0); button.setBackgroundResource(R.drawable.bg_karaoke_secondary_button); button.alpha = 1f; button.isEnabled = true } } }
    /**
     * Mutates the matching song in place. While the jukebox is visible it redraws all rows once
     * every shown song is queued; otherwise it updates only the matching row's button.
     */
    private fun applySongButtonUpdate(update: SongButtonUpdate) { val index = songs.indexOfFirst { it.songId == update.songId }; if (index == -1) return; songs[index].apply { downloadState = update.downloadState; downloadProgress = update.downloadProgress; isInQueue = update.isInQueue }; if (!roomActive || activeSingState() != null) return; if (jukeboxSongs.isNotEmpty() && jukeboxSongs.all { it.isInQueue }) { showJukebox(songs); return }; val jukeboxIndex = jukeboxSongs.indexOfFirst { it.songId == update.songId }; if (jukeboxIndex == -1) return; updateSongButton(when (jukeboxIndex) { 0 -> jukeboxBinding?.btnSong1; 1 -> jukeboxBinding?.btnSong2; 2 -> jukeboxBinding?.btnSong3; else -> null } ?: return, songs[index]) }
    /**
     * A new song first gets the default lyric. The krc token comes from the song or from the
     * shared lyric state for the same songId, and it is fetched once per token. A stale or failed
     * result is dropped; failure clears the token so the next call retries.
     */
    private fun loadLyricsIfNeeded(song: KaraokeSong) { val stageBinding = singingBinding ?: return; if (currentSongId != song.songId) { currentSongId = song.songId; lyricSongId = ""; lyricLoaded = false; stageBinding.lyricsView.setupLyric(LyricHelper.buildDefaultLyric(song)) }; val krcToken = song.krcToken.takeIf { it.isNotBlank() }?.trim() ?: karaokeManager.lyricShareStateFlow.value?.takeIf { it.songId == song.songId }?.krcToken.orEmpty().trim(); if (krcToken.isBlank()) Logger.logInfo(TAG, "loadLyricsIfNeeded skipped: krcToken blank, songId=${song.songId}, queueId=${song.queueId}"); if (krcToken.isNotBlank() && lyricSongId != krcToken) { lyricSongId = krcToken; val expectedGeneration = generation; val expectedRoomId = roomId; karaokeManager.loadLyric(song.copy(krcToken = krcToken)) { code, lyric -> runOnMain { if (!isCurrentRoom(expectedGeneration, expectedRoomId) || currentSongId != song.songId || lyricSongId != krcToken) return@runOnMain; if (code != 0 || lyric == null) { lyricSongId = ""; Logger.logInfo(TAG, "fetch lyric failed: songId=${song.songId}, code=$code"); return@runOnMain }; stageBinding.lyricsView.setupLyric(lyric) } }; return }; if (lyricLoaded) return; lyricLoaded = true }
    private fun updateQueueButtonText() { singingBinding?.btnQueue?.text = "点歌 $queueCount" }
    /**
     * Clamps negatives to 0 and forwards the count to the view model before updating the button.
     */
    fun setQueueCount(count: Int) { queueCount = count.coerceAtLeast(0); viewModel.updateQueueCount(queueCount); updateQueueButtonText() }
    /**
     * Skips the layout update when the height already matches, which avoids an extra layout pass.
     */
    private fun resizeSeatPanel(showKaraokeStage: Boolean) { val targetHeight = toPx(if (showKaraokeStage) 470 else 352); resolveSeatPanel().apply { if (layoutParams.height == targetHeight) return; layoutParams = layoutParams.apply { height = targetHeight } } }
    private fun findSeatPanel(): TalkChatSeatPanel? = binding.root.findViewById(R.id.talkChatSeatPanel)
    /**
     * Returns the existing panel wherever it is; only when none exists does it create one in the
     * visible container.
     */
    private fun resolveSeatPanel(parent: ViewGroup = if (binding.middleSeatContainer.visibility == View.VISIBLE) binding.middleSeatContainer else binding.talkChatSeatPanelContainer): TalkChatSeatPanel { val existing = findSeatPanel(); if (existing != null) return existing; val panel = TalkChatSeatPanel(fragmentActivity).apply { id = R.id.talkChatSeatPanel; setBackgroundColor(Color.TRANSPARENT); attachToRoom(baseRoomLiveFragment, voiceRoomManagerProvider()) }; parent.addView(panel, ViewGroup.LayoutParams(-1, -1)); return panel }
    /**
     * Only the talk chat container is searched, so a panel elsewhere does not stop one from being
     * created here.
     */
    private fun ensureTalkChatSeatPanel() { if (binding.talkChatSeatPanelContainer.findViewById<View>(R.id.talkChatSeatPanel) != null) return; val panel = TalkChatSeatPanel(fragmentActivity).apply { id = R.id.talkChatSeatPanel; setBackgroundColor(Color.TRANSPARENT); attachToRoom(baseRoomLiveFragment, voiceRoomManagerProvider()) }; Logger.logDebug(BaseRoomLiveFragment.TAG, "seatPanel:$panel"); binding.talkChatSeatPanelContainer.addView(panel, ViewGroup.LayoutParams(-1, -1)) }
    /**
     * Minutes are not wrapped at 60. Example: 125,000 gives "02:05" and 3,600,000 gives "60:00";
     * zero or negative gives "00:00".
     */
    private fun formatDuration(durationMs: Long) = if (durationMs > 0) "${"%02d".format((durationMs / 1000) / 60)}:${"%02d".format((durationMs / 1000) % 60)}" else "00:00"
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel.
     */
    private fun toPx(dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    /**
     * Opens the capture device and unmutes local audio, so the singer is heard.
     */
    private fun openMicrophone() { val roomEngine = voiceRoomManagerProvider().voiceRoom; roomEngine.openLocalMicrophone(null); roomEngine.unmuteLocalAudio(null) }

    /**
     * The result callback is empty; the UI changes through updateAudienceSongSwitch.
     */
    fun setAudienceSongSwitch(enabled: Boolean) {
        viewModel.setAudienceSongSwitch(enabled) { }
    }

    /**
     * Writes the value into the local room bean. It then posts a copy of the sync metadata, so
     * observers, including onKtvSyncChanged, rerun with it.
     */
    fun updateAudienceSongSwitch(value: Int) {
        if (!roomActive) return
        baseRoomLiveFragment.voiceBeanOrNull?.ktvSync?.audienceSongSwitch = value
        val roomState = voiceRoomManagerProvider().roomState
        val current = roomState.ktvSyncMeta.value ?: return
        roomState.ktvSyncMeta.value = current.copy(audienceSongSwitch = value)
    }

    /**
     * Bottom sheet dismissal allows state loss so it also works after state was saved.
     */
    private fun dismissPopups() {
        dismissSingConfirm()
        dismissStopSingingPopup()
        try {
            val manager = fragmentManager
            (manager.findFragmentByTag("SongPickerBottomSheet") as? SongPickerBottomSheetFragment)?.dismissAllowingStateLoss()
            (manager.findFragmentByTag("KaraokeSingSettings") as? SingControlBottomSheetFragment)?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logError(TAG, "cleanup dismiss karaoke bottom sheets failed: ${e.message}")
        }
    }

    private fun dismissSongPicker() {
        (fragmentManager.findFragmentByTag("SongPickerBottomSheet") as? SongPickerBottomSheetFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Fields are cleared before dismiss, so any button callback that arrives later fails its
     * identity check and does nothing.
     */
    private fun dismissSingConfirm() {
        val dialog = singConfirmDialog
        singConfirmDialog = null
        confirmShowing = false
        dialogQueueId = null
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Logger.logError(TAG, "cleanup dismiss sing confirm failed: ${e.message}")
            }
        }
    }

    private fun dismissStopSingingPopup() {
        val dialog = stopSingDialog
        stopSingDialog = null
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Logger.logError(TAG, "cleanup dismiss stop singing confirm failed: ${e.message}")
            }
        }
    }

    /**
     * The finally clears the field even if destroy throws, but only when it still refers to the
     * destroyed session.
     */
    private fun destroySession() {
        val current = session ?: return
        try {
            karaokeManager.destroySession(current)
        } finally {
            if (session === current) session = null
        }
    }

    /**
     * Every undo action runs even when an earlier one fails. Afterwards observersBound is false,
     * so ensureObservers can bind again.
     */
    private fun unbindObservers() {
        // 逆序释放监听器。
        unbindActions.reversed().forEach { action -> runCatching(action).onFailure { Logger.logError(TAG, "unbind observer failed: ${it.message}") } }
        unbindActions.clear()
        jobs.forEach { it.cancel() }
        jobs.clear()
        observersBound = false
    }

    /**
     * Runs inline on the main thread; otherwise posts, so it may run after the room changed, which
     * is why callers re-check isCurrentRoom inside.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * A blank id never matches, so callbacks captured before any room was set are always treated
     * as stale.
     */
    private fun isCurrentRoom(expected: Long, id: String) =
        expected == generation && roomActive && id.isNotBlank() && id == roomId

    private companion object {
        const val TAG = "KaraokeRoomDelegate"
    }
}
