/*
 * Handles the seat flow of a voice room fragment: the user's own requests to take a seat, requests
 * that other users queue for an owner or admin to approve, and seat invitations sent to or
 * received from admins. The user's own request moves from the seat button or autoTakeSeat into
 * sendTakeSeatRequest, whose callbacks reset pendingRequest and the button label. Incoming request
 * JSON arrives at onRequestReceived. It is either queued for the badge and apply sheet, or turned
 * into an invite dialog after a delay. An inviting admin writes its own info into room metadata
 * under the target user's id, and the invited user reads that key back under its own id when the
 * view model is not ready. reset drops the dialogs and all request state.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo
import com.zentetec.trtc.talk.room.dialog.ApplyTakeSeatBottomSheetDialogFragment
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.pelsatec.ui.voiceroom.dialog.ReceivedInviteTakeSeatDialog
import com.zy.gamlib.base.BaseApplication
import service.ServiceLocator
import app.live.voiceroom.DismissibleDialog

class SeatRequestDelegate(private val fragment: BaseRoomLiveFragment) {

    /**
     * binding, handler and viewModel are read from the fragment once, at construction, so later
     * reassignment on the fragment is not seen here; the three getters below read the fragment on
     * every access instead.
     */
    private val binding = fragment.binding
    private val handler = fragment.handler
    private val viewModel = fragment.viewModel
    internal val voiceRoomManager get() = fragment.voiceRoomManager
    private val partyId get() = fragment.partyId
    /**
     * requireActivity throws when the fragment has no activity, so any path that builds a dialog
     * or asks for permission must run while the fragment is attached.
     */
    private val hostActivity get() = fragment.requireActivity() as AppCompatActivity

    /**
     * The user's own outstanding apply-mode request. While it is non-null a new request is refused
     * and the seat button cancels instead of applying; every callback of the request clears it.
     */
    private var pendingRequest: Request? = null
    /**
     * Seat applications from other users, seen by owners and admins, holding at most one entry per
     * user id.
     */
    private val requestQueue = mutableListOf<Request>()
    /**
     * Invitations this user sent as admin, keyed by the invited user's id.
     */
    internal val inviteRequests = mutableMapOf<String, Request>()
    private var applySheet: ApplyTakeSeatBottomSheetDialogFragment? = null
    private var receivedInviteDialog: ReceivedInviteTakeSeatDialog? = null
    private var applyDialog: DismissibleDialog? = null

    fun takeSeatAtIndex(seatIndex: Int) {
        // Passing -1 as autoRetry disables the retry-on-busy-seat path in onError, so an explicit
        // seat choice is tried only once.
        sendTakeSeatRequest(seatIndex, -1)
    }

    private fun sendTakeSeatRequest(seatIndex: Int, autoRetry: Int) {
        // Only apply-mode requests are ever stored in pendingRequest, so this guard only blocks a
        // second application, not repeated free-mode attempts.
        if (pendingRequest != null) {
            ToastUtils.showShort("请勿重复申请上麦")
            return
        }

        val lp = voiceRoomManager
        val isApplyToTake = lp.seatState.seatMode.value ==
            RoomDefine.SeatMode.APPLY_TO_TAKE
        // Admins take seats directly even in apply mode, so they skip the waiting label, the toast
        // and the longer timeout.
        val isFreeSpeak = lp.userState.isAdmin()

        if (isApplyToTake && !isFreeSpeak) {
            binding.takeSeat.text = "申请中"
            ToastUtils.showShort("申请上麦中，等待管理同意后可上麦")
            clearSeatApplication()
        }

        Log.infoTagged(BaseRoomLiveFragment.TAG, "randomTakeSeat: seatIndex=$seatIndex")
        // The 45 versus 5 timeout gives an approver time to act on an application; a direct take
        // needs only the short wait.
        val timeout = if (isApplyToTake && !isFreeSpeak) 45 else 5
        val request = lp.voiceRoom
            .takeSeat(seatIndex, timeout, object : RoomDefine.RequestCallback {
                override fun onAccepted(requestId: String, userId: String) {
                    pendingRequest = null
                    // Audio is unmuted only after acceptance, so a rejected or timed-out request
                    // never opens the microphone.
                    lp.voiceRoom.unmuteLocalAudio(null)
                    lp.voiceRoom.muteRemoteAudioStream(AppStore.getSessionId(), false)
                    if (lp.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                        binding.takeSeat.text = "下麦"
                        if (!lp.userState.isAdmin()) {
                            ToastUtils.showShort("管理已同意，您已成功上麦")
                        }
                    }
                }

                override fun onError(
                    requestId: String,
                    userId: String,
                    error: CommonDefine.Error,
                    message: String,
                ) {
                    pendingRequest = null
                    // Seat was not free: retry with another empty seat, at most three attempts
                    if (autoRetry >= 0 && error.value == 100210) {
                        if (autoRetry + 1 >= 3) {
                            ErrorLocalized.showError(error, message)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { autoTakeSeat(autoRetry + 1) },
                                800,
                            )
                        }
                        return
                    }
                    ErrorLocalized.showError(error, message)
                    // For error 100202 the button keeps its current label; for any other error in
                    // apply mode it goes back to the take-seat label.
                    if (error.value != 100202 &&
                        lp.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE
                    ) {
                        binding.takeSeat.text = "上麦"
                    }
                }

                override fun onRejected(
                    requestId: String,
                    userId: String,
                    message: String,
                ) {
                    pendingRequest = null
                    if (lp.seatState.seatMode.value ==
                        RoomDefine.SeatMode.APPLY_TO_TAKE
                    ) {
                        binding.takeSeat.text = "上麦"
                    }
                }

                override fun onCancelled(requestId: String, userId: String) {
                    pendingRequest = null
                    if (lp.seatState.seatMode.value ==
                        RoomDefine.SeatMode.APPLY_TO_TAKE
                    ) {
                        binding.takeSeat.text = "上麦"
                    }
                }

                override fun onTimeout(requestId: String, userId: String) {
                    pendingRequest = null
                    if (lp.seatState.seatMode.value ==
                        RoomDefine.SeatMode.APPLY_TO_TAKE
                    ) {
                        binding.takeSeat.text = "上麦"
                    }
                    ToastUtil.toastShortMessage("申请上麦超时")
                }
            })

        // The request is stored after takeSeat returns, and only in apply mode, which is the only
        // mode where it can be cancelled from the seat button.
        if (lp.seatState.seatMode.value ==
            RoomDefine.SeatMode.APPLY_TO_TAKE
        ) {
            pendingRequest = request
        }
    }

    fun autoTakeSeat(autoRetry: Int) {
        // The checks run in order: the dark-mode service, then whether the fragment is still
        // attached (needed because retries arrive via a delayed post), whether the user already
        // has a seat, and the retry cap.
        if (ServiceLocator.getService()?.isDarkMode() == true) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后上麦")
            return
        }
        if (fragment.isDetached || !fragment.isAdded) return
        val lp = voiceRoomManager
        if (lp.getSelfState().isOnSeat()) return
        if (autoRetry >= 3) return

        // On the first attempt the owner prefers seat index 0 when it exists and has no user id;
        // later retries and non-owners fall through to the panel's first empty seat.
        if (autoRetry == 0 && lp.getSelfState().isOwner()) {
            val slots = lp.seatState.seatList.value ?: emptyList()
            val reserved = slots.find { it.index == 0 }
            if (reserved != null &&
                reserved.userId.value.isNullOrBlank()
            ) {
                sendTakeSeatRequest(0, autoRetry)
                return
            }
        }

        val tsp = binding.findTalkChatSeatPanel()
        val emptySeatEntity = tsp.findEmptySeat()
        // With no empty seat the flow stops with a toast and is not retried.
        if (emptySeatEntity == null) {
            ToastUtil.toastShortMessage(
                BaseApplication.application
                    .getString(R.string.common_server_error_the_seats_are_all_taken),
            )
            return
        }

        sendTakeSeatRequest(emptySeatEntity.getSeatIndex(), autoRetry)
    }

    private fun requestRandomSeatPermission() {
        // The seat is only requested from inside the microphone permission callback, always
        // starting at attempt 0.
        BaseApplication.instance.createComponent().requestMicPermission(hostActivity) {
            autoTakeSeat(0)
        }
    }

    fun onSeatButtonClick() {
        // The button has three meanings, checked in order: leave the seat if seated, cancel the
        // pending application if any, otherwise request permission and take a random seat.
        val selfState = voiceRoomManager.getSelfState()
        if (selfState.isOnSeat()) {
            voiceRoomManager.voiceRoom.leaveSeat(null)
            return
        }
        if (pendingRequest != null) {
            cancelMyRequest()
            return
        }
        requestRandomSeatPermission()
    }

    fun cancelOwnRequest() {
        // Same cancel as the button, but without the success toast.
        cancelMyRequest(false)
    }

    private fun cancelMyRequest(alertSuccess: Boolean = true) {
        val req = pendingRequest ?: return
        voiceRoomManager.voiceRoom.cancelRequest(
            req.requestId,
            object : RoomDefine.ActionCallback {
                // Both success and failure reset the label and clear pendingRequest, so a failed
                // cancel still leaves the user able to apply again.
                override fun onSuccess() {
                    if (alertSuccess) {
                        ToastUtils.showShort("您已取消申请上麦")
                    }
                    binding.takeSeat.text = "上麦"
                    pendingRequest = null
                }

                override fun onError(error: CommonDefine.Error, message: String) {
                    binding.takeSeat.text = "上麦"
                    pendingRequest = null
                }
            },
        )
    }

    fun onRequestReceived(requestJson: String) {
        val req = GsonUtils.fromJson(requestJson, Request::class.java)
            ?: return

        when (req.requestAction) {
            RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> {
                // Removing the same user's older entry before adding keeps one request per user,
                // so a repeated application replaces the earlier one.
                requestQueue.removeAll { it.userId == req.userId }
                requestQueue.add(req)
                updateBadgeVisibility()
            }

            RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT ->
                handler.postDelayed(
                    { handleRemoteRequest(req) },
                    1500,
                )

            else -> {}
        }
    }

    private fun handleRemoteRequest(request: Request) {
        // When the view model is ready, the dialog is built directly from the request's own
        // fields, with empty strings for a missing name or avatar. Otherwise the inviter's details
        // are fetched from the metadata key that sendAdminSeatInfo wrote for this user.
        if (isViewModelActive()) {
            showReceivedInviteDialog(
                SimpleUser(
                    request.userId,
                    request.userName ?: "",
                    request.avatarUrl ?: "",
                    request.userId,
                ),
                request,
            )
            return
        }
        viewModel.getRoomMetaData(
            partyId,
            "takeUserOnSeatByAdminInfo-${voiceRoomManager.userManager.getSelfInfo()?.userId}",
            SeatRequestMetaCallback(
                this,
                request,
                fragment.viewLifecycleOwner,
            ),
        )
    }

    private fun getRequestId(request: Request): String {
        var requestId = request.requestId
        if (isViewModelActive()) {
            // The id suffix is added only when the view model is ready, and every response to an
            // invite goes through this method so that both paths send the matching id.
            requestId += "-161"
        }
        return requestId
    }

    private fun isViewModelActive(): Boolean =
        fragment.viewModel.isReady()

    /**
     * wasApply is true when approving another user's application and false when accepting an
     * invite; it picks the broadcast and the expiry toast.
     */
    fun agreeRequest(requestId: String?, wasApply: Boolean = false) {
        Log.infoTagged(BaseRoomLiveFragment.TAG, "agreeRequest:$requestId, apply:$wasApply")
        voiceRoomManager.voiceRoom.responseRemoteRequest(
            requestId,
            true,
            object : RoomDefine.ActionCallback {
                override fun onSuccess() {
                    Log.infoTagged(
                        BaseRoomLiveFragment.TAG,
                        "onRequestReceived: accept request success",
                    )
                    binding.takeSeat.text = "下麦"
                    if (!wasApply) {
                        // Only an accepted invite sends the local take-seat broadcast; approving
                        // someone else's application does not.
                        LocalBroadcastManager
                            .getInstance(BaseApplication.application).sendBroadcast(
                                Intent(
                                    "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT",
                                ),
                            )
                    }
                }

                override fun onError(error: CommonDefine.Error, message: String) {
                    Log.debugTagged(
                        BaseRoomLiveFragment.TAG,
                        "onRequestReceived: accept request error: $message",
                    )
                    // Error -1 gets a toast that depends on wasApply; every other error goes to
                    // the localized error display.
                    if (error.value == -1) {
                        ToastUtil.toastShortMessage(
                            if (wasApply) "申请已失效" else "邀请已失效",
                        )
                    } else {
                        ErrorLocalized.showError(error, message)
                    }
                }
            },
        )
    }

    fun agreeRequestByUser(userId: String) {
        if (userId.isBlank()) return
        // Every queued request from this user is approved, but entries are not removed here; only
        // those older than 60,000 ms are pruned afterwards, with timestamp read as milliseconds.
        requestQueue.forEach {
            if (it.userId == userId) {
                agreeRequest(it.requestId, true)
            }
        }
        requestQueue.removeAll { System.currentTimeMillis() - it.timestamp > 60_000 }
    }

    private fun updateBadgeVisibility() {
        // Only owners and admins see the badge; for anyone else nothing changes.
        if (!voiceRoomManager.getSelfState().isOwner() &&
            !voiceRoomManager.userState.isAdmin()
        ) {
            return
        }
        // A null sheet or dialog counts as not showing, so the badge is shown whenever the apply
        // list is closed.
        val sheetShowing = applySheet?.dialog?.isShowing ?: false
        binding.badgeImage.setVisibility(
            if (sheetShowing) View.GONE else View.VISIBLE,
        )
    }

    fun showApplyTakeSeatList() {
        applySheet = ApplyTakeSeatBottomSheetDialogFragment(hostActivity).apply {
            this.voiceRoomManager = this@SeatRequestDelegate.voiceRoomManager
            // Clearing the reference on dismiss lets updateBadgeVisibility show the badge again
            // for later applications.
            dismissListener = { applySheet = null }
            show()
        }
    }

    fun hideBadge() {
        binding.badgeImage.setVisibility(View.GONE)
    }

    /**
     * Called when the room's seat mode changes: in apply mode waiting requests show the badge again;
     * in free mode there is nothing to apply for, so the own pending request and the badge go.
     */
    fun refreshSeatMode() {
        if (voiceRoomManager.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            // In apply mode the badge is only refreshed when applications are waiting, so an empty
            // queue leaves it as it is.
            if (requestQueue.isNotEmpty()) updateBadgeVisibility()
        } else {
            pendingRequest = null
            hideBadge()
        }
    }

    fun inviteUserToSeat(toUserId: String, avail: Boolean) {
        if (!avail) {
            ToastUtil.toastShortMessage("麦位已满")
            return
        }
        ToastUtils.showShort("已邀请")
        voiceRoomManager.apply {
            // Seat index -1 and timeout 60 are passed to the admin invite; the callback gets both
            // the manager and this delegate.
            val req = voiceRoom.takeUserOnSeatByAdmin(
                -1,
                toUserId,
                60,
                AdminInviteCallback(this, this@SeatRequestDelegate),
            )
            // A null request means nothing was sent, so nothing is recorded and no metadata is
            // written; without self info the invite still goes out, but without its metadata
            // entry.
            if (req != null) {
                inviteRequests[toUserId] = req
                val info = userManager.getSelfInfo()
                if (info != null) {
                    sendAdminSeatInfo(toUserId, info, req.requestId)
                }
            }
        }
    }

    private fun sendAdminSeatInfo(
        targetUserId: String,
        admin: UserInfo,
        requestId: String,
    ) {
        viewModel.updateRoomInfo(
            partyId,
            "takeUserOnSeatByAdminInfo-$targetUserId",
            admin.run {
                // Here the fourth SimpleUser field carries the invite's request id, whereas
                // handleRemoteRequest fills it with the user id.
                SimpleUser(userId, userName, avatarUrl, requestId)
            }.toJsonString(),
            TakeSeatResultCallback(
                targetUserId,
                fragment.viewLifecycleOwner,
            ),
        )
    }

    private fun clearSeatApplication() {
        viewModel.leaveRoom(
            partyId,
            SilentEmptyCallback(
                fragment.viewLifecycleOwner,
            ),
        )
    }

    internal fun showReceivedInviteDialog(
        user: SimpleUser,
        request: Request,
    ) {
        // While one invite dialog is open, any further invite is declined at once instead of
        // stacking a second dialog.
        if (receivedInviteDialog?.isShowing == true) {
            voiceRoomManager.voiceRoom.responseRemoteRequest(
                getRequestId(request),
                false,
                null,
            )
            return
        }
        val dialog = ReceivedInviteTakeSeatDialog(hostActivity)
        dialog.apply {
            this.nickName = user.name
            this.url = user.avatar
            this.accept = {
                dismiss()
                agreeRequest(getRequestId(request))
            }
            this.reject = {
                voiceRoomManager.voiceRoom.responseRemoteRequest(
                    getRequestId(request),
                    false,
                    null,
                )
            }
            // Cancelling the dialog by back press or outside touch counts as a reject, so the
            // inviter always gets an answer.
            setOnCancelListener { _ -> reject.invoke() }
        }
        receivedInviteDialog = dialog
        dialog.show()
    }

    fun reset() {
        applyDialog?.dismiss()
        applyDialog = null
        // dismissAllowingStateLoss lets reset run even after the activity has saved its state.
        applySheet?.dismissAllowingStateLoss()
        applySheet = null
        pendingRequest = null
        requestQueue.clear()
        inviteRequests.clear()
    }
}
