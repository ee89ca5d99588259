/*
 * Turns local broadcasts from the voice room layer into changes on the owning fragment: UI
 * updates, seat operation requests through viewModel.seatOpt, or finishing the activity. The
 * fragment calls registerReceiver to subscribe one shared receiver to every listed action, and
 * unregisterReceiver to remove it again. The onReceive dispatch sends each action string to a
 * private handler. Handlers reach the fragment's binding, view model and voice room manager
 * through getters, so they rely on the fragment's view existing when a broadcast arrives.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.base.SuccessResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.getRequestManager
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import service.ServiceLocator

/**
 * 处理房间内的广播消息
 */
class RoomBroadcastHandler(
    private val fragment: BaseRoomLiveFragment
) {
    /**
     * These are getters, not stored values, so each access reads the fragment's property at the
     * moment a handler runs.
     */
    private val binding get() = fragment.binding
    private val viewModel get() = fragment.viewModel
    private val voiceRoomManager get() = fragment.voiceRoomManager

    /**
     * One receiver instance serves every action, which is why a single unregister call removes
     * them all. USER_LEAVE, USER_ENTER and RECEVICE_GIFT share one branch. Actions missing from
     * the when are ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM" -> this@RoomBroadcastHandler.handleKickedOutRoom(
                    intent
                )

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT" -> this@RoomBroadcastHandler.handleSeatUpdate()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE",
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER",
                "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT" -> this@RoomBroadcastHandler.handleRefreshOnlineUsers()

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT" -> this@RoomBroadcastHandler.handleKickedOffSeat(
                    intent
                )

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC" -> this@RoomBroadcastHandler.handleManagerCloseMic()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT" -> this@RoomBroadcastHandler.handleLeaveSeat()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT" -> this@RoomBroadcastHandler.handleTakeSeat()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE" -> this@RoomBroadcastHandler.refreshApplyVisibility()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE" -> this@RoomBroadcastHandler.handleRoomInfoUpdate(
                    intent
                )

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING" -> fragment.requireActivity().finish()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER" -> this@RoomBroadcastHandler.handleUnlikeUser(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE" -> this@RoomBroadcastHandler.handleLoadAudienceComplete()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED" -> this@RoomBroadcastHandler.handleRequestReceived(
                    intent
                )

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE" -> fragment.updateSelfSeatState()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED" -> this@RoomBroadcastHandler.handleUserSigExpired()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META" -> this@RoomBroadcastHandler.handleAdminInfoUpdate(
                    intent
                )

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT" -> this@RoomBroadcastHandler.handleMoveSeat()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_XIANSHOU_ROUND_INFO" -> this@RoomBroadcastHandler.handleRoundInfo(
                    intent
                )
            }
        }
    }
    /**
     * Shared by the user enter, user leave and gift broadcasts, so any of them reloads the online
     * user list.
     */
    private fun handleRefreshOnlineUsers() {
        fragment.refreshOnlineUserList()
    }

    /**
     * Reports the manager mute as the "mute_manage" seat operation for the current party id. The
     * observer is built with the fragment's viewLifecycleOwner.
     */
    private fun handleManagerCloseMic() {
        viewModel.seatOpt(
            "mute_manage",
            fragment.partyId,
            SuccessResponseObserver(fragment.viewLifecycleOwner)
        )
    }

    /**
     * Reports a seat change as "move_seat"; the broadcast carries no extras, so only the party id
     * is sent.
     */
    private fun handleMoveSeat() {
        viewModel.seatOpt(
            "move_seat",
            fragment.partyId,
            SuccessResponseObserver(fragment.viewLifecycleOwner)
        )
    }

    private fun handleLeaveSeat() {
        viewModel.seatOpt(
            "off_myself",
            fragment.partyId,
            SuccessResponseObserver(fragment.viewLifecycleOwner)
        )
        // The first argument is true when leaving a seat and false when taking one. If
        // getAppDependencyService returns null, the tag update is skipped.
        ServiceLocator.getAppDependencyService()?.setUserTag(true, "下麦")
    }

    private fun handleTakeSeat() {
        viewModel.seatOpt(
            "on_myself",
            fragment.partyId,
            SuccessResponseObserver(fragment.viewLifecycleOwner)
        )
        ServiceLocator.getAppDependencyService()?.setUserTag(false, "上麦")
        // Runs right after the request is issued, without waiting for the seatOpt response.
        fragment.onTakeSeatSuccessful()
    }

    /**
     * fetchSelfInfo is asynchronous, so the callback checks that the fragment is still added and
     * not detached before it touches binding. The apply container is only changed in APPLY_TO_TAKE
     * mode, and then only managers, hosts or owners see it. For example, a plain audience member
     * in apply mode has it hidden. In other modes its visibility is left as it was.
     */
    private fun refreshApplyVisibility() {
        voiceRoomManager.userManager
            .fetchSelfInfo(object : RoomDefine.GetUserInfoCallback {
                override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                    if (!fragment.isDetached && fragment.isAdded) {
                        if (voiceRoomManager.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                            binding.applyContainer.isVisible = userInfo.role == RoomDefine.Role.MANAGER
                                    || voiceRoomManager.getSelfState().isHost()
                                    || voiceRoomManager.getSelfState().isOwner()
                        }
                    }
                }

                // Errors are ignored, which leaves the apply container unchanged.
                override fun onError(error: CommonDefine.Error?, message: String?) {
                }
            })

        // This runs synchronously, before the fetch callback. It only ever shows tvCloseMonster,
        // for the owner when the play type is 1, and never hides it.
        if (voiceRoomManager.getSelfState().isOwner() && fragment.currentPartyPlayType == 1) {
            binding.tvCloseMonster.setVisible()
        }
    }

    /**
     * Parses the JSON extra "voicePartyInfo". If the result is null, every update below is
     * skipped.
     */
    private fun handleRoomInfoUpdate(intent: Intent) {
        val voiceRoomInfo =
            GsonUtils.fromJson(intent.getStringExtra("voicePartyInfo"), VoiceRoomInfo::class.java)

        voiceRoomInfo?.run {
            fragment.bindRoomOwnerId(this)
            if (fragment.isAnchor) {
                // For anchors, non-empty auditing fields take precedence. For example, an
                // auditingTitle of "" or null falls back to partyTitle, and the avatar follows the
                // same rule.
                binding.roomOwnerName.text = auditingTitle?.takeIf { it.isNotEmpty() } ?: partyTitle
                val avatarUrl =
                    auditingAvatar?.takeIf { it.isNotEmpty() } ?: this.partyAvatar
                fragment.getRequestManager()
                    .load(avatarUrl)
                    .into(binding.roomOwnerAvatar)

                // The bullet dialog opens only when no auditing tip is pending and the tip differs
                // from the stored one. Storing the tip first prevents repeated updates from
                // showing the same tip again.
                if (auditingTip.isNullOrEmpty() && fragment.partyTip != partyTip) {
                    fragment.partyTip = partyTip
                    fragment.showBulletDialog()
                }

                if (!auditToast.isNullOrEmpty()) {
                    ToastUtil.toastShortMessage(auditToast)
                }
            } else {
                // Non-anchors always see the published title, avatar and tip, never the auditing
                // ones.
                binding.roomOwnerName.text = partyTitle
                fragment.getRequestManager()
                    .load(partyAvatar)
                    .into(binding.roomOwnerAvatar)
                if (fragment.partyTip != partyTip) {
                    fragment.partyTip = partyTip
                    fragment.showBulletDialog()
                }
            }


            // The placeholder and error drawables keep a default background while the image loads
            // or fails. The URL is stored in voiceBean whatever the load result.
            partyBg.also { background ->
                fragment.getRequestManager()
                    .load(background)
                    .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
                    .error(R.mipmap.zentetec_view_bg_talk_live_room)
                    .into(binding.ivPartyBg)
                fragment.voiceBean.partyBg = background
            }


            // Round info is applied on every room update, together with the play type.
            fragment.applyXianShouRoundInfo(xianShouRoundInfo, partyPlayType)

            // Only rooms whose partyBiz is "party_game" are forwarded to the game delegate.
            if (partyBiz == "party_game") {
                fragment.gameRoomDelegate.applyRoomInfo(this)
            }
        }
    }


    /**
     * Missing extras become empty strings before they are written into the room meta.
     */
    private fun handleAdminInfoUpdate(intent: Intent) {
        val type =
            intent.getStringExtra("extra_common_params") ?: ""
        val value =
            intent.getStringExtra("extra_common_params2")
                ?: ""
        fragment.setAdminInfoToRoomMeta(type, value)
    }

    private fun handleUnlikeUser(intent: Intent) {
        // Acts only when the unliked user id matches the room owner; unlikes of other users are
        // ignored.
        if (intent.getStringExtra("extra_common_params") == voiceRoomManager.getRoomInfo().ownerId) {
            fragment.isLike = false
            fragment.updateHostManageButton()
        }
    }

    private fun handleSeatUpdate() {
        fragment.notifySeatUpdate()
        fragment.refreshOnlineUserList()
    }

    private fun handleUserSigExpired() {
        // The activity is only finished while VoiceChatManager reports being in a room; otherwise
        // the broadcast has no effect.
        if (voice.bridge.VoiceChatManager.isInRoom()) {
            ToastUtil.toastShortMessage("用户身份已过期，请重新进入房间")
            fragment.requireActivity().finish()
        }
    }

    /**
     * reason defaults to -1 when absent and is only logged. Kicks addressed to a different room id
     * are ignored.
     */
    private fun handleKickedOutRoom(intent: Intent) {
        val roomId = intent.getStringExtra("extra_common_params")
        val reason = intent.getIntExtra("extra_common_params1", -1)
        val message = intent.getStringExtra("extra_common_params2") ?: ""
        if (roomId == fragment.roomId) {
            // A message containing "GhostMickickedOut", in any letter case, shows the
            // device-abnormal toast. Any other message shows the generic kicked-out toast.
            ToastUtil.toastShortMessage(
                if (message.contains(
                        "GhostMickickedOut",
                        ignoreCase = true
                    )
                ) "设备异常" else "您已被踢出房间"
            )
            Log.debugTagged(
                TAG,
                "onReceive: roomId:" + roomId + ", reason:" + reason + ", message:" + message
            )
            fragment.requireActivity().finish()
        }
    }

    private fun handleKickedOffSeat(intent: Intent) {
        // Resets the seat button and hides the mic toggle locally before reporting "off_manage" to
        // the server.
        binding.takeSeat.text = "上麦"
        binding.openMric.setGone()
        ToastUtil.toastShortMessage("您已被踢下麦")
        viewModel.seatOpt(
            "off_manage",
            fragment.partyId,
            SuccessResponseObserver(fragment.viewLifecycleOwner)
        )
        ServiceLocator.getAppDependencyService()?.setUserTag(true, "被踢下麦")
    }

    private fun handleRequestReceived(intent: Intent) {
        fragment.onRequestReceived(intent.getStringExtra("extra_common_params") ?: "")
    }

    private fun handleLoadAudienceComplete() {
        Logger.logError(TAG, "onReceive: ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE")
        // Looks up the seat panel by id from the binding root. If the layout has no such view, the
        // refresh is skipped.
        binding.root.findViewById<com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.refreshSeats()
    }

    private fun handleRoundInfo(intent: Intent) {
        val roomId = intent.getStringExtra("extra_common_params")
        if (roomId == fragment.roomId) {
            // Both ids default to 0 when the extras are absent. Broadcasts for other rooms are
            // ignored before they are read.
            val xianshouId = intent.getIntExtra("extra_common_params1", 0)
            val userId = intent.getIntExtra("extra_common_params2", 0)
            fragment.updateMythicalRoundInfo(xianshouId, userId)
        }
    }

    fun registerReceiver() {
        // Each action is registered separately below with its own IntentFilter, all pointing to
        // the same receiver.
        val filter: MutableList<String?> = mutableListOf<String?>()
        // 踢用户离开房间
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM")
        // 麦位更新
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT")
        // 用户离开房间
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE")
        // 用户进入房间
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER")
        // 收到礼物
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT")
        // 踢人下麦
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT")
        // 管理禁麦
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC")
        // 用户下麦
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT")
        // 用户上麦
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT")
        // 管理特权
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE")
        // 房间更新
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE")
        // 视频通话
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING")
        // These four actions map in onReceive to handleUnlikeUser, handleLoadAudienceComplete,
        // handleRequestReceived and fragment.updateSelfSeatState.
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER")
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE")
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED")
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE")
        //用户sig过期
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED")
        //管理员修改，修改image，或者title
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META")
        //换麦
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT")
        //仙兽轮次广播
        filter.add("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_XIANSHOU_ROUND_INFO")
        // Uses the application context, the same one unregisterReceiver uses, so both calls reach
        // the same LocalBroadcastManager instance.
        val instance =
            LocalBroadcastManager.getInstance(BaseApplication.context)
        for (action in filter) {
            instance.registerReceiver(
                receiver,
                IntentFilter(action)
            )
        }
    }

    /**
     * Drops the receiver from every action at once. Call it when the fragment's view goes away,
     * because the handlers read binding and viewLifecycleOwner.
     */
    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(BaseApplication.context)
            .unregisterReceiver(receiver)
    }

    companion object {
        /**
         * Tag for the kicked-out debug log and the audience-load log.
         */
        private const val TAG: String = "RoomBroadcastHandler"
    }
}
