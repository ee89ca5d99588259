/*
 * Shows a user's card inside a voice room and handles follow requests and seat option sheets.
 * fetchUserCard loads card data through the fragment's view model and passes it to
 * showUserCardDialog. For hidden users, showUserCardDialog opens the seat options through
 * callbacks; otherwise it builds UserCardParams and shows the card through IUserCardService.
 * followOrLikeUser sends follow requests and uses the owner endpoint when the target is the
 * anchor. The context, activity and child fragment manager come from provider lambdas at the
 * moment they are needed and are not stored.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.dialog.SeatOptListBottomSheetFragment
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.feature.api.usercard.IUserCardService
import com.zy.pelsatec.general.business.usercard.UserCardScene
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import user.card.UserCardListener
import user.card.UserCardParams

/**
 * 房间用户名片控制器。
 * 负责请求/展示用户名片，处理关注/取消关注等动作。
 *
 * 不持有 Activity 引用，Activity/Context 通过 provider lambda 在调用时获取。
 */
class UserCardController(
    private val contextProvider: () -> Context,
    private val activityProvider: () -> AppCompatActivity,
    private val childFragmentManagerProvider: () -> FragmentManager,
    private val userCardService: IUserCardService
) {
    /**
     * 从 API 获取用户名片数据，成功后展示名片对话框。
     */
    fun fetchUserCard(
        fragment: BaseRoomLiveFragment,
        target: UserCardTarget,
        callbacks: UserCardCallbacks
    ) {
        Log.info("getUserCardData: toUserId:${target.toUserId}, partyId:${target.partyId}, anchorUserId:${target.anchorUserId}")
        fragment.viewModel.getUserCardData(
            fragment,
            target.toUserId,
            target.partyId,
            object : ApiCallback<BaseResponse<*>?>() {
                override fun onData(response: BaseResponse<*>?) {
                    // A null response, or one that arrives after the fragment is detached or
                    // removed, is dropped.
                    if (fragment.isDetached || !fragment.isAdded || response == null) {
                        return
                    }
                    // originalData is passed on as the card JSON; without it, nothing is shown.
                    val data = response.originalData
                    if (data != null) {
                        showUserCardDialog(fragment.voiceRoomManager, target, data, callbacks)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // A failure message that contains this marker text opens the report-only seat
                    // options for the target. Any non-blank message is also toasted, so both can
                    // happen for one failure.
                    if (message != null && message.contains("神秘人")) {
                        callbacks.onShowSeatOpt.invoke(target.toUserId, true)
                    }
                    if (!message.isNullOrBlank()) {
                        ToastUtils.showShort(message)
                    }
                }
            }
        )
    }

    /**
     * 关注/取消关注用户。
     *
     * @param type 1=关注, 2=取消关注
     */
    fun followOrLikeUser(
        fragment: BaseRoomLiveFragment,
        targetUserId: String,
        type: Int,
        onOwnerLikeSuccess: () -> Unit
    ) {
        // The anchor id is compared as a string. On a match, likeOwner is called with the anchor's
        // id; onOwnerLikeSuccess runs only when resultCode is 0, and otherwise resultInfo is
        // toasted. This branch returns, so the path below is skipped.
        if (targetUserId == fragment.anchorUserId.toString()) {
            fragment.viewModel.likeOwner(
                fragment.anchorUserId,
                fragment.partyId,
                type,
                object : ToastResponseObserver<Empty>(fragment) {
                    override fun onSuccessful(response: GamResponse<Empty>) {
                        if (response.resultCode == 0) {
                            onOwnerLikeSuccess.invoke()
                            ToastUtil.toastShortMessage("关注成功")
                        } else {
                            ToastUtil.toastShortMessage(response.resultInfo)
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        ToastUtil.toastShortMessage(msg)
                    }
                }
            )
            return
        }
        // For other users, toLong throws NumberFormatException if the id is not numeric. Type 1
        // uses likeUserWithLifecycle; any other type goes to likeOwner with the target id and an
        // observer that has no overrides.
        if (type == 1) {
            fragment.viewModel.likeUserWithLifecycle(fragment, targetUserId.toLong())
        } else {
            fragment.viewModel.likeOwner(targetUserId.toLong(), fragment.partyId, type, object : ToastResponseObserver<Empty>(fragment) {})
        }
    }

    /**
     * 展示目标用户的麦位操作面板。
     */
    fun showSeatOptions(
        voiceRoomManager: VoiceRoomManager,
        targetUserId: String,
        reportOnly: Boolean,
        seatIndex: Int
    ) {
        // The sheet is built only after getUserInfo succeeds; on error, nothing is shown.
        voiceRoomManager.voiceRoom.getUserInfo(
            targetUserId,
            object : RoomDefine.GetUserInfoCallback {
                override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                    // The activity is fetched inside the callback, when the sheet is about to be
                    // shown.
                    val context = activityProvider()
                    val fragment = SeatOptListBottomSheetFragment(context)
                    fragment.voiceRoomManager = voiceRoomManager
                    fragment.seatIndex = seatIndex
                    fragment.reportOnly = reportOnly
                    // The sheet's roomCode is filled from the room state's roomId, and its roomId
                    // from the room state's partyId.
                    fragment.roomCode = voiceRoomManager.roomState.roomId
                    fragment.roomId = voiceRoomManager.roomState.partyId
                    fragment.target = userInfo
                    fragment.show()
                }

                override fun onError(code: CommonDefine.Error?, message: String?) {}
            }
        )
    }

    /**
     * 根据名片数据展示用户名片对话框。
     */
    fun showUserCardDialog(
        voiceRoomManager: VoiceRoomManager,
        target: UserCardTarget,
        cardInfoJson: String,
        callbacks: UserCardCallbacks
    ) {
        val cardUserId = target.toUserId
        val liveRoom = JsonUtils.getJSONObject(cardInfoJson, "liveRoom", null)
        // A card marked hideMyself, for anyone other than the anchor, is replaced by the
        // report-only seat options. A missing liveRoom object counts as not hidden.
        if (liveRoom != null && liveRoom.optBoolean("hideMyself", false) && cardUserId != target.anchorUserId) {
            callbacks.onShowSeatOpt.invoke(cardUserId, true)
            return
        }

        // Returns early while a card is already on screen, so repeated taps do not stack cards.
        if (userCardService.isShowing()) {
            return
        }

        val targetInTrtc = voiceRoomManager.userState.userMap[target.currentUserId]
        // The seat invite entry is offered only when two things hold: the user keyed by
        // currentUserId is owner or manager in the room's user map, and the card user is not on a
        // seat. For example, a manager opening a listener's card sees the entry.
        val isTakeSeatAdmin = targetInTrtc != null &&
                (targetInTrtc.role.value == RoomDefine.Role.ROOM_OWNER ||
                        targetInTrtc.role.value == RoomDefine.Role.MANAGER) &&
                !voiceRoomManager.seatManager.isOnSeat(cardUserId)

        // isSelf compares the card user with the logged-in user's id from UserInfo, and the
        // fetched JSON is passed as preloadData.
        val cParams = UserCardParams(
            UserCardScene.VOICE_ROOM,
            cardUserId,
            target.anchorUserId,
            target.partyId,
            preloadData = cardInfoJson,
            nickName = target.targetUserName,
            isSelf = cardUserId == UserInfo.getInstance().userId,
            isVoiceRoomEntry = true,
            isShowSeatInviteEntry = isTakeSeatAdmin
        )

        userCardService.showUserCard(contextProvider(), cParams, object : UserCardListener {
            override fun onEnterRoom(userId: String, type: Int, canUserFollow: Boolean, isMute: Boolean, hasBeenKickedRoom: Boolean) {
                callbacks.onShowSeatOpt.invoke(cardUserId, false)
            }

            override fun onPrivateChat(userId: String, name: String, avatarUrl: String) {
                // Closes the online-list dialog, if one is registered under this tag, before
                // forwarding. The cast assumes this tag only ever holds a
                // PartyOnlineDialogFragment.
                childFragmentManagerProvider()
                    .findFragmentByTag("PartyOnlineDialogFragment")
                    ?.let { (it as PartyOnlineDialogFragment).dismiss() }
                callbacks.onGiftClick.invoke(
                    SeatUser(userId, name, avatarUrl, -1, true),
                    name,
                    avatarUrl
                )
            }

            override fun onSendMessage(toUserId: String, nickName: String, avatarUrl: String) {
                callbacks.onInviteTakeSeat.invoke(toUserId)
            }

            override fun onShareCard(userId: String, name: String) {
                callbacks.onAiteTaClick.invoke(userId, name)
            }

            override fun onReport(userId: String, name: String) {
            }

            override fun onMuteChanged(muted: Boolean) {
                callbacks.onFollowClick.invoke(cardUserId, if (muted) 1 else 2)
            }

            override fun onFollowChanged(isFollow: Int, isTemp: Boolean, anchorAvatar: String, anchorName: String) {
            }
        })
    }

    fun release() {
    }
}
