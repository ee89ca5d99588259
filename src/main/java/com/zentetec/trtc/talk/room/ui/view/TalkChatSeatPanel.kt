/*
 * Hosts the seat area of a voice room: a seat grid in a RecyclerView, a separate owner avatar
 * panel, a relation-slot grid and optional avatar views bound from outside by seat index. The
 * layout and adapter variant are chosen from the hosting context's RoomApi flags when the view is
 * constructed. attachToRoom must run before room data flows in; it registers LiveData observers on
 * the host fragment's view lifecycle, and their updates are written into the seat entities and the
 * owner panel and then pushed to the adapter and the bound panels. Seat index 0 is the owner, and
 * seat index n≥1 maps to seatEntities[n-1]. clearObservers and release undo this wiring.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.bean.PartyMeta
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.bean.Relation
import com.zentetec.trtc.talk.room.databinding.ViewTalkChatSeatPanelBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.ui.adapter.PaiPaiTalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.SimplyTalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.TalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.TalkRelationShipAdapter
import com.zentetec.trtc.talk.room.ui.adapter.bindSeatPanel
import com.zentetec.trtc.talk.room.ui.adapter.isCurrentSinger
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zy.gamlib.base.ktx.setGone
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Implements SeatActionHost so that its SeatActionDispatcher can ask for the host fragment, room
 * manager, seat list and option callback, and can ask for a seat to be redrawn.
 */
class TalkChatSeatPanel @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : FrameLayout(context, attr), SeatActionHost {

    companion object {
        private const val TAG = "TalkChatSeatPanel"
        private const val DEFAULT_SEAT_COUNT = 8
        private const val RELATION_COLUMNS = 3
    }

    /**
     * Created on first access, which happens in init through setupRecyclerView. The inflated
     * layout is attached to this panel.
     */
    val binding by lazy { inflateBinding() }

    /**
     * Uses the same precedence as inflateBinding: the karaoke check comes before the PaiPai check,
     * so a host that reports both gets the simple adapter.
     */
    val adapter by lazy { createAdapter() }
    /**
     * Adapter positions 0..7 hold seat indexes 1..8. This list object itself is handed to the
     * adapter, so changes made to its entities show up after a notify call without a new list
     * being set.
     */
    private val seatEntities = ArrayList<SeatEntity>(DEFAULT_SEAT_COUNT)
    /**
     * The owner seat, index 0, is kept out of the adapter list and is shown only in
     * ownerAvatarPanel and in any panel bound at index 0.
     */
    private val ownerSeatEntity = SeatEntity(0, null)

    private val relationShipAdapter by lazy { TalkRelationShipAdapter() }
    private val seatActionDispatcher = SeatActionDispatcher(this)
    /**
     * Kept so attachToRoom can push the last karaoke state to the adapter, even when
     * setKaraokeState was called before a room manager existed.
     */
    private var karaokeState: KaraokeSingState? = null
    private var karaokeEnabled = false

