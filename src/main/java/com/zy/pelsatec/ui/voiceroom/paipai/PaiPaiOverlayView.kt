/*
 * Renders a voice-room overlay that switches between a bidding panel, a gifting panel and a result
 * panel. It also shows three VIP slots, an owner label and action buttons. updateFromInfo is the
 * main entry: it picks the current guest, refreshes the wave effect through the bound
 * VoiceRoomManager, sets button visibility and hands off to one state renderer chosen by
 * roomStatus. Every state renderer runs beginStateChange, which bumps resultToken so that a result
 * SVGA animation still playing will not reveal its card later. Avatar clicks read a (userId,
 * nickname) Pair stored in the clicked view's tag. Button clicks go out through the public
 * callback properties, and the wave effect stays off until bindPanel has supplied a
 * VoiceRoomManager.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.opensource.svgaplayer.SVGACallback2
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.ItemPaipaiVipSlotBinding
import com.zentetec.trtc.talk.room.databinding.ViewPaipaiOverlayBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.ui.voiceroom.bean.DecorateResource
import com.zy.pelsatec.ui.voiceroom.bean.GiftingInfo
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiBidOption
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiInfo
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultContent
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiResultWinner
import com.zy.pelsatec.ui.voiceroom.bean.VipSeat
import com.zy.pelsatec.utils.GlideKtxUtils
import app.image.ImageLoader2
import com.bumptech.glide.signature.ObjectKey
import com.zy.gamlib.base.ktx.loadUrl
import com.zy.gamlib.base.ktx.releaseImage
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import java.util.Locale

/**
 * 派派（拍拍）业务浮层
 *
 * 包含：拍拍区域（竞拍/送礼/结算）+ 虚拟位榜单 + 按钮区
 *
 * 使用方式：
 * ```
 * paiPaiOverlayView.onManageClick = { ... }
 * paiPaiOverlayView.updateFromInfo(paiPaiInfo, isOwner, null)
 * ```
 */
class PaiPaiOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // ==================== ViewBinding ====================
    val binding: ViewPaipaiOverlayBinding =
        ViewPaipaiOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shortcuts into the three included sub-layouts; switchContentState keeps exactly one of their
     * roots visible at a time.
     */
    private val biddingBinding get() = binding.biddingState
    private val giftingBinding get() = binding.giftingState
    private val resultBinding get() = binding.resultState

    // ==================== 内部状态 ====================
    private var talkSeatPanel: TalkChatSeatPanel? = null
    /**
     * Set by bindPanel and cleared by unbindPanel; while it is null, refreshWave returns without
     * touching the wave views.
     */
    private var voiceRoomManager: VoiceRoomManager? = null
    /**
     * User whose wave decoration and speaking state drive the wave views; null or blank makes
     * refreshWave clear them.
     */
    private var currentGuestUserId: String? = null

    /**
     * In the shown code it only carries the delayed wave-hide post, so clearing all its messages
     * never stops the countdown, which runs on countdownHandler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Raw deadline last converted; MIN_VALUE means none, so the next updateCountdown always
     * recomputes deadlineMillis.
     */
    private var lastDeadline: Long = Long.MIN_VALUE
    private var deadlineMillis: Long = 0
    private val countdownTicker = object : Runnable {
        override fun run() {
            // Adds 999 before dividing so that seconds round up: 1500 ms left shows 2 and 1 ms
            // shows 1. A deadline already passed clamps to 0, which also ends the reposting.
            val remaining = ((deadlineMillis - System.currentTimeMillis() + 999L) / 1000L)
                .coerceAtLeast(0L)
            giftingBinding.tvGiftingCountdown.text = formatCountdown(remaining)
            if (remaining > 0) countdownHandler.postDelayed(this, 1000)
        }
    }

    // ==================== 波浪特效 ====================
    private var waveUrl: String = ""
    /**
     * True while the one-shot wave image is up, so speaking updates inside its 1500 ms window do
     * not restart it.
     */
    private var waveShown = false

    // ==================== 动画 ====================
    private var levelAnimator: ObjectAnimator? = null
    /**
     * Kept so the next progress update or clearPendingAnimations can cancel it.
     */
    private var giftingAnimator: ObjectAnimator? = null

    // ==================== 公开回调 ====================
    var onManageClick: (() -> Unit)? = null
    var onApplyClick: (() -> Unit)? = null
    var onBidClick: ((step: Int) -> Unit)? = null
    var onEndClick: (() -> Unit)? = null
    var onGiftingSendGiftClick: (() -> Unit)? = null
    /**
     * Receives the remaining price stored in the quick-reach button's tag. Assign it before the
     * gifting state renders, because showGiftingState hides that button while this is null.
     */
    var onGiftingQuickReachClick: ((amount: Int) -> Unit)? = null
    /** 头像点击回调，参数：(userId, nickname) */
    var onAvatarClick: ((userId: String, nickname: String) -> Unit)? = null

    /**
     * Holds at most three options, indexed like the VIP slots, so bidFromSlot maps a slot index
     * straight to a step.
     */
    private var bidOptions: List<PaiPaiBidOption> = emptyList()

    /**
     * Lazy without locking; it is first touched in init on the constructing thread.
     */
    private val vipSlotBindings by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            biddingBinding.vipSlot1,
            biddingBinding.vipSlot2,
            biddingBinding.vipSlot3
        )
    }

    init {
        // 按钮点击
        binding.vipManageBtn.setOnClickListener {
            // Hides the pending-application dot as soon as the owner opens management;
            // updateFromInfo or setRedDot can show it again.
            binding.vRedDot.isVisible = false
            onManageClick?.invoke()
        }
        binding.applyPaiPaiBtn.setOnClickListener {
            onApplyClick?.invoke()
        }
        vipSlotBindings.forEachIndexed { index, itemBinding ->
            itemBinding.vipBidButton.setOnSingleClickListener {
                bidFromSlot(index)
            }
            itemBinding.root.setOnClickListener {
                handleAvatarTag(itemBinding.vipAvatar)
            }
        }
        binding.btnEndPaipai.setOnClickListener {
            onEndClick?.invoke()
        }
        giftingBinding.btnGiftingSendGift.setOnSingleClickListener {
            onGiftingSendGiftClick?.invoke()
        }
        giftingBinding.btnGiftingQuickReach.setOnSingleClickListener {
            // The tag is the remaining price set in showGiftingState; without an Int tag the click
            // does nothing.
            val amount = giftingBinding.btnGiftingQuickReach.tag as? Int ?: return@setOnSingleClickListener
            onGiftingQuickReachClick?.invoke(amount)
        }

        // 头像点击：从 View tag 读取 (userId, nickname) 回调
        biddingBinding.guestAvatar.setOnClickListener {
            handleAvatarTag(biddingBinding.guestAvatar)
        }
        giftingBinding.ivGiftingWinnerAvatar.setOnClickListener {
            handleAvatarTag(giftingBinding.ivGiftingWinnerAvatar)
        }
        giftingBinding.ivGiftingGuestAvatar.setOnClickListener {
            handleAvatarTag(giftingBinding.ivGiftingGuestAvatar)
        }
        // Both owner views share the Pair tag set by updateOwner, so either one reports the same
        // user.
        binding.ownerName.setOnClickListener { handleAvatarTag(binding.ownerName) }
        binding.ownerTag.setOnClickListener { handleAvatarTag(binding.ownerTag) }
    }

    /**
     * Selects which of the three sub-layout roots is visible.
     */
    enum class ContentState {
        BIDDING, GIFTING, RESULT
    }

    /**
     * Flat snapshot for the result card. Its defaults give a failure card with empty texts and
     * zero prices, which is what toResultViewDataFromInfo builds when the info has no result;
     * thresholdMsg is filled only from PaiPaiInfo.
     */
    data class ResultViewData(
        val success: Boolean = false,
        val winnerHeadImg: String = "",
        val winnerName: String = "",
        val finalPrice: Int = 0,
        val guestHeadImg: String = "",
        val guestName: String = "",
        val relationName: String = "",
        val relationDurationSeconds: Int = 0,
        val basePrice: Int = 0,
        val thresholdMsg: String? = null,
        val effectTips: String = ""
    )

    // ==================== 公开方法：数据更新 ====================

    /**
     * 一键更新所有数据（最常用入口）
     *
     * @param info 拍拍完整信息
     * @param isOwner 是否房主
     * @param resultContent 结果内容（仅在刚结束时传入，触发动画）
     */
    fun updateFromInfo(info: PaiPaiInfo, isOwner: Boolean, resultContent: PaiPaiResultContent?) {
        // 刷新当前嘉宾
        val effectiveGuestUserId = if (resultContent != null) {
            // A freshly ended round has no active guest, so the wave effect is cleared.
            null
        } else if (info.roomStatus == 2 || info.roomStatus == 3) {
            // Only statuses 2 and 3 keep the guest's wave effect.
            info.currentGuest?.userId?.toString()
        } else {
            null
        }
        currentGuestUserId = effectiveGuestUserId
        /**
         * Runs before the state renderer. The empty, status-5 and result paths then call
         * resetBiddingView, which clears the guest again.
         */
        refreshWave()
        // 是否是当前嘉宾本人
        val isGuest = isCurrentGuestSelf(info)

        // 按钮可见性
        binding.vipManageBtn.isVisible = isOwner
        /**
         * Hidden for the owner and for the user who is the current guest.
         */
        binding.applyPaiPaiBtn.isGone = isOwner || isGuest
        binding.vRedDot.isVisible = info.hasPendingApply && isOwner

        // 更新拍拍区域
        if (resultContent != null) {
            // A resultContent takes precedence over roomStatus; playResult ignores it if a result
            // is already showing.
            playResult(toResultViewData(resultContent))
        } else {
            // Status 0, 1 and unknown values show the reset bidding panel, 5 shows the same panel
            // through showBiddingPhase, and 4 rebuilds the result from info.result.
            when (info.roomStatus) {
                0, 1 -> showEmptyState()
                2 -> updateFromInfo_bidding(info, isOwner)
                3 -> showGiftingState(info, isOwner)
                4 -> showResultFromInfo(info)
                5 -> showBiddingPhase()
                else -> showEmptyState()
            }
        }

        updateVipSlots(info.vipSeats)
        /**
         * Bid buttons exist only for status 2 without a result; an empty list hides all three.
         */
        updateBidOptions(if (resultContent == null && info.roomStatus == 2) info.bidOptions ?: emptyList() else emptyList())
        // 等级进度（仅竞拍阶段）
        if (resultContent == null && info.roomStatus == 2) {
            // Runs after the renderer for status 2.
            updateLevelProgress(info)
        }
    }

    /**
     * 刷新三个VIP位，并更新最高价标签（三个VIP位的最高出价）
     */
    private fun updateVipSlots(seats: List<VipSeat>) {
        // Highest bid goes to the first slot, seats beyond three are dropped, and missing seats
        // render as empty slots. Example: bids 50, 200, 120, 80 fill the slots with 200, 120, 80
        // and set the highest price to 200.
        val sortedSeats = seats.sortedByDescending { it.bidValue }
        vipSlotBindings.forEachIndexed { index, itemBinding ->
            bindVipSeat(sortedSeats.getOrNull(index), itemBinding)
        }
        // An empty list yields 0.
        updateHighestPrice(sortedSeats.maxOfOrNull { it.bidValue } ?: 0)
    }

    /**
     * 用结算得主刷新三个VIP位，并更新最高价标签
     */
    fun updateWinnerSlots(seats: List<PaiPaiResultWinner>) {
        // Same ordering as updateVipSlots, but empty slots get a blank name instead of the
        // placeholder text.
        val sortedWinners = seats.sortedByDescending { it.bidValue }
        vipSlotBindings.forEachIndexed { index, itemBinding ->
            bindWinnerSeat(sortedWinners.getOrNull(index), itemBinding)
        }
        updateHighestPrice(sortedWinners.maxOfOrNull { it.bidValue } ?: 0)
    }

    private fun updateBidOptions(options: List<PaiPaiBidOption>) {
        // Example: steps 0, 10, 20, 50, 100 keep 10, 20, 50; zero steps are removed before the
        // first three are taken.
        bidOptions = options.filter { it.step > 0 }.take(3)
        vipSlotBindings.forEachIndexed { index, itemBinding ->
            bindBidSlot(bidOptions.getOrNull(index), itemBinding)
        }
    }
    private fun bindBidSlot(option: PaiPaiBidOption?, itemBinding: ItemPaipaiVipSlotBinding) {
        // Slots without an option hide their bid button, so bidFromSlot never sees an index past
        // the list.
        itemBinding.vipBidButton.isVisible = option != null
        if (option == null) return
        itemBinding.tvVipBidStep.text = "+${option.step}"
        itemBinding.tvVipBidPrice.text = "出价：${option.nextPrice}"
    }

    /**
     * Same effect as showEmptyState.
     */
    fun showBiddingPhase() {
        clearPendingAnimations()
        beginStateChange()
        switchContentState(ContentState.BIDDING)
        binding.btnEndPaipai.visibility = GONE
        resetBiddingView()
    }

    /**
     * Restores placeholder texts and an empty guest. Clearing currentGuestUserId before
     * refreshWave also removes the wave effect.
     */
    private fun resetBiddingView() {
        currentGuestUserId = null
        refreshWave()
        biddingBinding.tvPaiPaiContent.text = "暂无"
        biddingBinding.tvPaiPaiTime.visibility = GONE
        biddingBinding.tvGuestName.text = "暂无嘉宾"
        biddingBinding.tvBasePrice.text = "底价暂无"
        biddingBinding.tvBasePrice.visibility = GONE
        biddingBinding.guestLevelGroup.visibility = GONE
        biddingBinding.tvCurrentHighestPrice.text = "0"
        biddingBinding.tvCurrentLevel.text = "LV.1"
        biddingBinding.tvNextLevel.text = "LV.2"
        biddingBinding.tvLevelProgressText.text = "0/xxxx"
        // Cancelled before zeroing the bar so a running animation cannot overwrite the reset
        // progress.
        levelAnimator?.cancel()
        biddingBinding.levelProgressBar.max = 100
        biddingBinding.levelProgressBar.progress = 0

        loadAvatarWithDecor(biddingBinding.guestAvatar, null, null, R.mipmap.xun_ic_seat_vip)
        // A null tag makes clicks on the empty guest avatar do nothing.
        biddingBinding.guestAvatar.tag = null
    }

    /**
     * Unlike the other renderers it skips clearPendingAnimations, so repeated gifting refreshes
     * keep the cached deadline and the running progress animator.
     */
    private fun showGiftingState(info: PaiPaiInfo, isOwner: Boolean) {
        beginStateChange()
        switchContentState(ContentState.GIFTING)
        val result = info.result
        val giftingInfo = info.giftingInfo ?: GiftingInfo()
        val guest = info.currentGuest
        // The winner's face and name come from the VIP seats first, then from the result winner,
        // then empty.
        val winnerSeat = info.vipSeats.firstOrNull { it.userId == giftingInfo.winnerUid }
        val winnerInResult = result?.winner
        val targetPrice = giftingInfo.targetPrice.coerceAtLeast(0)
        // Clamped to 0..target; with a target of 0 the bar stays empty. Example: target 500 and
        // progress 650 animate the bar to 500 while the text reads 650/500.
        val progress = if (targetPrice > 0) giftingInfo.currentProgress.coerceIn(0, targetPrice) else 0

        val winnerHeadImg = winnerSeat?.headImgUrl ?: winnerInResult?.headImgUrl ?: ""
        val winnerNickName = winnerSeat?.nickName ?: winnerInResult?.nickName ?: ""
        GlideKtxUtils.loadCircleUrl(winnerHeadImg, giftingBinding.ivGiftingWinnerAvatar)
        giftingBinding.tvGiftingWinnerName.text = winnerNickName
        // Tagged only for a positive winner id, so avatar clicks are otherwise ignored.
        giftingBinding.ivGiftingWinnerAvatar.tag = if (giftingInfo.winnerUid > 0) {
            giftingInfo.winnerUid.toString() to winnerNickName
        } else null

        GlideKtxUtils.loadCircleUrl(guest?.headImgUrl ?: "", giftingBinding.ivGiftingGuestAvatar)
        giftingBinding.tvGiftingGuestName.text = guest?.nickName ?: ""
        giftingBinding.ivGiftingGuestAvatar.tag = if (guest != null) {
            guest.userId.toString() to guest.nickName
        } else null

        giftingBinding.tvGiftingTargetPrice.text = targetPrice.toString()
        val expectedRelationLevel = info.expectedRelationLevel.coerceAtLeast(1)
        giftingBinding.tvGiftingLevel.text = "LV.$expectedRelationLevel"
        giftingBinding.tvGiftingRelation.text = guest?.relationName ?: ""
        // Integer division by 86400 seconds per day: 200000 s shows 2 days, and anything under one
        // day hides the label.
        val days = (guest?.relationDurationSeconds ?: 0) / 86400
        giftingBinding.tvGiftingDays.text = "${days}天"
        giftingBinding.tvGiftingDays.isVisible = days > 0
        giftingBinding.tvGiftingCurrentProgress.text = "${giftingInfo.currentProgress.coerceAtLeast(0)}/$targetPrice"
        // Max must be set before animateProgress, which clamps its target to bar.max;
        // coerceAtLeast keeps it at least 1.
        giftingBinding.giftingProgressBar.max = targetPrice.coerceAtLeast(1)
        giftingAnimator = animateProgress(giftingBinding.giftingProgressBar, giftingAnimator, progress)
        updateCountdown(giftingInfo.deadline)
        val isWinner = giftingInfo.winnerUid.toString() == UserInfo.getInstance().userId
        // Never complete when the target is 0, so the winner keeps the send button in that case.
        val isCompleted = targetPrice > 0 && giftingInfo.currentProgress >= targetPrice
        val showSendButton = isWinner && !isCompleted
        val showQuickReachButton = isWinner && !isCompleted && onGiftingQuickReachClick != null
        giftingBinding.btnGiftingSendGift.isVisible = showSendButton
        giftingBinding.btnGiftingQuickReach.isVisible = showQuickReachButton
        // Stored here for the quick-reach click handler; negative remainders become 0.
        giftingBinding.btnGiftingQuickReach.tag = giftingInfo.remainPrice.coerceAtLeast(0)
        giftingBinding.giftingActions.isVisible = showSendButton || showQuickReachButton

        binding.btnEndPaipai.isVisible = isOwner
        binding.btnEndPaipai.text = "结束送礼"
    }

    /**
     * Renders status 2: the guest, relation, base price and the end button.
     */
    private fun updateFromInfo_bidding(info: PaiPaiInfo, isOwner: Boolean) {
        clearPendingAnimations()
        beginStateChange()
        switchContentState(ContentState.BIDDING)
        biddingBinding.tvBasePrice.isVisible = true

        biddingBinding.guestLevelGroup.isVisible = true

        val round = info.currentRound
        if (round != null) {
            // Without a round the base price keeps whatever text it had before.
            biddingBinding.tvBasePrice.text = "底价${round.basePrice}"
        }

        val guest = info.currentGuest
        biddingBinding.tvPaiPaiContent.text = guest?.relationName ?: ""
        if (guest != null && guest.relationDurationSeconds > 0) {
            val days = guest.relationDurationSeconds / 86400
            biddingBinding.tvPaiPaiTime.text = "${days}天"
            biddingBinding.tvPaiPaiTime.isVisible = true
        } else {
            biddingBinding.tvPaiPaiTime.isVisible = false
        }
        biddingBinding.tvGuestName.text = guest?.nickName ?: ""
        // A blank or missing head image falls back to the VIP seat drawable.
        loadAvatarWithDecor(biddingBinding.guestAvatar, guest?.headImgUrl, guest?.decorateResources, R.mipmap.xun_ic_seat_vip)
        biddingBinding.guestAvatar.tag = guest?.let { it.userId.toString() to it.nickName }

        // 结束按钮控制：仅竞拍阶段(status=2)才显示，竞拍结束后隐藏
        val isNotEnded = round != null && round.status == 2
        // Visible only for the owner while the round itself still reports status 2.
        binding.btnEndPaipai.isVisible = isNotEnded && isOwner
        binding.btnEndPaipai.text = "结束拍拍"
    }

    /**
     * Resets the bidding panel to placeholders and hides the end button.
     */
    fun showEmptyState() {
        clearPendingAnimations()
        beginStateChange()
        switchContentState(ContentState.BIDDING)
        binding.btnEndPaipai.visibility = GONE
        resetBiddingView()
    }

    private fun showResultFromInfo(info: PaiPaiInfo) {
        playResult(toResultViewDataFromInfo(info))
    }

    /**
     * Plays the result animation and card directly, subject to the same duplicate guard as
     * updateFromInfo.
     */
    fun showResultContent(content: PaiPaiResultContent) {
        playResult(toResultViewData(content))
    }

    /**
     * 更新等级进度条（阶段1有竞拍数据时调用）
     */
    private fun updateLevelProgress(info: PaiPaiInfo) {
        // Negative inputs are clamped and the level is at least 1.
        val level = info.expectedRelationLevel.coerceAtLeast(1)
        val currentLevelValue = info.expectedCurrentLevelValue.coerceAtLeast(0)
        val nextLevelValue = info.expectedNextLevelValue.coerceAtLeast(0)
        val completedValue = info.expectedCompletedValue.coerceAtLeast(0)
        biddingBinding.tvCurrentLevel.text = "LV.$level"
        biddingBinding.tvNextLevel.text = "LV.${level + 1}"
        var progress = 0
        // Example: current 100, next 300, completed 250 gives a bar max of 200, progress 150 and
        // the text 250/300. When next is not above current, the bar falls back to max 100 at
        // progress 0.
        if (nextLevelValue > currentLevelValue) {
            val range = nextLevelValue - currentLevelValue
            biddingBinding.levelProgressBar.max = range
            progress = (completedValue - currentLevelValue).coerceIn(0, range)
            biddingBinding.tvLevelProgressText.text = "$completedValue/$nextLevelValue"
        } else {
            biddingBinding.levelProgressBar.max = 100
            biddingBinding.tvLevelProgressText.text = "$completedValue/xxxx"
        }
        levelAnimator = animateProgress(biddingBinding.levelProgressBar, levelAnimator, progress)
    }

    // ==================== 其它辅助方法 ====================

    private fun updateCountdown(deadline: Long) {
        // Relative deadlines are turned into absolute time with the current clock. Converting the
        // same raw value only once keeps refreshes from pushing the end time forward.
        if (lastDeadline != deadline) {
            lastDeadline = deadline
            deadlineMillis = toDeadlineMillis(deadline)
        }
        // Removed first so that repeated calls never leave two tickers posting.
        countdownHandler.removeCallbacks(countdownTicker)
        countdownTicker.run()
    }

    /**
     * With no wave URL, the looping frame runs while the guest speaks. With a URL, the one-shot
     * wave image shows for 1500 ms each time speaking starts after the previous showing has ended.
     */
    fun updateWaveVisibility(isOnMic: Boolean) {
        val useSvgaFrame = waveUrl.isBlank()
        if (useSvgaFrame) {
            biddingBinding.guestSvgaFrame.isVisible = true
            biddingBinding.guestSvgaFrame.setWaveStart(isOnMic)
        } else {
            biddingBinding.guestSvgaFrame.isVisible = false
            biddingBinding.guestSvgaFrame.setWaveStart(false)
            if (isOnMic && !waveShown) {
                biddingBinding.guestSvgaWave.isVisible = true
                waveShown = true
                mainHandler.postDelayed({ resetWaveFlag() }, 1500)
            }
        }
    }

    private fun resetWaveFlag() {
        waveShown = false
        biddingBinding.guestSvgaWave.isVisible = false
    }

    /**
     * 解绑座位面板与房间管理器，并清理动画与特效
     */
    fun unbindPanel() {
        // Stops timers and animators and hides the result animation before dropping the panel and
        // manager; the wave cannot be shown again until bindPanel.
        clearPendingAnimations()
        levelAnimator?.cancel()
        beginStateChange()
        binding.svgaAnimView.releaseImage()
        binding.svgaAnimView.isVisible = false
        currentGuestUserId = null
        resetWaveState()
        talkSeatPanel?.unbindSeatAvatar(0)
        talkSeatPanel?.unbindSeatAvatar(6)
        talkSeatPanel = null
        voiceRoomManager = null
    }

    // ==================== 内部实现 ====================
    private fun clearPendingAnimations() {
        // Resets the deadline cache so the next gifting round recomputes its end time. Clearing
        // the gifting avatar tags keeps stale avatars from reporting clicks.
        countdownHandler.removeCallbacks(countdownTicker)
        lastDeadline = Long.MIN_VALUE
        deadlineMillis = 0
        giftingAnimator?.cancel()
        giftingBinding.ivGiftingWinnerAvatar.tag = null
        giftingBinding.ivGiftingGuestAvatar.tag = null
    }


    /**
     * Reads the guest's wave decoration and speaking state from the bound manager; it does nothing
     * until bindPanel has run.
     */
    internal fun refreshWave() {
        val vm = voiceRoomManager ?: return
        val guestUid = currentGuestUserId
        if (guestUid.isNullOrBlank()) {
            resetWaveState()
            return
        }
        // Finds the current guest among on-mic users; if they are absent or have no wave
        // decoration, the URL is empty and the frame animation is used.
        val wavePrefix = vm.roomState.partyValueMeta.value
            ?.onMicScoreMap
            ?.firstOrNull { it.userId == guestUid }
            ?.getWaveDecorate()
            ?.url
            .orEmpty()
        setWaveUrl(wavePrefix)
        val micUserIds = vm.mediaState.speakingUsers().value
        // A null speaking-user set counts as not speaking.
        updateWaveVisibility(isOnMic = micUserIds?.contains(guestUid) == true)
    }

    /**
     * Empties the URL, cancels the pending hide, and stops and hides both wave views.
     */
    private fun resetWaveState() {
        waveUrl = ""
        mainHandler.removeCallbacksAndMessages(null)
        waveShown = false
        biddingBinding.guestSvgaFrame.isVisible = false
        biddingBinding.guestSvgaFrame.setWaveStart(false)
        biddingBinding.guestSvgaWave.releaseImage()
        biddingBinding.guestSvgaWave.isVisible = false
    }

    /**
     * Missing winner or guest fields become empty strings or 0; thresholdMsg stays null.
     */
    private fun toResultViewData(content: PaiPaiResultContent): ResultViewData {
        return ResultViewData(
            success = content.success,
            winnerHeadImg = content.winner?.headImgUrl ?: "",
            winnerName = content.winner?.nickName ?: "",
            finalPrice = content.finalPrice,
            guestHeadImg = content.guest?.headImgUrl ?: "",
            guestName = content.guest?.nickName ?: "",
            relationName = content.relationName,
            relationDurationSeconds = content.relationDurationSeconds,
            basePrice = content.guest?.basePrice ?: 0,
            effectTips = content.effectTips
        )
    }

    private fun toResultViewDataFromInfo(info: PaiPaiInfo): ResultViewData {
        // With no result in the info the default failure data is used; the info's thresholdMsg is
        // attached either way.
        val resultData = info.result?.let(::toResultViewData) ?: ResultViewData()
        return resultData.copy(thresholdMsg = info.thresholdMsg)
    }

    /**
     * Minutes are not capped: 125 gives 02:05 and 3600 gives 60:00.
     */
    private fun formatCountdown(seconds: Long): String {
        val m = seconds / 60
        val s = seconds % 60
        return String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun updateHighestPrice(price: Int) {
        // Negative prices display as 0.
        biddingBinding.tvCurrentHighestPrice.text = price.coerceAtLeast(0).toString()
    }

    /**
     * Cancels the previous animator, clamps the target to the bar's current max and animates over
     * 300 ms.
     */
    private fun animateProgress(bar: ProgressBar, previousAnimator: ObjectAnimator?, target: Int): ObjectAnimator? {
        previousAnimator?.cancel()
        val safeTarget = target.coerceIn(0, bar.max)
        // Returns null when the bar is already at the target, and the caller stores that null as
        // its animator.
        if (bar.progress == safeTarget) return null
        return ObjectAnimator.ofInt(bar, "progress", bar.progress, safeTarget).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Nothing is redrawn here; the wave effect appears on the next refreshWave, which
     * updateFromInfo calls.
     */
    fun bindPanel(panel: TalkChatSeatPanel, voiceRoomManager: VoiceRoomManager) {
        this.talkSeatPanel = panel
        this.voiceRoomManager = voiceRoomManager
    }

    /**
     * Uses the default drawable when the URL is null or blank. Plays the first decoration of type
     * 2 with a non-blank URL, or stops any animation left from a previous holder.
     */
    private fun loadAvatarWithDecor(panel: AvatarPanel, headImgUrl: String?, decorateResources: List<DecorateResource>?, defaultResId: Int) {
        panel.loadAvatar(headImgUrl?.takeIf { it.isNotBlank() } ?: defaultResId)
        val resourceUrl = decorateResources.orEmpty().firstOrNull { it.type == 2 }?.url
            ?.takeIf { it.isNotBlank() }
            .orEmpty()
        if (resourceUrl.isNotBlank()) {
            panel.play(resourceUrl)
        } else {
            panel.stop()
        }
    }

    /**
     * Empty slots get the default seat drawable, placeholder text, no bid value and a null tag, so
     * clicks on them are ignored.
     */
    private fun bindVipSeat(seat: VipSeat?, itemBinding: ItemPaipaiVipSlotBinding) {
        if (seat != null) {
            loadAvatarWithDecor(itemBinding.vipAvatar, seat.headImgUrl, seat.decorateResources, R.mipmap.xun_ic_vurtal_seat)
            itemBinding.tvVipName.text = seat.nickName
            itemBinding.tvVipBidValue.text = seat.bidValue.toString()
            itemBinding.tvVipBidValue.setVisible()
            itemBinding.vipAvatar.tag = seat.userId.toString() to seat.nickName
        } else {
            loadAvatarWithDecor(itemBinding.vipAvatar, null, null, R.mipmap.xun_ic_vurtal_seat)
            itemBinding.tvVipName.text = "虚位以待"
            itemBinding.tvVipBidValue.setGone()
            itemBinding.vipAvatar.tag = null
        }
    }
    /**
     * Same as bindVipSeat for result winners, but an empty slot gets a blank name.
     */
    private fun bindWinnerSeat(winner: PaiPaiResultWinner?, itemBinding: ItemPaipaiVipSlotBinding) {
        if (winner != null) {
            loadAvatarWithDecor(itemBinding.vipAvatar, winner.headImgUrl, winner.decorateResources, R.mipmap.xun_ic_vurtal_seat)
            itemBinding.tvVipName.text = winner.nickName
            itemBinding.tvVipBidValue.text = winner.bidValue.toString()
            itemBinding.tvVipBidValue.setVisible()
            itemBinding.vipAvatar.tag = winner.userId.toString() to winner.nickName
        } else {
            loadAvatarWithDecor(itemBinding.vipAvatar, null, null, R.mipmap.xun_ic_vurtal_seat)
            itemBinding.tvVipName.text = ""
            itemBinding.tvVipBidValue.setGone()
            itemBinding.vipAvatar.tag = null
        }
    }

    /**
     * A blank name clears the label and both tags, so owner clicks stop reporting anyone.
     */
    fun updateOwner(userId: String, name: String, isOwnerRoom: Boolean) {
        if (name.isBlank()) {
            binding.ownerName.text = ""
            binding.ownerTag.isVisible = false
            binding.ownerName.tag = null
            binding.ownerTag.tag = null
            return
        }

        // Names longer than four characters are cut to four plus an ellipsis; for example, a
        // seven-character name shows its first four characters and then the ellipsis.
        binding.ownerName.text = if (name.length > 4) name.take(4) + "…" else name
        binding.ownerTag.isVisible = true
        // The tag text and background color differ between owner and host.
        binding.ownerTag.text = if (isOwnerRoom) "房主" else "主持"
        binding.ownerTag.setBackgroundColor(Color.parseColor(if (isOwnerRoom) "#FB517A" else "#EF5CFF"))
        val ownerPair = userId to name
        binding.ownerName.tag = ownerPair
        binding.ownerTag.tag = ownerPair
    }

    /**
     * Fills either the success layout or the failure layout; the failure layout shows the guest
     * and base price instead of a winner.
     */
    private fun showResultCard(data: ResultViewData) {
        if (data.success) {
            resultBinding.tvResultTitle.isVisible = true
            resultBinding.tvResultTitle.text = "竞拍成功"
            resultBinding.resultSuccessLayout.isVisible = true
            resultBinding.resultFailedLayout.isVisible = false
            GlideKtxUtils.loadCircleUrl(data.winnerHeadImg, resultBinding.ivBidderAvatar)
            resultBinding.tvBidderName.text = data.winnerName
            resultBinding.tvFinalPrice.text = data.finalPrice.toString()
            GlideKtxUtils.loadCircleUrl(data.guestHeadImg, resultBinding.ivResultGuestAvatar)
            resultBinding.tvResultGuestName.text = data.guestName
            resultBinding.tvRelationName.isVisible = data.relationName.isNotBlank()
            resultBinding.tvRelationName.text = data.relationName
            if (data.relationDurationSeconds > 0) {
                val days = data.relationDurationSeconds / 86400
                resultBinding.tvRelationDuration.text = "${days}天"
                resultBinding.tvRelationDuration.isVisible = true
            } else {
                resultBinding.tvRelationDuration.isVisible = false
            }
            // The threshold message appears only on success cards and is hidden explicitly on
            // failure.
            resultBinding.tvThresholdMsg.isVisible = !data.thresholdMsg.isNullOrBlank()
            resultBinding.tvThresholdMsg.text = data.thresholdMsg ?: ""
            resultBinding.tvEffectTips.isVisible = data.effectTips.isNotBlank()
            resultBinding.tvEffectTips.text = data.effectTips
        } else {
            resultBinding.tvResultTitle.isVisible = false
            resultBinding.resultSuccessLayout.isVisible = false
            resultBinding.resultFailedLayout.isVisible = true
            resultBinding.tvThresholdMsg.isVisible = false
            GlideKtxUtils.loadCircleUrl(data.guestHeadImg, resultBinding.ivFailGuestAvatar)
            resultBinding.tvFailGuestName.text = data.guestName
            resultBinding.tvFailRelation.text = data.relationName
            if (data.relationDurationSeconds > 0) {
                val days = data.relationDurationSeconds / 86400
                resultBinding.tvFailDuration.text = "${days}天"
                resultBinding.tvFailDuration.isVisible = true
            } else {
                resultBinding.tvFailDuration.isVisible = false
            }
            resultBinding.tvFailBasePrice.text = data.basePrice.toString()
        }
    }

    /**
     * Hides the panel area, plays the success or failure animation, and reveals the card only if
     * no state change has happened since.
     */
    private fun playResult(data: ResultViewData) {
        // 结果已在展示中，避免重复播放
        if (resultShowing) return
        resultShowing = true
        // Captured here so the animation callback can tell whether it is still current.
        resultToken++
        val token = resultToken
        clearPendingAnimations()
        // Also clears the current guest and the wave effect.
        resetBiddingView()
        switchContentState(ContentState.RESULT)
        resultBinding.resultCard.isVisible = false
        // Stays hidden until the next beginStateChange makes it visible again.
        binding.paipaiAreaContainer.setGone()
        binding.btnEndPaipai.visibility = GONE
        val svgaUrl = if (data.success) {
            PAIPAI_SUCCESS_SVGA
        } else {
            PAIPAI_FAIL_SVGA
        }
        LogUtils.d("playResult success=${data.success} url=$svgaUrl")
        playSvgaAnimation(svgaUrl) {
            // 动画期间状态已切换则不再展示结果卡片
            if (token == resultToken) {
                showResultCard(data)
                resultBinding.resultCard.isVisible = true
            }
        }
    }

    /**
     * Both finishing and failing hide the view and invoke onFinished, so the result card still
     * appears if the animation cannot load.
     */
    private fun playSvgaAnimation(url: String, onFinished: () -> Unit) {
        binding.svgaAnimView.isVisible = true
        // The memory cache is skipped for this one-shot animation.
        ImageLoader2.withContext(context).asSvgaResource().load(url).signature(ObjectKey(url)).skipMemoryCache(true)
            .into(SVGAImageViewDrawableTarget(binding.svgaAnimView, 2, callback = object : SVGACallback2 {
                override fun onFinished() {
                    binding.svgaAnimView.isVisible = false
                    onFinished()
                }

                override fun onFailure() {
                    binding.svgaAnimView.isVisible = false
                    onFinished()
                }
            }))
    }

    /**
     * Returns early when the URL has not changed, so refreshes do not reload a running wave. Any
     * change cancels the pending hide and resets waveShown.
     */
    private fun setWaveUrl(url: String) {
        if (waveUrl == url) return
        waveUrl = url
        mainHandler.removeCallbacksAndMessages(null)
        waveShown = false
        biddingBinding.guestSvgaWave.releaseImage()
        biddingBinding.guestSvgaWave.isVisible = false
        if (url.isNotBlank()) {
            loadWaveImage(url, biddingBinding.guestSvgaWave)
        }
    }

    /**
     * URLs containing svga load as SVGA at original size; any other URL loads as a plain image.
     */
    private fun loadWaveImage(url: String, imageView: ImageView) {
        imageView.releaseImage()
        if (url.contains("svga")) {
            ImageLoader2.withView(this).asSvgaResource().load(url).signature(ObjectKey(url)).override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .skipMemoryCache(false).into(SVGAImageViewDrawableTarget(imageView))
        } else {
            imageView.loadUrl(url)
        }
    }

    /**
     * Values of 0 or less give 0, so the countdown shows 00:00 at once. Example: 90 becomes now
     * plus 90000 ms, 1700000000 is multiplied by 1000, and values of 1_000_000_000_000 or more are
     * used as they are.
     */
    private fun toDeadlineMillis(deadline: Long): Long = when {
        deadline <= 0L -> 0L
        deadline < 604800L -> System.currentTimeMillis() + deadline * 1000L
        deadline < 1_000_000_000_000L -> deadline * 1000L
        else -> deadline
    }

    private fun isCurrentGuestSelf(info: PaiPaiInfo): Boolean {
        // False when there is no current guest.
        return info.currentGuest?.userId?.toString() == UserInfo.getInstance().userId
    }

    /**
     * Adds the view to fill the owner frame; each call adds another child.
     */
    fun addOwnerView(ownerView: View) {
        binding.ownerFramePanel.addView(
            ownerView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Incrementing the token cancels any pending result card, and clearing resultShowing lets the
     * next playResult run.
     */
    private fun beginStateChange() {
        resultToken++
        resultShowing = false
        resultBinding.resultCard.isVisible = false
        binding.svgaAnimView.releaseImage()
        binding.svgaAnimView.isVisible = false
        binding.paipaiAreaContainer.setVisible()
    }

    private fun bidFromSlot(slotIndex: Int) {
        // Ignores slots with no option.
        val option = bidOptions.getOrNull(slotIndex) ?: return
        onBidClick?.invoke(option.step)
    }

    private fun switchContentState(state: ContentState) {
        biddingBinding.root.isVisible = state == ContentState.BIDDING
        giftingBinding.root.isVisible = state == ContentState.GIFTING
        resultBinding.root.isVisible = state == ContentState.RESULT
    }

    /**
     * Changed only by playResult and beginStateChange; the animation callback shows the card only
     * while the token still matches.
     */
    private var resultToken = 0
    private var resultShowing = false

    private fun handleAvatarTag(view: View) {
        // Expects a Pair of strings; any other tag, or a blank user id, is ignored.
        val tag = view.tag as? Pair<*, *> ?: return
        val uid = tag.first as? String ?: return
        val name = tag.second as? String ?: return
        if (uid.isBlank()) return
        onAvatarClick?.invoke(uid, name)
    }

    fun setRedDot(show: Boolean) {
        // Sets the dot directly, without checking ownership as updateFromInfo does.
        binding.vRedDot.isVisible = show
    }

    /**
     * Remote SVGA animations played for a successful or a failed result.
     */
    companion object {
        private const val PAIPAI_SUCCESS_SVGA = "https://cdn.example/resource/asset/paipai-successful.svga"
        private const val PAIPAI_FAIL_SVGA = "https://cdn.example/resource/asset/paipai-fail.svga"
    }

}
