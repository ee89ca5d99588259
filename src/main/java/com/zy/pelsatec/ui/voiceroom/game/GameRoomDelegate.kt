/*
 * Drives the party-game layer of a voice room screen: it builds a floating game overlay, a
 * collapsed "gaming" button and an embedded game web page, and keeps them in step with the room's
 * game state. Server state arrives as PartyGameSync objects through bindRoom, applyRoomInfo,
 * onGameSync, onGameStart or the responses to user actions. Each of these ends in renderGameSync
 * or updateGameWeb, which store the latest sync and redraw the overlay, buttons and web page from
 * it. The UI is created once per bind cycle by ensureGameStage, and clearGameState tears it down
 * and resets every flag so that the next bindRoom rebuilds it. Two helper classes turn the voice
 * room manager's role state and seat list into the role checks and seat take/leave events used
 * here.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.setGone
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.feature.api.IGameWebService
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameOption
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameStart
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment
import com.zy.gamlib.base.ktx.setVisible

/**
 * 游戏房间委托。
 *
 * 持有对 Fragment、Binding、ViewModel 的引用，负责游戏 UI 编排。
 */
class GameRoomDelegate(private val fragment: BaseRoomLiveFragment) {

    // --- 核心引用 ---
    private val binding: FragmentRoomTalkLiveBaseBinding = fragment.binding
    /**
     * Every server call made by the overlay (select, start, close, seat moves, ready) goes through
     * this view model, and each reply is handled by newStateCallback.
     */
    private val viewModel: GameRoomViewModel = fragment.gameRoomViewModel
    /**
     * Holds the delayed tasks posted by bindRoom and the seat callbacks; clearGameState removes
     * all of them so none fires after teardown.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // --- UI 状态 ---
    private var overlayView: GameOverlayView? = null
    /**
     * Created lazily by ensureGameLayout and attached to talkPartyFunView; it hosts the overlay,
     * and is detached and set to null by clearGameState.
     */
    private var gameLayout: FrameLayout? = null
    /**
     * Makes ensureGameStage run only once per bind cycle; it is reset only by clearGameState.
     */
    private var stageCreated = false
    /**
     * Limits the automatic game picker in bindRoom to a single showing until clearGameState resets
     * it; opening the picker with chooseBtn does not set it.
     */
    private var gameSelectDialogShown = false
    /**
     * Last known game type, kept when a sync has no type, so that the picker opens on the
     * previously chosen game.
     */
    private var lastGameType: String? = null
    /**
     * Set while a show or hide animation of the overlay runs; both animation methods return early
     * while it is true.
     */
    private var overlayTransitioning = false
    /**
     * Whether the overlay is fully shown. It is set at the end of the show animation and cleared
     * by the hide paths, and renderGameSync resets it from the overlay's visibility.
     */
    private var overlayShown = false

    // --- 游戏状态 ---
    private var gameSync: PartyGameSync? = null
    /**
     * Room this delegate is bound to. Its roomId filters incoming events, and its
     * partyGameSummaryInfo is overwritten with each accepted sync.
     */
    private var roomInfo: VoiceRoomInfo? = null
    /**
     * URL of the web page currently added, so showGameWeb can reuse it instead of replacing it;
     * hideGameWebFragment keeps it, while hideGameWeb clears it.
     */
    private var gameWebUrl: String? = null

    // ==================== Public API ====================

    fun bindRoom(voiceRoomInfo: VoiceRoomInfo) {
        // Binds the delegate to a room. It may be called again for the same room, but the sync
        // render and the seat listeners happen only on the first bind for a room id.
        Logger.logDebug(
            "GameRoomDelegate",
            "bind game room: roomId=${voiceRoomInfo.roomId} , canManageProvider():${fragment.voiceRoomManager.roomManager().canManage()}, partyGameSummaryInfo:${voiceRoomInfo.partyGameSummaryInfo?.toJsonString()} ,gameSelectDialogShown:$gameSelectDialogShown"
        )
        // After clearGameState roomInfo is null, so the next bind is always treated as the first
        // for its room.
        val isFirstBindForRoom = roomInfo?.roomId != voiceRoomInfo.roomId
        Logger.logDebug("GameRoomDelegate", "bind: isFirstBindForRoom=$isFirstBindForRoom")
        roomInfo = voiceRoomInfo
        // 初始化 UI（ensureGameStage）在 renderGameSync 之前调用
        ensureGameStage()
        // Registering on later binds for the same room would add further seat observers, each of
        // which schedules refreshControls.
        if (isFirstBindForRoom) {
            // 仅首次绑定同一房间时渲染
            renderGameSync(voiceRoomInfo.partyGameSummaryInfo, "bind")
            // 座位回调
            val seatCallback: (RoomDefine.SeatInfo) -> Unit = {
                mainHandler.postDelayed({ refreshControls() }, 100L)
            }
            // Each seat change schedules refreshControls 100 ms later, after the seat and role
            // state that the controls read have had time to update.
            fragment.voiceRoomManager.seatController().setOnSeatTake { seatCallback(it) }
            fragment.voiceRoomManager.seatController().setOnSeatLeave { seatCallback(it) }
        }
        // After 1 s, a manager in a room with no game or an idle game (status 0 or 1) gets the
        // game picker once. The check uses the VoiceRoomInfo passed to this call, not any later
        // one.
        mainHandler.postDelayed({
            voiceRoomInfo.let { roomInfo ->
                refreshControls()
                if (fragment.voiceRoomManager.roomManager().canManage() && isGameIdle(roomInfo.partyGameSummaryInfo) && !gameSelectDialogShown) {
                    gameSelectDialogShown = true
                    showGameSelectDialog()
                }
            }
        }, 1000L)
    }

