/*
 * Shows a two-player game panel beside an eight-slot mic seat strip and turns taps into callbacks
 * for the host to act on. bindMicSeats keeps its seat list in seats so that updateSpeaking maps
 * speaking user ids to the same slots: index 0 goes to slot 0, and the other seats, sorted by
 * index, go to slots 1–7. render redraws the game header, both player seats and the join/exit and
 * ready buttons from one PartyGameSync snapshot. It also reattaches click handlers that capture
 * that snapshot, so render must run again after every sync change. Speaking indicators are hidden
 * after a delay through one main-looper Runnable per slot, and pending hides are cancelled on
 * detach.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.bean.Resource
import com.zentetec.trtc.talk.room.databinding.ViewGameOverlayBinding
import com.zentetec.trtc.talk.room.ktx.setOnThrottledClick
import com.zentetec.trtc.talk.room.state.SeatState
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSeat
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync

//游戏对局界面
class GameOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's children are added straight into this
     * ConstraintLayout.
     */
    private val binding = ViewGameOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Callbacks are invoked with ?.invoke, so a tap does nothing while its callback is unset. Int
     * side arguments are 1 for the left seat and 2 for the right.
     */
    var onFullscreenClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onJoinSeatClick: ((Int) -> Unit)? = null
    var onSwitchSeatClick: ((Int) -> Unit)? = null
    var onLeaveClick: (() -> Unit)? = null
    var onReadyClick: ((Boolean) -> Unit)? = null
    var onStartClick: (() -> Unit)? = null
    var onOnlineClick: (() -> Unit)? = null
    var onSeatAvatarClick: ((String, String) -> Unit)? = null
    var onKickSeatClick: ((Int) -> Unit)? = null

    /**
     * Slot 0 is the owner seat and slots 1–7 take the non-owner seats in ascending index order;
     * the list size of 8 also sizes hideRunnables.
     */
    private val seatBindings = listOf(
        binding.gameMicSeat0,
        binding.gameMicSeat1,
        binding.gameMicSeat2,
        binding.gameMicSeat3,
        binding.gameMicSeat4,
        binding.gameMicSeat5,
        binding.gameMicSeat6,
        binding.gameMicSeat7
    )

    private val handler = Handler(Looper.getMainLooper())//用于延迟隐藏说话指示器
    private val hideDelayMs = 1500L
    /**
     * A non-null entry means a hide is already pending for that slot.
     */
    private val hideRunnables = arrayOfNulls<Runnable>(seatBindings.size)

    /**
     * The last list passed to bindMicSeats. Before the first bind it is empty, so updateSpeaking
     * treats every slot as silent.
     */
    private var seats: List<SeatState.SeatInfo> = emptyList()

    init {

        binding.ivFullscreen.setOnThrottledClick { onFullscreenClick?.invoke() }
        binding.ivClose.setOnThrottledClick { onCloseClick?.invoke() }
        binding.tvGameOnlineContainer.setOnThrottledClick { onOnlineClick?.invoke() }
    }

    fun bindMicSeats(seatList: List<SeatState.SeatInfo>, meta: PartyValueMeta?) {
        seats = seatList
        // If several seats have index 0, firstOrNull takes the first one.
        val ownerSeat = seatList.firstOrNull { it.index == 0 }
        bindOwnerSeat(ownerSeat, meta)
        val otherSeats = seatList
            .filter { it.index != 0 }
            .sortedBy { it.index }
        // Seats with indices 0, 3 and 5 put index 3 in slot 1 and index 5 in slot 2, and slots 3–7
        // get the vacant image. Any non-owner seats beyond seven are not shown.
        for (i in 0 until seatBindings.size - 1) {
            val binding = seatBindings[i + 1]
            val seat = otherSeats.getOrNull(i)
            val userId = seat?.userId?.value
            // The click listener is removed so that a tap on an empty slot cannot report a
            // previous occupant.
            if (seat == null || userId.isNullOrBlank()) {
                loadSeatAvatar(binding.micSeatAvatar, null, null)
                binding.micSeatAvatar.setOnClickListener(null)
                continue
            }

            val score = meta?.onMicScoreMap?.firstOrNull { it.userId == userId }
            loadSeatAvatar(binding.micSeatAvatar, seat.avatarUrl.value, score?.decorateResources)

            // userId is the non-blank value checked above, and a null name is sent as "".
            binding.micSeatAvatar.setOnThrottledClick {
                onSeatAvatarClick?.invoke(userId, seat.name.value ?: "")
            }
        }


    }

    /**
     * A null owner or a blank user id resets slot 0 to the placeholder and removes its click
     * listener.
     */
    fun bindOwnerSeat(owner: SeatState.SeatInfo?, meta: PartyValueMeta?) {
        val ownerBinding = seatBindings[0]
        val ownerUserId = owner?.userId?.value
        if (ownerUserId.isNullOrBlank()) {
            loadSeatAvatar(ownerBinding.micSeatAvatar, null, null)
            ownerBinding.micSeatAvatar.setOnClickListener(null)
            return
        }

        val score = meta?.onMicScoreMap?.firstOrNull { it.userId == ownerUserId }
        loadSeatAvatar(
            ownerBinding.micSeatAvatar,
            owner?.avatarUrl?.value,
            score?.decorateResources
        )

        //点击座位头像时回调用户 id 和昵称。
        ownerBinding.micSeatAvatar.setOnThrottledClick {
            onSeatAvatarClick?.invoke(ownerUserId, owner?.name?.value ?: "")
        }


    }

    private fun loadSeatAvatar(
        avatarPanel: AvatarPanel,
        avatarUrl: String?,
        resources: List<Resource>?
    ) {
        // A null or blank URL falls back to the vacant-seat mipmap, so loadAvatar receives either
        // a resource id or a URL string.
        val model = if (avatarUrl.isNullOrBlank()) R.mipmap.xun_ic_vurtal_seat else avatarUrl
        avatarPanel.loadAvatar(model)
    }



    /**
     * render uses this for the left and right game seats. A seat that is missing or has no userId
     * shows the invite image, hides the name and removes the ready mark.
     */
    fun bindSeat(
        avatar: ShapeableImageView,
        nameView: TextView,
        readyView: View,
        seat: PartyGameSeat?
    ) {
        if (seat == null || seat.userId == null) {
            avatar.setImageResource(R.mipmap.game_ic_invite_player)
            nameView.text = ""
            nameView.isInvisible = true
            readyView.visibility = View.GONE
            return
        }

        // Glide is tied to this view's lifecycle, and the invite image is shown while the head
        // image loads.
        Glide.with(this)
            .load(seat.headImgUrl)
            .placeholder(R.mipmap.game_ic_invite_player)
            .into(avatar)
        nameView.text = seat.nickName ?: ""
        // isInvisible keeps the name's space in the layout, so a blank name does not shift its
        // neighbours.
        nameView.isInvisible = seat.nickName.isNullOrBlank()
        readyView.visibility = if (seat.ready) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the slot mapping exactly as bindMicSeats does, so slot i here is the avatar drawn
     * in slot i. Every slot gets a setSpeaking call, so slots that are no longer speaking start
     * their delayed hide.
     */
    fun updateSpeaking(speakingUserIds: Collection<String>) {
        val owner = seats.firstOrNull { it.index == 0 }
        val ownerId = owner?.userId?.value
        setSpeaking(0, !ownerId.isNullOrBlank() && speakingUserIds.contains(ownerId))

        val others = seats.filter { it.index != 0 }
            .sortedBy { it.index }
        for (i in 0 until seatBindings.size - 1) {
            val seat = others.getOrNull(i)
            val ownerId = seat?.userId?.value
            val speaking = !ownerId.isNullOrBlank() && speakingUserIds.contains(ownerId)
            setSpeaking(i + 1, speaking)
        }
    }

    /**
     * side 1 targets the left seat and any other value the right. If the seat is occupied, the
     * avatar callback fires; otherwise, if self has no seat, join is requested; otherwise
     * switching is requested if allowed. For example, a player seated on the left who taps the
     * empty right seat with canSwitchPartyGame true triggers onSwitchSeatClick(2).
     */
    fun handleSeatClick(gameSync: PartyGameSync?, selfUserId: Long, side: Int) {
        val targetSeat = if (side == 1) gameSync?.leftSeat else gameSync?.rightSeat
        val mySeat = gameSync?.seatOf(selfUserId)
        when {
            targetSeat?.userId != null -> {
                onSeatAvatarClick?.invoke(targetSeat.userId.toString(), targetSeat.nickName ?: "")
            }
            mySeat == null -> onJoinSeatClick?.invoke(side)
            gameSync?.canSwitchPartyGame == true -> onSwitchSeatClick?.invoke(side)
        }
    }

    fun render(gameSync: PartyGameSync?, selfUserId: Long, canCloseGame: Boolean) {
        // Only "gomoku" gets the gobang icon; every other type, and a null sync, gets the
        // billiards logo. That icon is shown directly when there is no URL, or as Glide's
        // placeholder otherwise.
        val gameIconRes = if (gameSync?.gameType == "gomoku") {
            R.mipmap.ic_game_gobang
        } else {
            R.mipmap.game_billiards_battle_logo
        }
        val gameIconUrl = gameSync?.gameIconUrl
        if (gameIconUrl.isNullOrBlank()) {
            binding.ivGameLogo.setImageResource(gameIconRes)
        } else {
            Glide.with(this)
                .load(gameSync?.gameIconUrl)
                .placeholder(gameIconRes)
                .into(binding.ivGameLogo)
        }
        binding.ivGameLogo.contentDescription = gameSync?.gameName ?: "游戏对局"
        binding.ivClose.isVisible = canCloseGame

        bindSeat(binding.ivLeftPlayer, binding.tvLeftName, binding.ivLeftReady, gameSync?.leftSeat)
        bindSeat(binding.ivInvitePlayer, binding.tvRightName, binding.ivRightReady, gameSync?.rightSeat)

        val captainUid = gameSync?.captainUid
        // The null check on captainUid matters: without it, a null captain would equal the null
        // userId of an empty seat and show the flag there.
        val isLeftOwner = captainUid != null && gameSync?.leftSeat?.userId == captainUid
        binding.ownerFlag.isVisible = isLeftOwner
        val isRightOwner = captainUid != null && gameSync?.rightSeat?.userId == captainUid
        binding.rightOwnerFlag.isVisible = isRightOwner

        val seat = gameSync?.seatOf(selfUserId)
        val leftUserId = gameSync?.leftSeat?.userId
        val rightUserId = gameSync?.rightSeat?.userId
        // As a fallback, joining is allowed when self has no seat, at least one side is empty and
        // roomStatus is 1 or 2. canJoinPartyGame == true allows it regardless.
        val hasFreeSlot = leftUserId == null || rightUserId == null
        val canJoinFallback =
            seat == null && hasFreeSlot && gameSync?.roomStatus in listOf(1, 2)
        val canJoin = gameSync?.canJoinPartyGame == true || canJoinFallback
        // The button serves as Exit when self is seated and as Join when joining is allowed;
        // otherwise it is hidden.
        binding.ivExit.isVisible = seat != null || canJoin
        Logger.logDebug("GameOverlayView", "render ivExit.isVisible=${binding.ivExit.isVisible} selfSeat=${seat != null} canJoinPartyGame=${gameSync?.canJoinPartyGame} canJoinFallback=$canJoinFallback roomStatus=${gameSync?.roomStatus} selfUserId=$selfUserId , gameSync?.captainUid:${gameSync?.captainUid} left:${gameSync?.leftSeat?.userId} , right:${gameSync?.rightSeat?.userId}")
        binding.ivReady.isVisible = seat != null
        if (seat == null) {
            binding.ivExit.text = "加入"
            binding.ivExit.setBackgroundResource(R.mipmap.game_btn_start_bg)
            binding.ivReady.visibility = View.GONE
        } else {
            binding.ivExit.text = "退出"
            binding.ivExit.setBackgroundResource(R.mipmap.game_btn_exit_bg)
            val isOwner = gameSync?.captainUid == selfUserId
            // A captain who is ready sees Start, any other ready player sees Cancel Ready, and an
            // unready player sees Ready. The click handler below repeats this branching so that
            // the label and the action match.
            binding.ivReady.text = when {
                isOwner && seat.ready -> "开始"
                seat.ready -> "取消准备"
                else -> "准备"
            }

        }
        // Each render replaces these listeners, which capture this render's gameSync and seat. A
        // tap therefore acts on the state from the most recent render.
        binding.ivExit.setOnThrottledClick {
            if (seat == null) {
                // joinSideFor returns 1 while the left seat is empty and 2 otherwise.
                onJoinSeatClick?.invoke(joinSideFor(gameSync))
            } else {
                onLeaveClick?.invoke()
            }
        }

        binding.ivReady.setOnThrottledClick {
            if (seat == null) return@setOnThrottledClick
            val isOwner = gameSync?.captainUid == selfUserId

            when {
                isOwner && seat.ready -> onStartClick?.invoke()
                seat.ready -> onReadyClick?.invoke(false) // 取消准备
                else -> onReadyClick?.invoke(true)        // 准备
            }
        }

        // Uses the same side numbers as handleSeatClick and the kick callbacks: 1 is left, 2 is
        // right.
        binding.ivLeftPlayer.setOnThrottledClick { handleSeatClick(gameSync, selfUserId, 1) }
        binding.ivInvitePlayer.setOnThrottledClick { handleSeatClick(gameSync, selfUserId, 2) }
        binding.ivKickLeftPlayer.setOnThrottledClick {
            onKickSeatClick?.invoke(1)
        }
        binding.ivKickRightPlayer.setOnThrottledClick {
            onKickSeatClick?.invoke(2)
        }

    }

    fun setKickButtonsVisible(showLeft: Boolean, showRight: Boolean) {
        binding.ivKickLeftPlayer.isVisible = showLeft
        binding.ivKickRightPlayer.isVisible = showRight
    }


    /**
     * A hide is scheduled only when the indicator is visible and none is pending, so repeated
     * silent updates do not postpone it. The indicator disappears 1500 ms after the first silent
     * update.
     */
    private fun scheduleHide(index: Int, speakerView: View) {
        if (speakerView.visibility != View.VISIBLE) return
        if (hideRunnables[index] != null) return
        val runnable = Runnable {
            speakerView.visibility = View.GONE
            hideRunnables[index] = null
        }
        hideRunnables[index] = runnable
        handler.postDelayed(runnable, hideDelayMs)
    }

    /**
     * Cancels any pending hide and shows the indicator at once, so a speaker who resumes within
     * the delay never flickers off.
     */
    private fun cancelHide(index: Int, speakerView: View) {
        hideRunnables[index]?.let { handler.removeCallbacks(it) }
        hideRunnables[index] = null
        speakerView.visibility = View.VISIBLE
    }

    fun setSpeaking(index: Int, speaking: Boolean) {
        val binding = seatBindings.getOrNull(index) ?: return
        if (speaking) {
            // Checks isWaveStart so that repeated speaking updates do not restart a wave that is
            // already running.
            if (!binding.micSeatWave.isWaveStart()) {
                binding.micSeatWave.setWaveStart(true)
            }
            cancelHide(index, binding.speakerShower)
        } else {
            scheduleHide(index, binding.speakerShower)
        }
    }

    /**
     * Removes pending hides so none runs after detach. It also clears the array, because otherwise
     * the non-null entries would block scheduleHide after the view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (runnable in hideRunnables) {
            runnable?.let { handler.removeCallbacks(it) }
        }
        hideRunnables.fill(null)
    }

    fun  setOnlineCount(onlineCount: Int) {
        binding.tvGameOnlineCount.text = onlineCount.toString()
    }



    /**
     * Gives the host the id of the container view that holds the game content.
     */
    fun getGameContainerId(): Int {
        return binding.gameContainer.id
    }

    // 左侧座位空时加入左侧(1)，否则加入右侧(2)
    private fun joinSideFor(gameSync: PartyGameSync?): Int {
        return if (gameSync?.leftSeat?.userId == null) 1 else 2
    }
}
