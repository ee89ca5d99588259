/*
 * Runs the PaiPai mode of a voice-room fragment. It swaps the normal seat panel for a five-seat
 * PAIPAI panel with an overlay on top, turns overlay clicks into PaiPaiViewModel calls and confirm
 * dialogs, and plays the bid-quote and result animations. Pushes arrive through onSummaryUpdated
 * (which builds the layout once via ensureBindings), onInfoUpdated, onPaiPaiResult,
 * onPaiPaiBidQuote and setWinningSeats; each stores state in fields and redraws through
 * refreshOverlay. Observers added while bound are kept as removal lambdas, so clear and
 * restoreDefaultLayout can detach them, and a generation counter makes stale async callbacks of
 * earlier bids do nothing.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGADynamicEntity
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.ui.view.removeSeatPanels
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiBidQuoteContent
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInfo
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInviteContent
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultContent
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultWinner
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment
import app.image.ImageLoader2
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.opensource.svgaplayer.SVGACallback2
import com.zy.gamlib.base.ktx.dpToPx
import com.zy.gamlib.base.ktx.releaseImage
import com.zy.gamlib.base.view.BaseXpopup
import app.recharge.RechargeParameters
import service.ServiceLocator

/**
 * 拍拍房间 Fragment 代理，集中处理观察绑定、浮窗 UI、SVGA 喊价和结果播放。
 */