    /**
     * Removes the web page and the overlay panel, resets all UI and game state to its starting
     * values, and cancels pending delayed tasks; the following bindRoom then starts from scratch.
     */
    fun clearGameState() {
        hideGameWeb()
        overlayView?.animate()?.cancel()
        binding.gamingBtn.animate().cancel()
        gameLayout?.let { binding.talkPartyFunView.detachPanel(it) }
        gameLayout = null
        binding.talkPartyFunView.setGamePlayerMode(false)
        overlayView = null
        stageCreated = false
        gameSelectDialogShown = false
        lastGameType = null
        overlayTransitioning = false
        overlayShown = false
        roomInfo = null
        gameSync = null
        binding.gamingBtn.visibility = View.GONE
        binding.rightSubPanel.setGone()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A start event with a null roomId is accepted; one that names another room is dropped. If no
     * sync has been rendered yet, gameSync is null, the copy is skipped and nothing changes.
     */
    fun onGameStart(gameStart: PartyGameStart) {
        if (gameStart.roomId != null && gameStart.roomId != roomInfo?.roomId) {
            return
        }
        // Marks the game as status 3 with the new URL, so updateGameWeb takes its 3/4 branch and
        // opens the player or guest page.
        gameSync = gameSync?.copy(
            roomStatus = 3,
            gameUrl = gameStart.gameUrl
        )?.also { newGameSync ->
            roomInfo?.partyGameSummaryInfo = newGameSync
            Logger.logDebug("GameRoomDelegate", "onGameStart:${newGameSync.gameUrl}")
            updateGameWeb(newGameSync)
        }
    }

    /**
     * Unlike onGameStart, this also drops a sync whose roomId is null while a room is bound,
     * because null differs from the bound id.
     */
    fun onGameSync(gameSync: PartyGameSync) {
        if (gameSync.roomId != roomInfo?.roomId) {
            return
        }
        roomInfo?.partyGameSummaryInfo = gameSync
        renderGameSync(gameSync, "refresh")
    }

    /**
     * 关闭当前游戏。
     */
    fun closeGame() {
        // Does nothing before bindRoom or after clearGameState, because roomInfo is then null; the
        // reply is rendered through newStateCallback.
        val roomId = roomInfo?.roomId ?: return
        viewModel.close(roomId, callback = newStateCallback())
    }

    /**
     * 请求开始游戏。
     */
    fun requestStartGame() {
        val roomId = roomInfo?.roomId ?: return
        viewModel.start(roomId, callback = newStateCallback())
    }

    /**
     * Replaces the room info without the first-bind checks of bindRoom. The "reload" source means
     * the permission flags are taken from the new sync and not carried over.
     */
    fun applyRoomInfo(voiceRoomInfo: VoiceRoomInfo) {
        this.roomInfo = voiceRoomInfo
        // 按新的房间信息重新渲染游戏状态
        renderGameSync(voiceRoomInfo.partyGameSummaryInfo, "reload")
    }

    // ==================== 内部渲染 ====================

    /**
     * 延迟创建游戏 UI（首次调用时执行，已创建则跳过）。
     */
    private fun ensureGameStage() {
        // Runs once per bind cycle: it builds the panel, adds the overlay wired to the actions
        // below, and starts observing seats, roles, party values, speakers and the online count
        // for the view lifecycle.
        if (stageCreated) return
        stageCreated = true

        val layout = ensureGameLayout()
        // The layout is reused across bind cycles until clearGameState drops it, so any old views
        // are removed before the new overlay is added.
        layout.removeAllViews()
        binding.onLinePanel.setVisible()
        overlayView = GameOverlayView(getHostActivity()).apply {
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            onFullscreenClick = { hideOverlayAnimated() }
            onCloseClick = { confirmCloseGame() }
            onJoinSeatClick = { seat -> joinSeat(seat) }
            // Seat 1 is the left seat in canKickSeat. The switch button on seat 1 leaves the seat,
            // and on any other seat it joins that seat.
            onSwitchSeatClick = { seat -> if (seat == 1) leaveSeat() else joinSeat(seat) }
            onLeaveClick = { leaveSeat() }
            onReadyClick = { active -> if (active) setPartyGameEnabled(true) else setPartyGameEnabled(false) }
            onStartClick = { requestStartGame() }
            onOnlineClick = { showOnlineListDialog() }
            onSeatAvatarClick = { seatIndex, profile -> showUserCard(seatIndex, profile) }
            onKickSeatClick = { kickSeatConfirm(it) }
        }
        layout.addView(overlayView)
        binding.gamingBtn.setOnSingleClickListener {
            showOverlayAnimated()
        }
        fragment.voiceRoomManager.let { roomManager ->
            roomManager.seatState.seatList.observe(getViewLifecycleOwner()) {
                // Seat changes also change which kick buttons are allowed, so they are recomputed
                // after the seats are redrawn.
                overlayView?.bindMicSeats(it, roomManager.roomState.partyValueMeta.value)
                updateOverlaySeats()
            }
            // A change of the user's own role changes canKickSeat, so the kick buttons are
            // refreshed.
            roomManager.roomManager().observeRole(getViewLifecycleOwner()) {
                updateOverlaySeats()
            }
            roomManager.roomState.partyValueMeta.observe(getViewLifecycleOwner()) { props ->
                overlayView?.also {
                    it.bindMicSeats(roomManager.seatState.seatList.value ?: emptyList(), props)
                }
            }
            roomManager.mediaState.speakingUsers().observe(getViewLifecycleOwner()) {
                overlayView?.updateSpeaking(it)
            }
            roomManager.roomState.onLineUsersMeta.observe(getViewLifecycleOwner()) {
                overlayView?.setOnlineCount(it?.total ?: 0)
            }
        }
    }

    /**
     * 计算游戏 overlay 在父容器中的目标位置（预留 5dp 间距）。
     */
    private fun computeOverlayTop(): Int {
        // Distance from the panel's top to the bottom of spaceTop, clamped at 0, plus 5 dp.
        // Example: spaceTop.bottom 300 px, panel top 200 px, density 3 gives 100 + 15 = 115 px.
        return (binding.spaceTop.bottom - binding.talkPartyFunView.top).coerceAtLeast(0) + dpToPx(5)
    }

    /**
     * Null counts as idle, as do statuses 0 and 1.
     */
    private fun isGameIdle(gameSync: PartyGameSync?): Boolean {
        return gameSync == null || gameSync.roomStatus == 0 || gameSync.roomStatus == 1
    }

    private fun confirmCloseGame() {
        // Room managers may close the game, and so may users whose current sync grants
        // canManagePartyGame.
        if (!canManageProvider() && gameSync?.canManagePartyGame != true) return
        XPopup.Builder(getHostActivity())
            .isDestroyOnDismiss(true)
            .asCustom(GameCloseConfirmDialog(getHostActivity()).apply {
                onConfirm = { closeGame() }
            })
            .show()
    }

    private fun kickSeatConfirm(seat: Int) {
        // Checked before showing the dialog, and checked again in kickSeat when the user confirms,
        // because seats or roles may change while the dialog is open.
        if (!canKickSeat(seat)) return
        XPopup.Builder(getHostActivity())
            .isDestroyOnDismiss(true)
            .asCustom(GameKickConfirmDialog(getHostActivity()).apply {
                onConfirm = { kickSeat(seat) }
            })
            .show()
    }

    /**
     * Only seats 1 and 2 can be kicked, and only when the sync shows a user on them who is not the
     * current user.
     */
    private fun canKickSeat(seat: Int): Boolean {
        val sync = gameSync ?: return false
        val occupantUserId = when (seat) {
            1 -> sync.leftSeat?.userId
            2 -> sync.rightSeat?.userId
            else -> null
        } ?: return false
        if (occupantUserId == getSelfUserId()) return false
        val manager = fragment.voiceRoomManager.roomManager()
        // 角色等级：2 为房主，1 为管理员，0 为普通成员
        val selfRole = when {
            // A user who is neither owner nor admin cannot kick; the when returns false from the
            // method directly.
            manager.isSelfOwner() -> 2
            manager.isSelfAdmin() -> 1
            else -> return false
        }
        val occupantRole = occupantUserId.toString().let { id ->
            when {
                manager.isOwner(id) -> 2
                manager.isAdmin(id) -> 1
                else -> 0
            }
        }
        // Equal rank is allowed. An admin (1) may kick another admin (1) or a member (0) but not
        // the owner (2), and an owner (2) may kick anyone else.
        return occupantRole <= selfRole
    }

    /**
     * 统一更新 chooseBtn 可见性与绑定。
     *
     * 仅可管理者在游戏空闲或已结束时显示 chooseBtn。
     */
    fun refreshControls() {
        // Status 5 is treated here like idle, so a manager can pick a new game after it.
        // renderGameSync may hide the button again just after this call.
        val gameSync = gameSync
        binding.chooseBtn.visibility =
            if (canManageProvider() && (isGameIdle(gameSync) || gameSync?.roomStatus == 5)) View.VISIBLE else View.GONE
        binding.rightSubPanel.setVisible()
        // The listener is replaced on each call, so repeated refreshes do not stack handlers.
        binding.chooseBtn.setOnClickListener {
            showGameSelectDialog()
        }
    }

    // ==================== Overlay 动画 ====================

    private fun showGameSelectDialog() {
        // Fetches the available games first and opens the picker only when the response carries
        // data; errors are left to ToastResponseObserver.
        val activity = getHostActivity()
        viewModel.loadOptions(object : ToastResponseObserver<List<PartyGameOption>>(activity) {
            override fun onSuccessful(response: GamResponse<List<PartyGameOption>>) {
                super.onSuccessful(response)
                val options = response.data ?: return
                XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .asCustom(GameSelectDialog(activity).apply {
                        // The picker receives the set of offered game types and, when one is
                        // known, opens on the last game type.
                        availableGameTypes = options.map { it.gameType }.toSet()
                        lastGameType?.let { initialGameType = it }
                        onConfirm = { selectGame(it) }
                    })
                    .show()
            }
        })
    }

    /**
     * Fades and shrinks the overlay to 80 % over 220 ms, then hides it and its layout and shows
     * the gaming button in its place. The call is ignored while an animation runs or when the
     * overlay is not shown.
     */
    private fun hideOverlayAnimated() {
        val view = overlayView ?: return
        if (overlayTransitioning || !overlayShown) return
        overlayTransitioning = true
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(220)
            .withEndAction {
                // Alpha and scale are restored after hiding so that later instant shows
                // (renderGameSync) do not start from a faded, shrunk view.
                view.visibility = View.GONE
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
                gameLayout?.visibility = View.GONE
                showGamingButton()
                overlayShown = false
                overlayTransitioning = false
            }
            .start()
    }

    /**
     * Reverse of hideOverlayAnimated: it shows the layout, grows the overlay from 80 % to full
     * size, and hides the gaming button at the same time. The call is ignored while an animation
     * runs or when the overlay is already shown.
     */
    private fun showOverlayAnimated() {
        val view = overlayView ?: return
        if (overlayTransitioning || overlayShown) return
        overlayTransitioning = true
        gameLayout?.visibility = View.VISIBLE
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(220)
            .withEndAction {
                overlayShown = true
                overlayTransitioning = false
            }
            .start()
        hideGamingButtonAnimated()
    }

    /**
     * 确保 gameLayout 已创建（懒初始化）。
     */
    private fun ensureGameLayout(): FrameLayout {
        // Creates the panel once, 446 dp tall, above the gift area. If spaceTop has not been laid
        // out, computeOverlayTop would use unset positions, so the top margin is set again after
        // its next layout.
        gameLayout?.let { return it }
        val layout = FrameLayout(getHostActivity())
        gameLayout = layout
        binding.talkPartyFunView.placePanelAboveGift(layout, dpToPx(446), computeOverlayTop())
        val spaceTop = binding.spaceTop
        if (ViewCompat.isLaidOut(spaceTop) && !spaceTop.isLayoutRequested) {
            gameLayout?.let { binding.talkPartyFunView.setPanelTopMargin(it, computeOverlayTop()) }
        } else {
            spaceTop.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself, so the margin is corrected once and not on
                    // every later layout.
                    spaceTop.removeOnLayoutChangeListener(this)
                    gameLayout?.let { binding.talkPartyFunView.setPanelTopMargin(it, computeOverlayTop()) }
                }
            })
        }
        return layout
    }

    /**
     * Re-applies the current sync to the web page, for example to show it again after it was
     * hidden.
     */
    fun refreshGameWeb() {
        updateGameWeb(gameSync)
    }

    private fun showOnlineListDialog() = showOnlineList()

    /**
     * Refreshes the icon and label from the current sync, then fades and grows the button from 80
     * % to full size over 160 ms.
     */
    fun showGamingButton() {
        updateGamingButton(gameSync)
        binding.gamingBtn.animate().cancel()
        binding.gamingBtn.visibility = View.VISIBLE
        binding.gamingBtn.alpha = 0f
        binding.gamingBtn.scaleX = 0.8f
        binding.gamingBtn.scaleY = 0.8f
        binding.gamingBtn.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(160)
            .start()
    }

    /**
     * Does nothing when the button is not visible; at the end it restores alpha and scale so that
     * the next showGamingButton starts from a known state.
     */
    fun hideGamingButtonAnimated() {
        if (binding.gamingBtn.visibility != View.VISIBLE) return
        binding.gamingBtn.animate().cancel()
        binding.gamingBtn.animate()
            .alpha(0f)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(160)
            .withEndAction {
                binding.gamingBtn.visibility = View.GONE
                binding.gamingBtn.alpha = 1f
                binding.gamingBtn.scaleX = 1f
                binding.gamingBtn.scaleY = 1f
            }
            .start()
    }

    fun updateGamingButton(gameSync: PartyGameSync?) {
        val game = gameSync
        // The bundled icon is chosen by game type ("gomoku" or any other) and shown directly when
        // there is no icon URL, or used as the Glide placeholder while the URL loads.
        val iconRes = if (game?.gameType == "gomoku") R.mipmap.ic_game_gobang else R.mipmap.ic_game_billiards
        if (game?.gameIconUrl.isNullOrBlank()) {
            binding.gamingBtnIcon.setImageResource(iconRes)
        } else {
            Glide.with(binding.gamingBtnIcon).load(game?.gameIconUrl).placeholder(iconRes).into(binding.gamingBtnIcon)
        }
        binding.gamingBtnText.text = game?.gameName ?: "游戏中"
    }

    // ==================== OverlayView 渲染 ====================

    /**
     * 根据 gameSync 更新游戏 UI（overlay + 控制按钮）。
     *
     * 同房间同游戏类型时合并已知的网页地址；来自 "refresh" 时沿用已知的权限位。
     */
    fun renderGameSync(gameSync: PartyGameSync?, from: String) {
        // The incoming sync is merged with the stored one only when both belong to the same room
        // and game type. Otherwise it replaces the stored one unchanged.
        val sameMatch = gameSync != null &&
                gameSync.roomId == this.gameSync?.roomId &&
                gameSync.gameType == this.gameSync?.gameType
        // On a merge a blank URL keeps the known one. Example: stored gameUrl "u" and an incoming
        // blank gameUrl render "u". For the "refresh" source each non-null stored permission flag
        // also wins over the incoming one.
        val gameSync = gameSync?.takeIf { sameMatch }?.let {
            it.copy(
                gameUrl = if (it.gameUrl.isNullOrBlank()) this.gameSync?.gameUrl else it.gameUrl,
                canManagePartyGame = if (from == "refresh") this.gameSync?.canManagePartyGame ?: it.canManagePartyGame else it.canManagePartyGame,
                canSelectPartyGame = if (from == "refresh") this.gameSync?.canSelectPartyGame ?: it.canSelectPartyGame else it.canSelectPartyGame,
                canJoinPartyGame = if (from == "refresh") this.gameSync?.canJoinPartyGame ?: it.canJoinPartyGame else it.canJoinPartyGame,
                canLeavePartyGame = if (from == "refresh") this.gameSync?.canLeavePartyGame ?: it.canLeavePartyGame else it.canLeavePartyGame,
                canSwitchPartyGame = if (from == "refresh") this.gameSync?.canSwitchPartyGame ?: it.canSwitchPartyGame else it.canSwitchPartyGame,
                canReadyPartyGame = if (from == "refresh") this.gameSync?.canReadyPartyGame ?: it.canReadyPartyGame else it.canReadyPartyGame,
                canStartPartyGame = if (from == "refresh") this.gameSync?.canStartPartyGame ?: it.canStartPartyGame else it.canStartPartyGame,
            )
        } ?: gameSync

        Logger.logDebug(
            "GameRoomDelegate",
            "renderGameSync[$from] sameMatch=$sameMatch roomId=${gameSync?.roomId} gameType=${gameSync?.gameType} roomStatus=${gameSync?.roomStatus} canJoinPartyGame=${gameSync?.canJoinPartyGame} selfSeat=${gameSync?.seatOf(getSelfUserId())?.toJsonString()} gameUrl=${gameSync?.gameUrl}"
        )
        // Any code that reads gameSync from here on (canKickSeat, updateGameWeb, refreshControls)
        // sees the merged value.
        this.gameSync = gameSync
        this.lastGameType = gameSync?.gameType ?: lastGameType

        updateInitialOverlayVisibility(gameSync)
        // Management rights shown in the overlay come from the room role or from the sync's
        // canManagePartyGame flag.
        overlayView?.render(gameSync, getSelfUserId(), canManageProvider() || gameSync?.canManagePartyGame == true)
        updateOverlaySeats()
        // Resynced from the view, because updateInitialOverlayVisibility may have changed
        // visibility without going through the animations.
        overlayShown = overlayView?.visibility == View.VISIBLE

        if (binding.gamingBtn.visibility == View.VISIBLE) {
            updateGamingButton(gameSync)
        }
        // The user counts as a player only when seated in a game that is not in status 5;
        // talkPartyFunView switches mode on that.
        val selfSeat = gameSync?.takeIf { it.roomStatus != 5 }?.seatOf(getSelfUserId())
        binding.talkPartyFunView.setGamePlayerMode(selfSeat != null)
        updateGameWeb(gameSync)
        refreshControls()
        // Runs after refreshControls, so that any game with a type that is not in status 5 hides
        // chooseBtn, whatever the idle check decided.
        if (gameSync?.gameType != null && gameSync.roomStatus != 5) {
            binding.chooseBtn.setGone()
        }
    }

    /**
     * Status 5 is left to updateGameWeb, which hides everything through hideGameOverlay. Otherwise
     * a game with a type opens the overlay unless the overlay or the gaming button is already on
     * screen, which keeps the user's collapsed or expanded choice.
     */
    fun updateInitialOverlayVisibility(gameSync: PartyGameSync?) {
        if (gameSync?.roomStatus == 5) {
            return
        }
        val hasActiveGame = gameSync?.gameType != null
        val alreadySurfaced = overlayView?.visibility == View.VISIBLE || binding.gamingBtn.visibility == View.VISIBLE
        if (hasActiveGame && alreadySurfaced) {
            return
        }
        val shouldShow = hasActiveGame
        Logger.logDebug(
            "GameRoomDelegate",
            "updateInitialOverlayVisibility hasActiveGame=$hasActiveGame alreadySurfaced=$alreadySurfaced shouldShow=$shouldShow canManageProvider=${canManageProvider()} canManagePartyGame=${gameSync?.canManagePartyGame}"
        )

        // With no game type the overlay, its layout and the gaming button are all hidden.
        overlayView?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        gameLayout?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (!shouldShow) {
            binding.gamingBtn.visibility = View.GONE
            overlayShown = false
        }
    }

    private fun selectGame(gameConfigId: String) {
        val roomId = roomInfo?.roomId ?: return
        // On success, after the reply has been rendered, the chosen type is remembered and the
        // overlay is animated open.
        viewModel.selectGame(roomId, gameConfigId, callback = newStateCallback {
            lastGameType = it.gameType
            showOverlayAnimated()
        })
    }

    private fun joinSeat(seatIndex: Int) {
        val roomId = roomInfo?.roomId ?: return
        // The seat index is passed through as given; the server reply, rendered by
        // newStateCallback, decides what is shown.
        viewModel.joinSeat(roomId, seatIndex, callback = newStateCallback())
    }

    private fun kickSeat(seatIndex: Int) {
        // Repeats the permission check at confirm time; the seat or roles may have changed since
        // the dialog opened.
        if (!canKickSeat(seatIndex)) return
        val roomId = roomInfo?.roomId ?: return
        viewModel.kickSeat(roomId, seatIndex, callback = newStateCallback())
    }

    private fun leaveSeat() {
        val roomId = roomInfo?.roomId ?: return
        viewModel.leaveSeat(roomId, callback = newStateCallback())
    }

    private fun setPartyGameEnabled(ready: Boolean) {
        val roomId = roomInfo?.roomId ?: return
        viewModel.setReady(roomId, ready, callback = newStateCallback())
    }

    /**
     * 按当前用户权限刷新左右座位的踢人按钮。
     */
    private fun updateOverlaySeats() {
        // Called after each seat, role or sync change, because canKickSeat reads all three.
        overlayView?.setKickButtonsVisible(canKickSeat(1), canKickSeat(2))
    }

    /**
     * Adds the game web page into the overlay's container under a fixed tag.
     * commitAllowingStateLoss lets the transaction run even after the host's state has been saved.
     */
    private fun showGameWeb(url: String) {
        Logger.logDebug("GameRoomDelegate", "showGameWeb:$url")
        val fm = getChildFragmentManager()
        val existing = fm.findFragmentByTag(GAME_WEB_TAG)
        // The same URL with a page already added only re-shows that page, so a reload is avoided
        // on repeated syncs.
        if (gameWebUrl == url && existing != null) {
            Logger.logDebug("GameRoomDelegate", "same showGameWeb, ensure visible")
            if (existing.isHidden) {
                fm.beginTransaction().show(existing).commitAllowingStateLoss()
            }
            return
        }
        // Without an overlay there is no container, and nothing changes, including gameWebUrl.
        val container = overlayView?.getGameContainerId() ?: return
        val fragment = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IGameWebService::class.java)?.createGameWebFragment(url)
            ?: run {
                Logger.logError("GameRoomDelegate", "showGameWeb: IGameWebService not registered")
                return
            }
        // Recorded before the transaction so that the next call with this URL takes the reuse
        // path.
        gameWebUrl = url
        fm.beginTransaction().apply {
            if (existing != null) {
                // 同地址已在上面提前返回，这里先移除旧页面
                remove(existing)
            }
            add(container, fragment, GAME_WEB_TAG)
        }.commitAllowingStateLoss()
    }

    /**
     * Removes the page entirely and forgets its URL, so the next showGameWeb creates a new page.
     */
    private fun hideGameWeb() {
        gameWebUrl = null
        fragment.childFragmentManager.let { fm ->
            fm.findFragmentByTag(GAME_WEB_TAG)?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        }
    }

    // 仅隐藏网页 Fragment，保留其页面与地址
    private fun hideGameWebFragment() {
        val fm = getChildFragmentManager()
        val existing = fm.findFragmentByTag(GAME_WEB_TAG) ?: return
        fm.beginTransaction().hide(existing).commitAllowingStateLoss()
    }

    /**
     * Chooses what the web page does from the sync status: status 5 hides the page and the whole
     * overlay, 3 and 4 show a page, and any other status hides the page while keeping it.
     */
    private fun updateGameWeb(sync: PartyGameSync?) {
        if (sync == null) {
            Logger.logDebug("GameRoomDelegate", "updateGameWeb null")
            hideGameWebFragment()
            return
        }
        // Seated users load the player URL and others the guest watch URL. A blank URL leaves any
        // existing page as it is.
        val isPlayer = sync.seatOf(getSelfUserId()) != null
        Logger.logDebug("GameRoomDelegate", "updateGameWeb:${sync.roomStatus},isPlayer:$isPlayer,gameUrl:${sync.gameUrl},guestWatchUrl:${sync.guestWatchUrl}, gameSync.seatOf(selfUserId():${sync.seatOf(getSelfUserId())?.toJsonString()}")
        when (sync.roomStatus) {
            5 -> {
                hideGameWebFragment()
                hideGameOverlay()
            }

            3, 4 -> {
                val url = if (isPlayer) {
                    sync.gameUrl
                } else {
                    sync.guestWatchUrl
                }
                if (!url.isNullOrBlank()) {
                    showGameWeb(url)
                }
            }

            else -> hideGameWebFragment()
        }
    }

    /**
     * Hides the overlay and gaming button at once with no animation, cancelling any running ones
     * and resetting alpha, scale and both animation flags.
     */
    private fun hideGameOverlay() {
        overlayView?.animate()?.cancel()
        overlayView?.let { view ->
            view.visibility = View.GONE
            view.alpha = 1f
            view.scaleX = 1f
            view.scaleY = 1f
        }
        gameLayout?.visibility = View.GONE

        binding.gamingBtn.animate().cancel()
        binding.gamingBtn.visibility = View.GONE
        overlayShown = false
        overlayTransitioning = false
    }

    // ==================== 工具方法 ====================

    private fun getSelfUserId(): Long = UserInfo.getInstance().userId.toLongOrNull() ?: 0L

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes
     * 14 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = binding.root.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun getVoiceRoomManager() = fragment.voiceRoomManager

    private fun getHostActivity() = fragment.requireActivity()

    /** Role checks of the room, read from the manager's role and user state. */
    private fun com.zentetec.trtc.talk.room.manager.VoiceRoomManager.roomManager() = GameRoleAccess(this)

    /** Seat take/leave events of the room, bound to the fragment's view lifecycle. */
    private fun com.zentetec.trtc.talk.room.manager.VoiceRoomManager.seatController() =
        GameSeatEvents(this, getViewLifecycleOwner())

    private fun canManageProvider(): Boolean {
        return getVoiceRoomManager().roomManager().canManage()
    }

    private fun getChildFragmentManager() = fragment.childFragmentManager

    private fun getViewLifecycleOwner() = fragment.viewLifecycleOwner

    private fun showUserCard(seat: String, anchorView: String) {
        fragment.getUserCardData(seat, anchorView)
    }

    private fun showOnlineList() {
        fragment.showOnlineList()
    }

    /**
     * Shared reply handler for game actions. Only a resultCode of 0 with data updates roomInfo and
     * is rendered as "stateCallback", which takes permissions from the reply, before the caller's
     * extra step runs.
     */
    private fun newStateCallback(callback: (PartyGameSync) -> Unit = {}) =
        object : ToastResponseObserver<PartyGameSync>(getHostActivity()) {
            override fun onSuccessful(response: GamResponse<PartyGameSync>) {
                super.onSuccessful(response)
                if (response.resultCode != 0) {
                    return
                }
                val gameSync = response.data
                if (gameSync == null) {
                    return
                }
                roomInfo?.partyGameSummaryInfo = gameSync
                renderGameSync(gameSync, "stateCallback")
                callback.invoke(gameSync)
            }
        }

    companion object {
        private const val GAME_WEB_TAG = "PartyGameWebFragmentTag"
    }
}