    /**
     * Each layout mode has its own manager instance, and each is created only when
     * getLayoutManagerFor first asks for its mode.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(context, 3) }

    private val paipaiLayoutManager by lazy { GridLayoutManager(context, 3) }

    private val ovalLayoutManager by lazy { OvalSeatLayoutManager() }

    private val karaokeLayoutManager by lazy { GridLayoutManager(context, 3) }

    /**
     * Appends eight empty entities each time it runs. init calls it once, before the adapter
     * receives the list.
     */
    fun initSeatEntities() {
        repeat(DEFAULT_SEAT_COUNT) { index ->
            seatEntities.add(SeatEntity(index, null))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecyclerView() {
        // The adapter gets the live list, so later writes to seatEntities need a notify call to be
        // displayed.
        adapter.setNewInstance(seatEntities)
        binding.recyclerView.apply {
            // Lets the pool keep up to nine recycled views each for view types 0 and 1, one more
            // than the default seat count.
            recycledViewPool.setMaxRecycledViews(0, 9)
            recycledViewPool.setMaxRecycledViews(1, 9)
            overScrollMode = OVER_SCROLL_NEVER
            // With no item animator, the frequent full and range refreshes redraw seats in place
            // instead of cross-fading.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = this@TalkChatSeatPanel.adapter
        }
        adapter.notifyDataSetChanged()
        // Only taps on the avatar child count. Because the adapter list is seatEntities, the
        // adapter position indexes it directly.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.civ_avatar) return@setOnItemChildClickListener
            seatEntities.getOrNull(position)?.let {
                seatActionDispatcher.onSeatClicked(it)
            }
        }
    }


    fun setupRelationShipPanel() {
        binding.relationShipPanel.apply {
            layoutManager = GridLayoutManager(context, RELATION_COLUMNS)
            itemAnimator = null
            adapter = relationShipAdapter
        }
    }

    /**
     * inflate with attachToRoot returns this panel, not the layout root, so the container is found
     * by id and then bound. If the context does not implement RoomApi, the default layout is used.
     */
    private fun inflateBinding(): ViewTalkChatSeatPanelBinding {
        val roomApi = context as? RoomApi
        val layout = when {
            roomApi?.iskaraoke() == true -> R.layout.view_talk_chat_seat_panel_simply
            roomApi?.isPaiPai() == true -> R.layout.view_talk_chat_seat_panel_paipai
            else -> R.layout.view_talk_chat_seat_panel
        }
        return LayoutInflater.from(context)
            .inflate(layout, this, true)
            .findViewById<ConstraintLayout>(R.id.container)!!
            .let(ViewTalkChatSeatPanelBinding::bind)
    }

    private fun createAdapter(): TalkLiveAdapter {
        val roomApi = context as? RoomApi
        return when {
            roomApi?.iskaraoke() == true -> SimplyTalkLiveAdapter()
            roomApi?.isPaiPai() == true -> PaiPaiTalkLiveAdapter()
            else -> TalkLiveAdapter()
        }
    }

    /**
     * Supplies the view whose on-screen area is treated as an overlay above the seats. It is asked
     * for again on every check, so it may return a different view over time or null.
     */
    var overlayTouchTargetProvider: (() -> View?)? = null
    var onOverlayAreaClick: (() -> Unit)? = null
    private var touchOnOverlay = false

    /**
     * A gesture that starts inside the overlay is consumed as a whole, down event included, so the
     * children never see it. onOverlayAreaClick fires only if the finger is also released inside.
     * For example, pressing inside, dragging out and releasing outside consumes every event and
     * fires nothing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchOnOverlay = isTouchInsideOverlay(ev)
            }

            MotionEvent.ACTION_UP -> {
                if (touchOnOverlay) {
                    touchOnOverlay = false
                    if (isTouchInsideOverlay(ev)) {
                        onOverlayAreaClick?.invoke()
                    }
                    return true
                }
            }

            // After a cancel the flag is false, so the cancel itself is passed on to the children.
            MotionEvent.ACTION_CANCEL -> {
                touchOnOverlay = false
            }
        }

        // If the finger started on the overlay, keep consuming the rest of the gesture
        // so it never reaches the seat RecyclerView.
        if (touchOnOverlay) return true

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reused on every hit test to avoid allocating.
     */
    private val overlayRect = Rect()

    /**
     * Compares the event's raw coordinates with the overlay's visible rectangle. It returns false
     * when there is no provider, the provider returns null, the overlay is not VISIBLE, or none of
     * it is visible.
     */
    fun isTouchInsideOverlay(ev: MotionEvent): Boolean {
        val overlay = overlayTouchTargetProvider?.invoke() ?: return false
        if (overlay.visibility != View.VISIBLE) return false
        if (!overlay.getGlobalVisibleRect(overlayRect)) return false
        return overlayRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    /**
     * Avatar views bound from outside through bindSeatAvatar, keyed by seat index, with 0 meaning
     * the owner. They are redrawn by refreshSeat, separately from the RecyclerView items.
     */
    private val avatarPanels = mutableMapOf<Int, AvatarLiveCenterView>()

    /**
     * Each entry removes one LiveData observer. clearObservers runs them all and then empties the
     * list.
     */
    private val observerDisposers = ArrayList<() -> Unit>()
    /**
     * Set membership is by object identity, so each SeatInfo instance gets exactly one lock
     * observer. An equal but distinct instance from a newer seat list is observed as well.
     */
    private val seatInfoSet =
        Collections.newSetFromMap(IdentityHashMap<SeatState.SeatInfo, Boolean>())



    /**
     * Returns null once the fragment is no longer added, so dispatched actions are not run against
     * a detached fragment.
     */
    override fun getActionFragment(): Fragment? = hostFragment?.takeIf { it.isAdded }

    override fun getActionRoomManager(): VoiceRoomManager? = roomManager

    override fun getActionSeats(): List<SeatEntity> = seatEntities

    override fun getSeatOptApi(): OnSeatOptApi? = onSeatOptApi

    fun getList(): ArrayList<SeatEntity> = seatEntities

    /**
     * Searches only the first maxSeatCount entries. A seat qualifies only if the seat list has
     * given it a SeatInfo, it has no user id and it is not locked. For example, with maxSeatCount
     * 4 and seats 1–4 taken, the result is null even if seat 5 is free.
     */
    override fun findEmptySeat(): SeatEntity? {
        return seatEntities
            .take(maxSeatCount)
            .firstOrNull { seat ->
                val info = seat.seatInfo
                info != null &&
                        info.userId.value.isNullOrBlank() &&
                        info.isLocked.value != true
            }
    }

    /**
     * Takes a seat index, not a position. Index 0, the owner, gives position -1 and skips the
     * adapter, but refreshSeat still redraws any panel bound at index 0.
     */
    override fun notifySeatChanged(index: Int) {
        val position = index - 1
        if (position in 0 until adapter.itemCount) {
            adapter.notifyItemChanged(position)
        }
        refreshSeat(index)
    }

    /**
     * Observers are removed first so no LiveData callback arrives during teardown. Keys are copied
     * before unbinding because unbindSeatAvatar removes from the same map. The binding and adapter
     * stay usable, and a later attachToRoom wires everything again.
     */
    fun release() {
        clearObservers()
        refreshLayout()
        relationShipAdapter.release()
        avatarPanels
            .keys
            .toList()
            .forEach(::unbindSeatAvatar)
        overlayTouchTargetProvider = null
        onOverlayAreaClick = null
        onSeatOptApi = null
        hostFragment = null
        roomManager = null
        adapter.viewsByUserId.clear()
        adapter.viewsBySeatIndex.clear()
    }

    /**
     * Saves the applier's child positions when the panel leaves the window, if the applier already
     * exists.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshLayout()
    }

    /**
     * Assigning the current mode does nothing. Any other value creates the layout applier if
     * needed and applies the mode. The initial GRID mode is never passed to the applier;
     * setupRecyclerView installs the grid manager directly.
     */
    internal var seatLayoutMode = SeatLayoutMode.GRID
        set(value) {
            if (field == value) return
            field = value
            layoutApplier.applyMode(value)
        }

    private fun getLayoutManagerFor(mode: SeatLayoutMode): RecyclerView.LayoutManager =
        when (mode) {
            SeatLayoutMode.GRID -> gridLayoutManager
            SeatLayoutMode.CIRCULAR -> ovalLayoutManager
            SeatLayoutMode.KARAOKE -> karaokeLayoutManager
            SeatLayoutMode.PAIPAI -> paipaiLayoutManager
        }

    /** The layout manager for [mode], for the seat-layout helpers in this package. */
    internal fun layoutManagerOf(mode: SeatLayoutMode): RecyclerView.LayoutManager = getLayoutManagerFor(mode)

    /**
     * Registers one lock observer per SeatInfo instance not seen before, and each observer redraws
     * its own seat index. LiveData hands the observer its current value once the owner is active,
     * so a seat may redraw right after registration.
     */
    fun observeSeatLockStates(owner: LifecycleOwner, seatInfoList: List<SeatState.SeatInfo>) {
        seatInfoList.forEach { seatInfo ->
            if (seatInfoSet.add(seatInfo)) {
                val observer = Observer<Boolean> {
                    notifySeatChanged(seatInfo.index)
                }
                val data = seatInfo.isLocked
                data.observe(owner, observer)
                observerDisposers.add { data.removeObserver(observer) }
            }
        }
    }

    /**
     * Kept as an explicit Lazy so refreshLayout can test isInitialized and avoid building the
     * applier only to save positions.
     */
    private val layoutApplierLazy: Lazy<SeatLayoutApplier> = lazy {
        SeatLayoutApplier(
            binding.root,
            binding.recyclerView,
            binding.relationShipPanel,
            binding.ownerAvatarPanel,
            ::getLayoutManagerFor,
        )
    }
    private val layoutApplier by layoutApplierLazy

    /**
     * These three references are set by attachToRoom and cleared by release. Code that runs before
     * attach or after release finds them null and returns early.
     */
    private var onSeatOptApi: OnSeatOptApi? = null
    private var hostFragment: Fragment? = null
    private var roomManager: VoiceRoomManager? = null
    /**
     * Limits findEmptySeat and is copied into adapter.maxCount. setMaxSeatCount keeps it between 1
     * and the seat list size.
     */
    private var maxSeatCount: Int = DEFAULT_SEAT_COUNT

    /**
     * Property initializers above this block run before it, in declaration order. Any property
     * that setup code reads must be declared above it. The seat entities must exist before
     * setupRecyclerView hands the list to the adapter.
     */
    init {
        initSeatEntities()
        setupRecyclerView()
        setupRelationShipPanel()
        setupOwnerPanel()
        val isKaraoke = (context as? RoomApi)?.iskaraoke()
        Logger.logInfo(TAG, "init panel@${hashCode()} karaoke:$isKaraoke")
    }

    /**
     * Each meta is stored in the user manager and then drawn on every view showing that user: the
     * owner panel, the RecyclerView item found by tag and any externally bound panel. A null or
     * empty list changes nothing.
     */
    private fun applyPartyMetas(manager: VoiceRoomManager, partyMetas: List<PartyMeta>?) {
        if (partyMetas.isNullOrEmpty()) return
        partyMetas.forEach { meta ->
            manager.userManager.putPartyMeta(meta.userId, meta)
            if (ownerSeatEntity.getUserId() == meta.userId) {
                bindPartyMeta(binding.ownerAvatarPanel, meta)
            }
            findAvatarViewByTag(meta.userId)?.let { bindPartyMeta(it, meta) }
            findAvatarViewByUserId(meta.userId)?.let { bindPartyMeta(it, meta) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onSeatListChanged(
        manager: VoiceRoomManager,
        owner: LifecycleOwner,
        seatList: List<SeatState.SeatInfo>,
    ) {
        Logger.logInfo(TAG, "onSeatListChanged panel@${hashCode()} size:${seatList.size}")
        if (seatList.isEmpty()) {
            clearOwnerPanel()
            seatEntities.forEach {
                it.seatInfo = null
                it.userInfo = null
            }
            adapter.notifyDataSetChanged()
            refreshAllSeats()
            return
        }
        observeSeatLockStates(owner, seatList)
        seatList.forEach { seatInfo ->
            if (seatInfo.index == 0) {
                ownerSeatEntity.userInfo = manager.userState
                    .userMap[seatInfo.getUserId()]
                updateOwnerPanel(seatInfo, manager)
                return@forEach
            }
            val seatPosition = seatInfo.index - 1
            seatEntities.getOrNull(seatPosition)?.let {
                it.seatInfo = seatInfo
                it.userInfo = manager.userState
                    .userMap[seatInfo.getUserId()]
            }
        }
        adapter.notifyDataSetChanged()
        refreshAllSeats()
        // Looks up user info a second time for seats that have a user id but were left without
        // info.
        seatEntities.forEach { entity ->
            if (entity.userInfo == null && !entity.getUserId().isNullOrBlank()) {
                entity.userInfo = manager.userState.userMap[entity.getUserId()]
            }
        }
        manager.roomState
            .userRelationMap
            .value
            ?.let { updateRelationShip(it) }
    }

    /**
     * Only occupied seats are updated. The wave is set on both the adapter item view and any bound
     * panel for that user, and the owner panel is handled separately.
     */
    private fun applyTalkingUsers(talkingUsers: Set<String>) {
        seatEntities.forEach { entity ->
            val userId = entity.seatInfo?.getUserId()
            if (userId.isNullOrBlank()) {
                return@forEach
            }
            val shouldTalk = talkingUsers.contains(userId)
            findAvatarViewByTag(userId)?.let { updateSpeakingState(it, shouldTalk) }
            findAvatarViewByUserId(userId)?.let { updateSpeakingState(it, shouldTalk) }
        }
        ownerSeatEntity.seatInfo?.getUserId()
            ?.takeIf { it.isNotBlank() }
            ?.let { userId ->
                updateSpeakingState(binding.ownerAvatarPanel, talkingUsers.contains(userId))
            }
    }


    /**
     * A status of 0 shows the mic as open and 1 as muted. Views that are not bound to a user are
     * left unchanged.
     */
    fun setUserMuteStatus(userId: String?, isUnmuted: Boolean) {
        if (userId.isNullOrBlank()) return

        // Look in the seat list first, then the owner panel, then the externally bound panels
        var targetView = findAvatarViewByTag(userId)

        if (targetView == null) {
            if (ownerSeatEntity.getUserId() == userId) {
                targetView = binding.ownerAvatarPanel
            } else {
                targetView = findAvatarViewByUserId(userId)
            }
        }

        if (targetView != null && targetView.isBindInfo()) {
            val status = if (isUnmuted) 0 else 1
            targetView.setMuteStatus(status)
        }
    }

    /**
     * Fills six slots, two rows of RELATION_COLUMNS, each starting as an empty Relation. Slot =
     * idx - 2 - (idx-1)/4, where idx is the value from findSeatPositionByUserId: 2→0, 3→1, 4→2,
     * 6→3, 7→4, 8→5. Values up to 1, and 5, are skipped. A relation is kept only when the seat one
     * below, idx-1, is occupied. Relations whose user has no seat get -1 and are dropped.
     */
    private fun updateRelationShip(relations: Map<String, Relation>) {
        val desiredSize = 2 * RELATION_COLUMNS
        val aligned = ArrayList<Relation>(desiredSize).apply {
            repeat(desiredSize) {
                add(Relation())
            }
        }
        relations.forEach { (userId, relation) ->
            val seatPosition = findSeatPositionByUserId(userId)
            val userSeatIndex = seatPosition

            // Seats at the start of each row of four have no relation slot
            if (userSeatIndex > 1) {
                if ((userSeatIndex - 1) % 4 != 0) {
                    val index = userSeatIndex - 2 - (userSeatIndex - 1) / 4
                    if (index in 0 until desiredSize && !isSeatEmpty(userSeatIndex - 1)) {
                        aligned[index] = relation
                    }
                }
            }
        }
        relationShipAdapter.updateRelations(aligned)
    }

    /**
     * Applies only to externally bound panels. A panel is hidden when no room manager is attached;
     * it is reset and marked unbound when its seat has no user. Otherwise it is shown and filled
     * by bindSeatPanel.
     */
    fun refreshSeat(seatIndex: Int) {
        val panel = avatarPanels[seatIndex] ?: return
        val roomManager = roomManager ?: run {
            panel.visibility = View.GONE
            return
        }
        val seat = getSeatEntityByIndex(seatIndex)
        if (seat == null || !seat.hasUserId()) {
            panel.visibility = View.GONE
            panel.reset()
            panel.setBindInfo(false)
            return
        }
        panel.visibility = View.VISIBLE
        bindSeatPanel(panel, seat, roomManager)
    }

    private fun refreshAllSeats() {
        if (avatarPanels.isEmpty()) return
        // The keys are copied so the loop does not iterate the live map.
        avatarPanels.keys.toList().forEach(::refreshSeat)
    }

    fun refreshLayout() {
        if (layoutApplierLazy.isInitialized()) {
            layoutApplier.saveChildPositions()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMaxSeatCount(value: Int) {
        val coerced = value.coerceIn(1, seatEntities.size.coerceAtLeast(1))
        if (maxSeatCount == coerced && adapter.maxCount == coerced) return
        maxSeatCount = coerced
        adapter.maxCount = coerced
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setKaraokeState(state: KaraokeSingState?, voiceFlag: Boolean = true) {
        karaokeState = state
        karaokeEnabled = voiceFlag
        adapter.singState = state
        adapter.karaokeEnabled = voiceFlag
        val manager = roomManager ?: return
        ownerSeatEntity.seatInfo?.let { updateOwnerPanel(it, manager) }
        adapter.notifyDataSetChanged()
        refreshAllSeats()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun attachToRoom(baseRoomLiveFragment: Fragment, voiceRoomManager: VoiceRoomManager) {
        clearObservers()
        this.hostFragment = baseRoomLiveFragment
        this.roomManager = voiceRoomManager
        // Implementing OnSeatOptApi is optional for the host. Without it, only a warning is logged
        // and getSeatOptApi returns null.
        onSeatOptApi = baseRoomLiveFragment as? OnSeatOptApi
        if (onSeatOptApi == null) {
            Logger.logWarning(TAG, "host fragment does not implement OnSeatOptApi:$baseRoomLiveFragment")
        }
        adapter.voiceRoomManager = voiceRoomManager
        adapter.singState = karaokeState
        adapter.karaokeEnabled = karaokeEnabled
        seatActionDispatcher.reset()

        val owner = baseRoomLiveFragment.viewLifecycleOwner
        val userRelationMap = voiceRoomManager.roomState.userRelationMap
        // A null map is treated as empty, which clears all six relation slots.
        val relationObserver = Observer<Map<String, Relation>?> {
            updateRelationShip(it ?: emptyMap())
        }
        userRelationMap.observe(owner, relationObserver)
        observerDisposers.add { userRelationMap.removeObserver(relationObserver) }

        val seatList = voiceRoomManager.seatState.seatList
        val seatListObserver = Observer<List<SeatState.SeatInfo>?> {
            onSeatListChanged(voiceRoomManager, owner, it ?: emptyList())
        }
        seatList.observe(owner, seatListObserver)
        observerDisposers.add { seatList.removeObserver(seatListObserver) }

        val talkingUsers = voiceRoomManager.mediaState.speakingUsers()
        val talkingObserver = Observer<Set<String>?> {
            applyTalkingUsers(it ?: emptySet())
        }
        talkingUsers.observe(owner, talkingObserver)
        observerDisposers.add { talkingUsers.removeObserver(talkingObserver) }

        val partyValueMeta = voiceRoomManager.roomState.partyValueMeta
        val partyObserver = Observer<PartyValueMeta?> {
            applyPartyMetas(voiceRoomManager, it?.onMicScoreMap)
        }
        partyValueMeta.observe(owner, partyObserver)
        observerDisposers.add { partyValueMeta.removeObserver(partyObserver) }

        val ktvSyncMeta = voiceRoomManager.roomState.ktvSyncMeta
        // The emitted value is not read. Any change in karaoke sync state redraws the owner panel
        // and every seat, because singer tags depend on the room's current karaoke state.
        val ktvObserver = Observer<KtvSyncMeta.CurrentState?> {
            ownerSeatEntity.seatInfo?.let { seatInfo ->
                updateOwnerPanel(seatInfo, voiceRoomManager)
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            refreshAllSeats()
        }
        ktvSyncMeta.observe(owner, ktvObserver)
        observerDisposers.add { ktvSyncMeta.removeObserver(ktvObserver) }

        Logger.logInfo("TalkChatSeatPanel", "attach panel@${hashCode()} host@${baseRoomLiveFragment.hashCode()} attached=${isAttachedToWindow} parent=${(parent as? View)?.id ?: "null"}")
    }

    /**
     * The owner's user info is always looked up again. Other seats are looked up only when their
     * info is missing, and the adapter is notified only if one of them changed. Bound panels are
     * redrawn in every case.
     */
    fun refreshSeats() {
        val roomManager = roomManager ?: return
        ownerSeatEntity.seatInfo?.let {
            ownerSeatEntity.userInfo = roomManager.userState
                .userMap[it.getUserId()]
            updateOwnerPanel(it, roomManager)
        }
        var updated = false
        seatEntities.forEach { entity ->
            if (entity.userInfo == null) {
                val userId = entity.seatInfo?.getUserId()
                if (!userId.isNullOrBlank()) {
                    entity.userInfo = roomManager.userState
                        .userMap[userId]
                    updated = true
                }
            }
        }
        if (updated) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        refreshAllSeats()
    }

    /**
     * Optional callback that the host fragment can implement; getSeatOptApi hands it to the action
     * dispatcher.
     */
    interface OnSeatOptApi {
        fun showUserProfileCard(
            userId: String,
            avatar: String,
            function: () -> Unit,
        )
    }

    /**
     * A missing avatar or wave decoration is passed as an empty string.
     */
    fun bindPartyMeta(view: AvatarLiveCenterView, meta: PartyMeta) {
        view.setPartyValue(meta.score)
        view.setSeatGender(meta.gender)
        view.updateSvgaFrame(meta.getAvatarDecorate()?.url ?: "")
        view.updateWaveImage(meta.getWaveDecorate()?.url ?: "")
    }

    /**
     * The wave is started only if it is not already running, so repeated speaking updates do not
     * restart it. Stopping is unconditional.
     */
    fun updateSpeakingState(view: AvatarLiveCenterView, isTalking: Boolean) {
        if (isTalking) {
            if (!view.isWaveActive()) {
                view.setWaveState(true)
            }
        } else {
            view.setWaveState(false)
        }
    }

    /**
     * Tag precedence: the current singer gets the live tag, then the room owner gets the owner
     * tag, and anyone else gets the seat-index tag. Mute display: a pending new-seat entry for the
     * current user means open, and the entry is removed so it affects one update only. Otherwise
     * an audio-locked seat shows muted, and a user with no audio stream shows muted only when the
     * stream flag is explicitly false; a null flag shows open.
     */
    private fun updateOwnerPanel(
        seatInfo: SeatState.SeatInfo,
        roomManager: VoiceRoomManager,
    ) {
        ownerSeatEntity.seatInfo = seatInfo
        val userId = seatInfo.userId.value
        if (userId.isNullOrBlank()) {
            clearOwnerPanel()
            return
        }
        binding.ownerAvatarPanel.apply {
            setPartyValueVisible(true)
            when {
                userId.isCurrentSinger(roomManager) -> {
                    showLiveTag()
                }

                roomManager.roleState.isOwner(userId) -> {
                    hideLiveTag()
                    showOwnerTag()
                }

                else -> {
                    hideLiveTag()
                    setSeatTag(seatInfo.index)
                }
            }
            setBindInfo(true)
            setTitle(seatInfo.name.value ?: "")
            loadAvatar(roomManager.userManager.resolveAvatarUrl(userId, seatInfo.avatarUrl.value))
            roomManager.roomState
                .partyValueMeta
                .value
                ?.onMicScoreMap
                ?.find { it.userId == userId }
                ?.let { bindPartyMeta(this, it) }
            val mySelfUserId = roomManager.roleState.getMySelfUserId()
            when {
                // The current user has just taken a seat: show the mic as open regardless of the stream state
                roomManager.seatState.newOnSeatInfoMap.get(mySelfUserId) != null -> {
                    setMuteStatus(0)
                    roomManager.seatState.newOnSeatInfoMap.remove(mySelfUserId)
                }

                seatInfo.isAudioLocked.value == true -> {
                    setMuteStatus(1)
                }

                else -> {
                    setMuteStatus(
                        if (ownerSeatEntity.userInfo?.hasAudioStream?.value == false) {
                            1
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }

    /**
     * Puts the owner panel back to an unbound, empty state at index 0 with the mic shown open.
     */
    fun clearOwnerPanel() {
        binding.ownerAvatarPanel.apply {
            reset()
            setIndex(0)
            setMuteStatus(0)
            setBindInfo(false)
            seatTag.setGone()
            setPartyValueVisible(false)
        }
    }

    /**
     * Registers a panel for a seat index and draws it right away. The click handler resolves the
     * seat at tap time, so it follows later seat-list changes.
     */
    fun bindSeatAvatar(
        seatIndex: Int,
        panel: AvatarLiveCenterView,
    ) {
        avatarPanels[seatIndex] = panel
        panel.avatarView.setOnSingleClickListener {
            getSeatEntityByIndex(seatIndex)?.let { seat ->
                seatActionDispatcher.onSeatClicked(seat) // 座位点击事件
            }
        }
        refreshSeat(seatIndex)
    }

    /**
     * Unknown indexes are ignored. The panel is hidden and reset because its owner may keep
     * displaying it.
     */
    fun unbindSeatAvatar(index: Int) {
        val panel = avatarPanels.remove(index) ?: return
        panel.avatarView.setOnClickListener(null)
        panel.avatarView.setOnLongClickListener(null)
        panel.visibility = View.GONE
        panel.reset()
    }

    /**
     * Tapping an occupied owner seat opens the profile card. Tapping an empty one is allowed only
     * for the room owner or a host, checked against the current session id; other users get a
     * toast.
     */
    fun setupOwnerPanel() {
        binding.ownerAvatarPanel.avatarView.setOnSingleClickListener {
            if (ownerSeatEntity.hasUserId()) {
                seatActionDispatcher.showProfileCard(ownerSeatEntity) // 头像点击事件
                return@setOnSingleClickListener
            }
            val manager = roomManager ?: return@setOnSingleClickListener
            if (!(manager.roleState.isSelfOwner() ||
                        manager.roleState.isHost(AppStore.getSessionId()))
            ) {
                ToastUtil.toastShortMessage("只有房主或主持人可以操作")
                return@setOnSingleClickListener
            }
            seatActionDispatcher.onSeatClicked(ownerSeatEntity)
        }
    }

    /**
     * The identity set is cleared too, so the next seat list registers fresh lock observers.
     */
    fun clearObservers() {
        observerDisposers.forEach { it() }
        observerDisposers.clear()
        seatInfoSet.clear()
    }

    /**
     * Reads the room manager's seat list rather than the local entities. It returns -1 when not
     * attached, when no list has arrived yet, or when the user is not seated.
     */
    fun findSeatIndexByUserId(userId: String): Int {
        return roomManager
            ?.seatState
            ?.seatList
            ?.value
            ?.firstOrNull { it.userId.value == userId }
            ?.index
            ?: -1
    }

    /**
     * Depends on adapter item views being tagged with their user id, so it only finds seats whose
     * item view currently exists in the RecyclerView.
     */
    fun findAvatarViewByTag(userId: String?): AvatarLiveCenterView? {
        if (userId.isNullOrBlank()) return null
        val itemView = binding.recyclerView.findViewWithTag<View>(userId)
        return itemView?.findViewById<AvatarLiveCenterView>(R.id.talkLiveAvatarPanel)
    }

    fun findSeatPositionByUserId(userId: String): Int {
        return seatEntities.firstOrNull { it.seatInfo?.userId?.value == userId }?.getSeatIndex() ?: -1
    }

    /**
     * For the owner, a panel bound at index 0 wins. If there is none, the search continues through
     * the regular seats.
     */
    fun findAvatarViewByUserId(userId: String?): AvatarLiveCenterView? {
        if (userId.isNullOrBlank()) return null
        if (ownerSeatEntity.getUserId() == userId) {
            avatarPanels[0]?.let { return it }
        }
        val seat = seatEntities.firstOrNull { it.getUserId() == userId } ?: return null
        return avatarPanels[seat.getSeatIndex()]
    }

    /**
     * Index 0 resolves to the owner entity. Otherwise the first entity whose SeatInfo has that
     * index is used, or an entity without SeatInfo whose indexShow matches, falling back to
     * position index-1. For example, 3 resolves to seatEntities[2] when no entity claims index 3.
     */
    private fun getSeatEntityByIndex(seatIndex: Int): SeatEntity? {
        if (seatIndex == 0) return ownerSeatEntity
        return seatEntities.firstOrNull {
            (it.seatInfo?.index == seatIndex) || (it.seatInfo == null && it.indexShow == seatIndex)
        }
            ?: seatEntities.getOrNull(seatIndex - 1)
    }

    /**
     * Treats out-of-range indexes, including 0, seats without SeatInfo and seats with a blank user
     * id all as empty.
     */
    fun isSeatEmpty(seatIndex: Int): Boolean {
        return seatEntities.getOrNull(seatIndex - 1)?.seatInfo?.userId?.value?.isNullOrBlank()
            ?: true
    }

    fun getOwnerAvatarPanel(): AvatarLiveCenterView {
        return binding.ownerAvatarPanel
    }
}
