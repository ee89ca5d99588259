/*
 * Shows a three-seat card-game room and lets players invite friends, start the game or leave. Room
 * state arrives from three sources: a JSON string in the fragment arguments, the view model's
 * secondaryRoom LiveData, and EventBus messages with code 194. All three go through bindRoom,
 * which updates the shared fields roomId, ownerId, playerCount and seatMembers before redrawing
 * the controls and seats. Click handlers read those same fields to choose their action and send
 * requests through roomViewModel.operate with numeric codes.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.FragmentDoudizhuCustomRoomBinding
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.DoudizhuRoomMember
import com.zy.pelsatec.model.responseBean.DoudizhuRoomResponse
import com.zy.pelsatec.ui.live.dialog.ShareLiveDialog
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import org.greenrobot.eventbus.Subscribe

@RuntimeTypeMarker
class DoudizhuCustomRoomFragment :
    BaseMvvmFragment<FragmentDoudizhuCustomRoomBinding, DoudizhuViewModel>() {

    /**
     * Scoped to this fragment and also returned by the viewModel override, so the base class and
     * this code use one instance.
     */
    private val roomViewModel by lazy {
        ViewModelProvider(this).get(DoudizhuViewModel::class.java)
    }

    /**
     * roomId and ownerId keep their last known values when a later payload leaves them null.
     */
    private var roomId: Long? = null
    private var ownerId: Long? = null
    private var playerCount: Int = 0
    /**
     * Keyed by seat index; the seat-card click handlers read it to tell empty seats from taken
     * ones.
     */
    private var seatMembers: Map<Int, DoudizhuRoomMember> = emptyMap()

    override val viewModel: DoudizhuViewModel get() = roomViewModel

    override fun initData() {
        val roomData = arguments?.getString(ARG_ROOM_DATA)
        // With no room JSON, operate(3) is called instead and nothing is bound here.
        if (roomData.isNullOrBlank()) {
            roomViewModel.operate(3)
            return
        }
        val roomResponse = GsonUtils.fromJson(roomData, DoudizhuRoomResponse::class.java)
        // If parsing yields null, the screen keeps its initial state.
        if (roomResponse != null) {
            bindRoom(roomResponse)
        }
    }

    override fun initView() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = showExitDialog()
            }
        )
        // Only an initial status; updateMembers replaces it once a room is bound.
        setRoomStatus(isReady = true)

        binding.ivBack.setOnThrottleClickListener { showExitDialog() }
        binding.ivExitRoom.setOnThrottleClickListener { showExitDialog() }
        // Tapping a taken seat does nothing; only an empty seat opens the invite dialog.
        binding.playerTwoCard.setOnThrottleClickListener {
            if (seatMembers[1] == null) showShareDialog()
        }
        binding.playerThreeCard.setOnThrottleClickListener {
            if (seatMembers[2] == null) showShareDialog()
        }
        binding.ivStartGame.setOnThrottleClickListener {
            // The checks run in order, so with 2 players during a call only the player-count toast
            // appears.
            when {
                playerCount < 3 -> ToastUtil.toastShortMessage("玩家不足3人哦")
                CallConfig.isCalling -> ToastUtil.toastShortMessage("为保证游戏公平，请先关闭通话")
                else -> roomViewModel.operate(6, roomId)
            }
        }
    }

    override fun initObserve() {
        roomViewModel.secondaryRoom.observe(viewLifecycleOwner) { response ->
            bindRoom(response)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomUpdate(message: EventMessage) {
        // Messages with any other code are ignored.
        if (message.code != 194) return
        val room = message.data as? DoudizhuRoomResponse ?: return
        // An update is dropped only when both ids are known and differ: with roomId 10, a room 11
        // update is ignored, but one with a null roomId is applied.
        if (roomId != null && room.roomId != null && room.roomId != roomId) return
        bindRoom(room)
    }

    private fun bindRoom(room: DoudizhuRoomResponse) {
        val members = room.members
        // A null or empty member list closes the activity before any field changes.
        if (members.isNullOrEmpty()) {
            ToastUtil.toastShortMessage("房间已解散")
            activity?.finish()
            return
        }
        roomId = room.roomId ?: roomId
        ownerId = room.ownerId ?: ownerId
        // Falls back from playerNum to the member count to the old value, so playerNum null with 2
        // members gives 2.
        playerCount = room.playerNum ?: room.members?.size ?: playerCount
        updateRoomControls()
        updateMembers(room)
    }

    private fun updateRoomControls() {
        // Compares as strings; a null ownerId never matches, so the start button is hidden.
        val isOwner = ownerId?.toString() == UserInfo.getInstance().userId
        binding.ivStartGame.visibility = if (isOwner) View.VISIBLE else View.GONE
        (binding.ivExitRoom.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isOwner) {
                // 房主:退出按钮靠右
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Converts 27 dp to pixels, for example 81 px at density 3.
                val end27 = (27 * resources.displayMetrics.density).toInt()
                marginEnd = end27
            } else {
                // 非房主:退出按钮居中
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = 0
            }
            // Reassigning the params makes the view apply the new constraints.
            binding.ivExitRoom.layoutParams = this
        }
    }

    private fun updateMembers(room: DoudizhuRoomResponse) {
        val members = room.members.orEmpty()
        // Uses the member's seat, or its list index when seat is null; on duplicate seats the
        // later member wins. For example, [A seat null, B seat 2] gives {0: A, 2: B}, leaving seat
        // 1 empty.
        seatMembers = members.mapIndexed { index, member -> (member.seat ?: index) to member }.toMap()
        // Full when playerCount reaches maxPlayer, which defaults to 3.
        setRoomStatus(isReady = playerCount >= (room.maxPlayer ?: 3))
        // The owner-flagged member takes the first slot; seat 0 is used only when no member has
        // isOwner == 1.
        updatePlayerOne(members.firstOrNull { it.isOwner == 1 } ?: seatMembers[0])
        updatePlayerSlot(
            seatMembers[1],
            binding.playerTwoInviteIcon,
            binding.playerTwoInviteText,
            binding.playerTwoAvatarContainer,
            binding.playerTwoAvatar,
            binding.playerTwoName
        )
        updatePlayerSlot(
            seatMembers[2],
            binding.playerThreeInviteIcon,
            binding.playerThreeInviteText,
            binding.playerThreeAvatarContainer,
            binding.playerThreeAvatar,
            binding.playerThreeName
        )
    }

    private fun updatePlayerOne(member: DoudizhuRoomMember?) {
        updatePlayerSlot(
            member,
            binding.playerOneInviteIcon,
            binding.playerOneInviteText,
            binding.playerOneAvatarContainer,
            binding.playerOneAvatar,
            binding.playerOneName
        )
    }

    private fun updatePlayerSlot(
        member: DoudizhuRoomMember?,
        inviteIcon: View,
        inviteText: View,
        avatarContainer: View,
        avatar: ImageView,
        name: TextView
    ) {
        // Empty slots show the invite icon and text. The old avatar and name are only hidden, not
        // cleared.
        val occupied = member != null
        inviteIcon.visibility = if (occupied) View.GONE else View.VISIBLE
        inviteText.visibility = if (occupied) View.GONE else View.VISIBLE
        avatarContainer.visibility = if (occupied) View.VISIBLE else View.GONE
        name.visibility = if (occupied) View.VISIBLE else View.GONE
        if (member != null) {
            GlideImageLoader.loadCircle(this, avatar, member.headImgUrl)
            name.text = member.nickName.orEmpty()
        }
    }

    private fun setRoomStatus(isReady: Boolean) {
        binding.ivRoomStatusBg.setImageResource(
            if (isReady) R.drawable.doudizhu_custom_room_status
            else R.drawable.doudizhu_custom_room_status_waiting
        )
        binding.tvRoomStatus.text = if (isReady) "满员待开始" else "等待好友加入"
    }

    private fun showExitDialog() {
        // Skips showing when detached, after state is saved (where show would throw), or when a
        // dialog with this tag is already open, since the back press and both exit icons all call
        // this.
        if (!isAdded || parentFragmentManager.isStateSaved ||
            parentFragmentManager.findFragmentByTag("DoudizhuExitRoomDialog") != null) return
        val isOwner = ownerId?.toString() == UserInfo.getInstance().userId
        DoudizhuExitRoomDialogFragment.newInstance(isRoomOwner = isOwner).apply {
            setOnConfirm {
                // The leave request is sent before the activity finishes.
                roomViewModel.operate(7)
                requireActivity().finish()
            }
        }.show(parentFragmentManager, "DoudizhuExitRoomDialog")
    }

    private fun showShareDialog() {
        if (!isAdded || activity == null) return
        ShareLiveDialog(requireContext()).apply {
            setShowMessageList(true)
            // Non-numeric friend ids are dropped, and one operate(4) call is made per remaining
            // friend. Nothing is sent while roomId is unknown.
            setFriendsCallback { friendIds ->
                roomId?.let { id ->
                    friendIds.mapNotNull { it.toLongOrNull() }.forEach { friendId ->
                        roomViewModel.operate(4, id, friendId)
                    }
                }
            }
            // Family invites pass the id through the toFamilyId named argument.
            setFamilyCallback { familyId ->
                roomId?.let { id ->
                    roomViewModel.operate(4, id, toFamilyId = familyId.toLong())
                }
            }
            addMenu(BusinessR.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item")
            addMenu(BusinessR.mipmap.zentetec_ic_share_family, "我的家族", "family_item")
        }.show()
    }

    companion object {
        private const val ARG_ROOM_DATA = "arg_room_data"

        /**
         * Stores the room JSON under ARG_ROOM_DATA, where initData reads it back.
         */
        fun newInstance(roomData: String): DoudizhuCustomRoomFragment {
            return DoudizhuCustomRoomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ROOM_DATA, roomData)
                }
            }
        }
    }
}