/** The role questions the game room asks of its voice room manager. */
private class GameRoleAccess(private val manager: com.zentetec.trtc.talk.room.manager.VoiceRoomManager) {
    /**
     * Managing counts for the owner, a manager, or the host on seat zero; isSelfAdmin below uses
     * the same manager check.
     */
    fun canManage(): Boolean = manager.roleState.run { isOwner() || isManager() || isHostOnZeroSeat() }
    fun isSelfOwner(): Boolean = manager.roleState.isSelfOwner()
    fun isSelfAdmin(): Boolean = manager.roleState.isManager()
    fun isOwner(userId: String): Boolean = manager.roleState.isOwner(userId)
    /**
     * Admin status of another user is read from the room's manager list, and an unloaded list
     * counts as not admin.
     */
    fun isAdmin(userId: String): Boolean =
        manager.roomState.roomManagerMeta.value?.managerList?.contains(userId) == true

    fun observeRole(owner: androidx.lifecycle.LifecycleOwner, block: (RoomDefine.Role) -> Unit) {
        manager.userState.selfInfo.role.observe(owner) { block(it) }
    }
}

/** Reports seats that became taken or free, by comparing each new seat list with the last one. */
private class GameSeatEvents(
    private val manager: com.zentetec.trtc.talk.room.manager.VoiceRoomManager,
    private val owner: androidx.lifecycle.LifecycleOwner,
) {
    /**
     * Each call installs its own seat list observer with its own snapshot, so the take and leave
     * listeners track changes separately.
     */
    fun setOnSeatTake(block: (RoomDefine.SeatInfo) -> Unit) = watch(taken = true, block = block)
    fun setOnSeatLeave(block: (RoomDefine.SeatInfo) -> Unit) = watch(taken = false, block = block)

    private fun watch(taken: Boolean, block: (RoomDefine.SeatInfo) -> Unit) {
        // Seat objects are updated in place, so the user ids are copied to compare lists.
        fun snapshot(list: List<com.zentetec.trtc.talk.room.state.SeatState.SeatInfo>?) =
            list.orEmpty().associate { it.index to it.getUserId().orEmpty() }
        // The baseline is the seat list at registration, so seats already filled then are not
        // reported.
        var last = snapshot(manager.seatState.seatList.value)
        manager.seatState.seatList.observe(owner) { list ->
            val now = snapshot(list)
            // Only indexes in the new list are checked. A taken event reports the new occupant and
            // a leave event the previous one. Example: seat 3 changing from "42" to "57" reports
            // 57 as taken and 42 as leaving; changing from "" to "42" reports only the take.
            for ((index, after) in now) {
                val before = last[index].orEmpty()
                if (before == after) continue
                val userId = if (taken) after else before
                if (userId.isNotEmpty()) block(RoomDefine.SeatInfo().also { it.index = index; it.userId = userId })
            }
            last = now
        }
    }
}