class PaiPaiRoomDelegate(
    private val fragment: BaseRoomLiveFragment
) {
    /**
     * Read once when the delegate is constructed, so the fragment's binding must already exist
     * then; this field keeps pointing at that same binding instance afterwards.
     */
    private val binding: FragmentRoomTalkLiveBaseBinding = fragment.binding

    /**
     * Each entry removes one observer registered through observeWhileBound; removeBoundObservers
     * runs every entry and then empties the list.
     */
    private val cleanupActions = mutableListOf<() -> Unit>()
    /**
     * Non-null only between ensureBindings and clear or restoreDefaultLayout; every use goes
     * through ?. so pushes arriving while unbound are stored in fields but not drawn.
     */
    private var overlay: PaiPaiOverlayView? = null

    /**
     * Created lazily by getOrCreateBidQuoteView and reused for later bids; clearBidQuoteView
     * detaches it from the root and nulls it so the next bid builds a new one.
     */
    private var bidQuoteView: AppCompatImageView? = null
    /**
     * Pending avatar request of the latest bid; it is cleared before each new bid and on hide so a
     * late bitmap cannot be drawn into an older SVGA entity.
     */
    private var bidQuoteAvatarTarget: CustomTarget<Bitmap>? = null

    // 每次喊价或清理时递增，用于丢弃过期的加载回调
    private var bidQuoteGeneration = 0L
    /**
     * Latest room snapshot; refreshOverlay, submitBid and the gifting actions return early while
     * it is null.
     */
    private var info: PaiPaiInfo? = null
    /**
     * Makes ensureBindings build the layout and register observers only once; clear and
     * restoreDefaultLayout reset it so the next summary rebuilds.
     */
    private var bound = false
    /**
     * Keeps the result effect to one scheduling per run of status-4 updates; onInfoUpdated clears
     * it as soon as a push has any other status.
     */
    private var resultShown = false
    /**
     * Last pushed result, handed to the overlay on every refresh until the round id changes or a
     * summary arrives.
     */
    private var lastResult: PaiPaiResultContent? = null
    /**
     * Set by showPendingApplyTip; refreshOverlay turns the owner's red dot back on after each
     * updateFromInfo until resetResultState clears the flag.
     */
    private var pendingRedDot = false
    /**
     * Copy of the winners from setWinningSeats, reapplied after each updateFromInfo so redraws
     * keep the winner slots.
     */
    private var winningSeats: List<PaiPaiResultWinner>? = null
    /**
     * Set by requestGiftRound to drop repeated quick-reach taps, and cleared here on new info (see
     * onInfoUpdated), on summary and on clear.
     */
    internal var actionLoading = false

    /**
     * Compares the new snapshot with the previous one to decide each side effect separately:
     * unlocking actionLoading, dropping round-bound result data, refreshing the manage guest list,
     * and starting the result effect.
     */
    fun onInfoUpdated(paipaiInfo: PaiPaiInfo) {
        val oldInfo = info
        val oldApprovedGuests = oldInfo?.approvedGuests
        val newApprovedGuests = paipaiInfo.approvedGuests
        val approvedGuestsChanged =
            oldApprovedGuests != newApprovedGuests
        val oldQueueSize = oldInfo?.guestQueueSize
        val guestQueueSizeChanged =
            oldQueueSize != paipaiInfo.guestQueueSize
        // actionLoading stays set only while status stays 3 with the same round and the same
        // gifting progress. Example: round 7, progress 40 → round 7, progress 40 keeps it;
        // progress 40 → 60, round 7 → 8, or status 3 → 4 each clear it.
        if (
            paipaiInfo.roomStatus != 3 ||
            oldInfo?.currentRound?.id != paipaiInfo.currentRound?.id ||
            oldInfo?.giftingInfo?.currentProgress != paipaiInfo.giftingInfo?.currentProgress
        ) {
            actionLoading = false
        }
        // Result data is tied to the round it was produced in, so it is dropped only when the
        // round changes; otherwise refreshOverlay reapplies it on top of the new info.
        if (oldInfo?.currentRound?.id != paipaiInfo.currentRound?.id) {
            resetResultState()
        }
        // Stored before refreshOverlay because that method reads the field, not the parameter.
        info = paipaiInfo
        refreshOverlay()
        // The manage fragment's guest list is rebuilt only when approved guests or queue size
        // differ, and only if that fragment is currently shown under its tag.
        if (approvedGuestsChanged || guestQueueSizeChanged) {
            (fragment.childFragmentManager.findFragmentByTag("PaiPaiManage") as? PaiPaiManageFragment)
                ?.refreshGuestList()
        }
        // Repeated status-4 pushes play the effect once because showResultEffect checks
        // resultShown; any other status re-arms it for the next result.
        if (paipaiInfo.roomStatus == 4) {
            showResultEffect(paipaiInfo.result)
        } else {
            resultShown = false
        }
    }

    /**
     * Turns PaiPai mode on: does nothing when the room carries no summary, otherwise builds the
     * layout once and replaces info. Unlike onInfoUpdated it always clears loading and result
     * state, even within the same round.
     */
    fun onSummaryUpdated(roomInfo: VoiceRoomInfo) {
        val summaryInfo = roomInfo.paipaiSummaryInfo ?: return
        // Must run before refreshOverlay so the overlay exists to receive the new info.
        ensureBindings()
        actionLoading = false
        resetResultState()
        info = summaryInfo
        refreshOverlay()
    }

    /**
     * 清理浮层玩法数据和运行时绑定。
     */
    fun clear() {
        // Observers go first so no LiveData callback reaches the overlay while it is torn down;
        // unlike restoreDefaultLayout this leaves the seat containers untouched and resets all
        // data fields.
        removeBoundObservers()
        // Also bumps the bid generation, so avatar and SVGA callbacks still in flight return
        // without effect.
        clearBidQuoteView()
        overlay?.unbindPanel()
        (overlay?.parent as? ViewGroup)?.removeView(overlay)
        overlay = null
        info = null
        bound = false
        resultShown = false
        actionLoading = false
        resetResultState()
    }

    /**
     * 退出拍拍布局，恢复普通连麦面板。
     */
    fun restoreDefaultLayout() {
        // Same teardown of observers, bid view and overlay as clear, but info and the result
        // fields are kept; only bound is reset, so a later onSummaryUpdated rebuilds the PaiPai
        // layout.
        removeBoundObservers()
        clearBidQuoteView()
        overlay?.unbindPanel()
        (overlay?.parent as? ViewGroup)?.removeView(overlay)
        overlay = null
        // The PAIPAI panel is found by id anywhere under the root and released before its
        // container is emptied.
        findSeatPanel()?.let { existingPanel ->
            (existingPanel.parent as? ViewGroup)?.removeView(existingPanel)
            existingPanel.release()
        }
        binding.middleHighSeatContainer.run {
            removeSeatPanels()
            removeAllViews()
            visibility = View.GONE
        }
        binding.karaokeJukeboxContainer.visibility = View.VISIBLE
        binding.karaokeSingingContainer.visibility = View.GONE
        binding.stageContainer.visibility = View.GONE
        binding.talkChatSeatPanelContainer.run {
            removeSeatPanels()
            removeAllViews()
            visibility = View.VISIBLE
        }
        // The container was just emptied, so this normally adds a fresh default panel with the
        // shared id.
        ensureDefaultSeatPanel()
        // findSeatPanel searches the whole root; the PAIPAI panel is already removed, so this
        // reaches the panel just added.
        findSeatPanel()?.seatLayoutMode = SeatLayoutMode.GRID
        // Puts onLinePanel back below the normal seat container instead of the PAIPAI one.
        setOnLinePanelAnchor(R.id.talkChatSeatPanelContainer)
        // Forces a new layout pass after the visibility and child changes above.
        binding.root.requestLayout()
        binding.root.invalidate()
        bound = false
    }

    /**
     * The result is kept in lastResult so later refreshes reapply it, shown on the overlay at
     * once, and its effect scheduled once through the resultShown guard.
     */
    fun onPaiPaiResult(content: PaiPaiResultContent) {
        Logger.logInfo(TAG, "onPaiPaiResult")
        lastResult = content
        overlay?.showResultContent(content)
        showResultEffect(content)
    }

    fun onPaiPaiBidQuote(content: PaiPaiBidQuoteContent) {
        // Bids are dropped unless the PaiPai layout is bound and the fragment is still attached.
        if (!bound || overlay == null || fragment.isDetached || !fragment.isAdded) return
        val bidView = getOrCreateBidQuoteView()
        // Every bid gets a new generation; callbacks of earlier bids compare their captured value,
        // stop, and never show or hide the view for the newer one.
        val generation = ++bidQuoteGeneration
        // The previous avatar request and image are cancelled before the view is reused.
        bidQuoteAvatarTarget?.let { Glide.with(bidView).clear(it) }
        bidQuoteAvatarTarget = null
        Glide.with(bidView).clear(bidView)
        bidView.releaseImage()
        val svgaEntity = SVGADynamicEntity()
        // The price and the label go into two named SVGA slots at 20 and 12; setBidQuoteText
        // shrinks either one that would be wider than 61 px.
        setBidQuoteText(svgaEntity, content.quotedPrice.toString(), textSize = 20f, drawerKey = "img_371")
        setBidQuoteText(svgaEntity, "拍拍出价", textSize = 12f, drawerKey = "img_370")
        val avatarUrl = resolveQuoterAvatarUrl(content.quoteUid)
        // Without an avatar URL the animation plays at once; with one, playback waits for the
        // avatar load and still starts on failure or clear, just without the avatar.
        if (avatarUrl.isBlank()) {
            loadSvgaEffect(bidView, svgaEntity, generation)
        } else {
            bidQuoteAvatarTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (generation != bidQuoteGeneration) return
                    setBidQuoteAvatar(svgaEntity, resource)
                    loadSvgaEffect(bidView, svgaEntity, generation)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (generation != bidQuoteGeneration) return
                    loadSvgaEffect(bidView, svgaEntity, generation)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (generation != bidQuoteGeneration) return
                    loadSvgaEffect(bidView, svgaEntity, generation)
                }
            }
            // circleCrop gives a round avatar; the target is kept in a field so a newer bid or a
            // hide can cancel it.
            Glide.with(bidView)
                .asBitmap()
                .load(avatarUrl)
                .circleCrop()
                .into(bidQuoteAvatarTarget!!)
        }
    }

    fun onPaiPaiInvite(content: PaiPaiInviteContent) {
        // The room id is read when the invite arrives; confirm and cancel both send a reply
        // through replyInvite, differing only in the accepted flag.
        val hostActivity = requireActivity()
        val roomId = voiceRoomManager.roomState.roomId
        // Activity-scoped, so every call here gets the same PaiPaiViewModel instance while the
        // host activity lives.
        val viewModel = ViewModelProvider(hostActivity).get(PaiPaiViewModel::class.java)
        val confirm: (Boolean) -> Unit = { accepted ->
            viewModel.replyInvite(roomId, content, accepted, hostActivity)
        }
        // Outside taps do not dismiss the dialog, so the invite is closed through one of its two
        // buttons.
        val builder = XPopup.Builder(hostActivity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
        val dialog = PaiPaiInviteDialog(hostActivity).apply {
            onConfirm = { confirm(true) }
            onCancel = { confirm(false) }
        }
        builder.asCustom(dialog).show()
    }

    private fun ensureBindings() {
        if (bound) return
        // Set before the work so a reentrant call returns at once.
        bound = true
        Logger.logInfo(TAG, "ensureBindings")

        // 拍拍复用 TalkChatSeatPanel，重绑前先释放原有面板。
        binding.talkChatSeatPanelContainer.run {
            removeSeatPanels()
            findSeatPanel()?.let { existingPanel ->
                (existingPanel.parent as? ViewGroup)?.removeView(existingPanel)
                existingPanel.release()
            }
            // INVISIBLE rather than GONE keeps the normal container's space in the layout while
            // the PAIPAI panel is shown elsewhere.
            visibility = View.INVISIBLE
        }
        binding.middleHighSeatContainer.run {
            removeSeatPanels()
            removeAllViews()
            visibility = View.VISIBLE
        }
        val seatPanel = TalkChatSeatPanel(requireActivity()).apply {
            // Shares the default panel's id so findSeatPanel and restoreDefaultLayout can find it;
            // the old panel with this id has just been removed, so only one exists.
            id = R.id.talkChatSeatPanel
            setBackgroundColor(Color.TRANSPARENT)
            attachToRoom(this@PaiPaiRoomDelegate.fragment, voiceRoomManager)
            seatLayoutMode = SeatLayoutMode.PAIPAI
            // The PAIPAI panel is capped at five seats.
            setMaxSeatCount(5)
        }
        binding.middleHighSeatContainer.addView(
            seatPanel,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        binding.karaokeJukeboxContainer.visibility = View.GONE
        binding.karaokeSingingContainer.visibility = View.GONE
        binding.stageContainer.visibility = View.VISIBLE

        // Each overlay click callback routes to one delegate method; the overlay is attached to
        // stageContainer, which is made visible above.
        val overlayView = PaiPaiOverlayView(fragment.requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            bindPanel(seatPanel, voiceRoomManager)
            onManageClick = { showManageFragment() }
            onApplyClick = { showApplyGuestList() }
            onBidClick = { bid -> submitBid(bid) }
            onEndClick = { handleEnd() }
            onGiftingSendGiftClick = { showGuestGiftPanel() }
            onGiftingQuickReachClick = { confirmEndGifting(it) }
            onAvatarClick = { userId, userName -> showUserCard(userId, userName) }
            this@PaiPaiRoomDelegate.binding.stageContainer.addView(this)
        }
        overlay = overlayView
        // onLinePanel is anchored below the PAIPAI container while this layout is active.
        setOnLinePanelAnchor(R.id.middleHighSeatContainer)
        // Posted so it runs on a later main-thread pass, after the panel and overlay added above
        // are attached; the owner avatar is then moved out of the seat panel into the overlay.
        overlayView.post {
            val ownerAvatarView = seatPanel.getOwnerAvatarPanel().apply {
                simpleMode = true
                (parent as? ViewGroup)?.removeView(this)
                visibility = View.VISIBLE
            }
            overlayView.addOwnerView(ownerAvatarView)
        }

        // 主持人信息取自 0 号麦位。
        voiceRoomManager.run {
            // The host is whoever sits on seat index 0; a blank user id clears the host display. A
            // full refresh follows because the owner role feeds updateFromInfo.
            observeWhileBound(seatState.seatList) { seats ->
                val ownerSeat = seats.firstOrNull { it.index == 0 }
                val ownerUserId = ownerSeat?.userId?.value ?: ""
                val ownerName = ownerSeat?.name?.value ?: ""
                if (ownerUserId.isBlank()) {
                    overlay?.updateOwner("", "", false)
                } else {
                    overlay?.updateOwner(
                        ownerUserId,
                        ownerName,
                        roleState.isOwner(ownerUserId)
                    )
                }
                refreshOverlay()
                overlay?.refreshWave()
            }
            // Speaking users and party value changes only need the wave redrawn, not a full
            // refresh.
            observeWhileBound(mediaState.speakingUsers()) { overlay?.refreshWave() }
            observeWhileBound(roomState.partyValueMeta) { overlay?.refreshWave() }
        }
    }

    private fun <T> observeWhileBound(liveData: LiveData<T>, observer: Observer<in T>) {
        // Tied to the view lifecycle, so observers also stop when the view is destroyed; the
        // removal lambda lets teardown detach them earlier.
        liveData.observe(fragment.viewLifecycleOwner, observer)
        cleanupActions += {
            liveData.removeObserver(observer)
        }
    }

    private fun removeBoundObservers() {
        cleanupActions.forEach { it.invoke() }
        cleanupActions.clear()
    }

    private fun resetResultState() {
        // These three fields are always cleared together: on round change, on summary and on
        // clear.
        lastResult = null
        pendingRedDot = false
        winningSeats = null
    }

    private fun refreshOverlay() {
        val paipaiInfo = info ?: return
        // Read on every refresh, so role changes reach the overlay on the next push or seat
        // change.
        val isRoomOwner = voiceRoomManager.roleState.isSelfOwner()
        overlay?.updateFromInfo(paipaiInfo, isRoomOwner, lastResult)
        // Winners and the red dot are applied after updateFromInfo, so every refresh reapplies
        // them; the red dot is only ever turned on here, and only for the owner.
        winningSeats?.let {
            overlay?.updateWinnerSlots(it)
        }
        if (pendingRedDot && isRoomOwner) {
            overlay?.setRedDot(true)
        }
    }

    private fun submitBid(bidAmount: Int) {
        // A bid needs a current round; unlike quick reach there is no actionLoading guard, so each
        // tap sends a request, and BidResultCallback receives this delegate and the view lifecycle
        // owner.
        val paipaiInfo = info ?: return
        val round = paipaiInfo.currentRound ?: return
        val mainViewModel = ViewModelProvider(requireActivity()).get(PaiPaiViewModel::class.java)
        mainViewModel.quote(
            voiceRoomManager.roomState.roomId,
            round.id,
            bidAmount,
            BidResultCallback(this, fragment.viewLifecycleOwner)
        )
    }

    private fun requestGiftRound(roundId: Int) {
        // The flag is set before the request goes out, so a second confirm before new info arrives
        // is ignored.
        if (actionLoading) return
        actionLoading = true
        val mainViewModel = ViewModelProvider(requireActivity()).get(PaiPaiViewModel::class.java)
        mainViewModel.quickReach(
            voiceRoomManager.roomState.roomId,
            roundId,
            QuickReachResultCallback(this, fragment.viewLifecycleOwner)
        )
    }

    private fun showGuestGiftPanel() {
        // Returns when there is no current guest; the numeric user id is passed on as a string.
        val guest = info?.currentGuest ?: return
        fragment.showPaiPaiGuestGiftPanel(
            guest.userId.toString(),
            guest.nickName,
            guest.headImgUrl
        )
    }

    private fun confirmEndGifting(diamondCost: Int) {
        // Only offered while not loading, with status 3 and a current round. The round id is
        // captured now, so a confirm after info changes still targets this round; a cost of 200
        // yields a message containing 200.
        if (actionLoading) return
        val currentInfo = info ?: return
        if (currentInfo.roomStatus != 3) return
        val round = currentInfo.currentRound ?: return
        val roundId = round.id
        val hostActivity = requireActivity()
        val popup = BaseXpopup(hostActivity).apply {
            title = "温馨提示"
            content = "确认消耗${diamondCost}钻石一键达成吗？"
            confirmText = "确认达成"
            cancelText = "取消"
            setOnBtnClickListener(object : BaseXpopup.ClickListener {
                override fun onConfirm() {
                    requestGiftRound(roundId)
                }
            })
        }
        XPopup.Builder(hostActivity)
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    private fun showResultEffect(result: PaiPaiResultContent?) {
        // Only a non-null, successful result plays an effect, and only once until resultShown is
        // reset.
        if (result == null || !result.success) return
        if (resultShown) return
        resultShown = true
        scheduleResultEffect(result)
    }

    private fun handleEnd() {
        val round = info?.currentRound ?: return
        // The round id and the mode are read when the end button is tapped, not when the dialog is
        // confirmed.
        val roundId = round.id
        // Status 3 means gifting: takeSeat ends the gifting, otherwise releaseSeat ends the round;
        // both receive the round id as the index.
        val isGifting = info?.roomStatus == 3
        showEndConfirm(isGifting) {
            if (isGifting) takeSeat(roundId) else releaseSeat(roundId)
        }
    }

    private fun showApplyGuestList() {
        val fragmentManager = fragment.childFragmentManager
        // The tag check keeps a second tap from stacking another copy of the sheet.
        if (fragmentManager.findFragmentByTag("PaiPaiApplyGuestList") != null) return
        PaiPaiApplyGuestListFragment.newInstance().apply {
            setRoomManager(voiceRoomManager)
        }.show(fragmentManager, "PaiPaiApplyGuestList")
    }

    private fun showManageFragment() {
        val fragmentManager = fragment.childFragmentManager
        if (fragmentManager.findFragmentByTag("PaiPaiManage") != null) return
        PaiPaiManageFragment.newInstance().apply {
            setVoiceRoomManager(voiceRoomManager)
        }.show(fragmentManager, "PaiPaiManage")
    }

    private fun getOrCreateBidQuoteView(): AppCompatImageView {
        bidQuoteView?.let { return it }
        val context = fragment.requireContext()
        // A 180 dp square, centered horizontally with its top at the bottom of stageContainer and
        // shifted up half its size, so its center sits on that edge; at density 2 that is 360 px
        // shifted up by 180.
        val size = context.dpToPx(180f)
        return AppCompatImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.GONE
            isClickable = false
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            translationY = -size / 2f
            layoutParams = ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.stageContainer
            }
            val partyViewIndex = binding.root.indexOfChild(binding.talkPartyFunView)
            // Inserted just under talkPartyFunView so that view draws above the animation;
            // appended at the end when that view is not a child of the root.
            binding.root.addView(this, if (partyViewIndex < 0) binding.root.childCount else partyViewIndex)
            bidQuoteView = this
        }
    }

    private fun loadSvgaEffect(
        bidView: AppCompatImageView,
        bidSvgaEntity: SVGADynamicEntity,
        generation: Long
    ) {
        // Rechecked because this is called from avatar callbacks that may run after a newer bid.
        if (generation != bidQuoteGeneration) return
        bidView.visibility = View.VISIBLE
        // The same asset is used as error fallback; memory caching is skipped and the original
        // size kept. Finish and failure both hide the view only for this generation.
        ImageLoader2.withView(bidView)
            .asSvgaResource()
            .load("https://files.example/resource/asset/handheldsign2.svga")
            .error("https://files.example/resource/asset/handheldsign2.svga")
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    bidView,
                    1,
                    1,
                    bidSvgaEntity,
                    object : SVGACallback2 {
                        override fun onFailure() {
                            hideBidQuoteView(generation)
                        }

                        override fun onFinished() {
                            hideBidQuoteView(generation)
                        }
                    },
                    false
                )
            )
    }

    private fun setBidQuoteText(
        entity: SVGADynamicEntity,
        text: String,
        textSize: Float,
        drawerKey: String
    ) {
        // Centered horizontally on the slot's midpoint.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
            color = Color.parseColor("#49006B")
            this.textSize = textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
        }
        val textWidth = paint.measureText(text)
        // 文字过宽时按比例缩小，保证不超出 61 像素
        if (textWidth > 61f) {
            paint.textSize = paint.textSize * (61f / textWidth)
        }
        entity.setDynamicDrawerSized({ canvas, _, width, height ->
            val fontMetrics = paint.fontMetrics
            // Centers text vertically: with height 40, ascent −18 and descent 5 the baseline is 20
            // − (−13) / 2 = 26.5.
            val baseline = height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f
            canvas.drawText(text, width / 2f, baseline, paint)
            true
        }, drawerKey)
    }

    private fun setBidQuoteAvatar(svgaEntity: SVGADynamicEntity, avatar: Bitmap) {
        val avatarPaint = Paint(
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        )
        svgaEntity.setDynamicDrawerSized({ canvas, _, width, height ->
            canvas.drawBitmap(avatar, null, Rect(0, 0, width, height), avatarPaint)
            true
        }, "img_369")
    }

    // 依次从自己/用户表、在线用户列表、麦位列表中查找出价人头像
    private fun resolveQuoterAvatarUrl(quoteUid: Long): String {
        // All ids are compared as strings; an empty result makes onPaiPaiBidQuote skip the avatar
        // load.
        val quoterUid = quoteUid.toString()
        return voiceRoomManager.run {
            val isSelf = userState.selfInfo.userId == quoterUid
            var avatarUrl = if (isSelf) {
                userState.selfInfo.avatarUrl.value ?: ""
            } else {
                userState.userMap[quoterUid]?.avatarUrl?.value ?: ""
            }
            if (avatarUrl.isBlank()) {
                avatarUrl = roomState.onLineUsersMeta.value?.onlineUsers?.firstOrNull {
                    it.userId.toString() == quoterUid
                }?.headImgUrl ?: ""
            }
            if (avatarUrl.isBlank()) {
                avatarUrl = seatState.seatList.value?.firstOrNull {
                    it.userId.value == quoterUid
                }?.avatarUrl?.value ?: ""
            }
            avatarUrl
        }
    }

    private fun hideBidQuoteView(generation: Long) {
        // Only the latest bid hides the view; the view stays attached for reuse, unlike
        // clearBidQuoteView.
        if (generation != bidQuoteGeneration) return
        bidQuoteView?.let {
            bidQuoteAvatarTarget?.let { target -> Glide.with(it).clear(target) }
            bidQuoteAvatarTarget = null
            it.visibility = View.GONE
            it.releaseImage()
        }
    }

    private fun clearBidQuoteView() {
        // Bumping first makes any callback already queued fail its generation check.
        bidQuoteGeneration += 1L
        bidQuoteView?.let {
            bidQuoteAvatarTarget?.let { target -> Glide.with(it).clear(target) }
            bidQuoteAvatarTarget = null
            Glide.with(it).clear(it)
            it.releaseImage()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        bidQuoteView = null
    }

    private fun scheduleResultEffect(result: PaiPaiResultContent) {
        // A blank effect URL plays nothing; otherwise the seat effect starts five seconds later on
        // the main thread, unless the fragment is gone by then.
        if (result.effectUrl.isBlank()) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.isDetached || !fragment.isAdded) return@postDelayed
            giftPlayView?.playSeatEffect(result.effectUrl, result.effectMd5)
        }, 5000L)
    }

    fun setWinningSeats(winners: List<PaiPaiResultWinner>) {
        // toList copies the list, so later changes to the caller's list do not reach the stored
        // winners that refreshOverlay reapplies.
        winningSeats = winners.toList()
        overlay?.updateWinnerSlots(winners)
    }

    private fun showEndConfirm(
        isGifting: Boolean,
        onConfirm: () -> Unit
    ) {
        // Neither an outside tap nor back dismisses the dialog; the action runs only from its
        // confirm button.
        val hostActivity = requireActivity()
        val popup = BaseXpopup(hostActivity).apply {
            title = "温馨提示"
            content = if (isGifting) {
                "确认结束本轮送礼环节吗？"
            } else {
                "确认结束本轮拍拍吗？"
            }
            confirmText = "结束"
            cancelText = "取消"
            setOnBtnClickListener(object : BaseXpopup.ClickListener {
                override fun onConfirm() {
                    onConfirm()
                }
            })
        }
        XPopup.Builder(hostActivity)
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    internal fun showToastAndNotify(resId: Int, scene: String) {
        // Does nothing without a context; parseRequiredDiamond runs before consumeRequiredDiamond
        // so the value passed to showMessage comes from this scene.
        val context = fragment.context ?: return
        ToastUtils.showShort(context.getString(resId))
        RechargeParameters.parseRequiredDiamond(scene)
        ServiceLocator.appDependencyService()?.showMessage(
            context,
            "VOICE",
            RechargeParameters.consumeRequiredDiamond()
        )
    }

    private fun showUserCard(userId: String, userName: String) {
        // Passes straight to the fragment's user card flow.
        fragment.getUserCardData(userId, userName)
    }

    fun showPendingApplyTip() {
        // The flag is set for everyone, but the toast, barrage message, red dot and list refresh
        // run only for the owner; later refreshes keep the red dot lit.
        pendingRedDot = true
        if (!voiceRoomManager.roleState.isSelfOwner()) return
        val tip = fragment.getString(R.string.zentetec_paipai_pending_apply_tip)
        ToastUtils.showShort(tip)
        // The tip is also added to the message list as a system-type barrage entry.
        val model = TUIBarrageModel().apply {
            message = tip
            extInfo["type"] = LiveMessageDataModel.TYPE_SYSTEM.toString()
        }
        binding.talkPartyFunView.receiveHistory(arrayListOf(model))
        overlay?.setRedDot(true)
        val manageFragment = fragment.childFragmentManager.findFragmentByTag("PaiPaiManage") as? PaiPaiManageFragment
        manageFragment?.refreshApplyList()
    }

    private fun setOnLinePanelAnchor(targetId: Int) {
        // Only changes the anchor when onLinePanel has ConstraintLayout params; otherwise it
        // returns unchanged. Reassigning layoutParams makes the view request a new layout.
        binding.onLinePanel.layoutParams =
            (binding.onLinePanel.layoutParams as? ConstraintLayout.LayoutParams)?.apply { topToBottom = targetId }
                ?: return
    }

    private fun ensureDefaultSeatPanel() {
        val container = binding.talkChatSeatPanelContainer
        // The id check prevents a second default panel in the container.
        if (container.findViewById<View>(R.id.talkChatSeatPanel) != null) return
        val panel = TalkChatSeatPanel(requireActivity()).apply {
            id = R.id.talkChatSeatPanel
            setBackgroundColor(Color.TRANSPARENT)
            attachToRoom(this@PaiPaiRoomDelegate.fragment, voiceRoomManager)
        }
        binding.talkChatSeatPanelContainer.addView(
            panel,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun findSeatPanel(): TalkChatSeatPanel? {
        // Searches the whole root, so it finds the panel in whichever container currently holds
        // it.
        return binding.root.findViewById(R.id.talkChatSeatPanel)
    }

    private fun requireActivity(): FragmentActivity = fragment.requireActivity()

    /**
     * Both getters read the fragment on every access instead of caching.
     */
    private val voiceRoomManager: VoiceRoomManager get() = fragment.voiceRoomManager

    private val giftPlayView: TUIPartyGiftPlayView? get() = fragment.tuiPartyGiftPlayView

    /**
     * From handleEnd the round id is passed as the index; this ends the gifting stage.
     */
    internal fun takeSeat(index: Int) {
        val hostActivity = requireActivity()
        ViewModelProvider(hostActivity)
            .get(PaiPaiViewModel::class.java)
            .takeSeat(
                voiceRoomManager.roomState.roomId,
                index,
                ActivityEmptyCallback(hostActivity)
            )
    }

    /**
     * From handleEnd the round id is passed as the index; this ends the round.
     */
    internal fun releaseSeat(index: Int) {
        val hostActivity = requireActivity()
        ViewModelProvider(hostActivity)
            .get(PaiPaiViewModel::class.java)
            .releaseSeat(
                voiceRoomManager.roomState.roomId,
                index,
                ActivityEmptyAckCallback(hostActivity)
            )
    }

    companion object {
        /**
         * Tag for Logger calls from this delegate.
         */
        private const val TAG = "PaiPaiRoomDelegate"
    }
}
