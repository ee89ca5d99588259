/*
 * Tracks how an admin's invitation for a user to take a seat ends, keeping the delegate's
 * inviteRequests in step with it. Each outcome except error 100208 removes the invited user's
 * entry. On acceptance, local audio is also unmuted through the room manager. On a timeout, a
 * network-error toast is shown.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager

internal class AdminInviteCallback(
    private val roomManager: VoiceRoomManager,
    private val delegate: SeatRequestDelegate
) : RoomDefine.RequestCallback {
    /**
     * An entry is dropped only when the error is not 100208, because that code means the earlier
     * invite is still waiting.
     */
    override fun onError(requestId: String?, userId: String?, error: CommonDefine.Error, message: String?) {
        // 100208: the user already has a pending invitation
        if (error.value == 100208) {
            ToastUtils.showShort("已邀请过，请等待对方接受")
        } else {
            // A null message is passed as an empty string, so the localized error is always shown.
            ErrorLocalized.showError(error, message.orEmpty())
            delegate.inviteRequests.remove(userId)
        }
    }

    override fun onAccepted(requestId: String, userId: String) {
        Log.infoTagged(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onAccepted")
        // The callback is null, so whether the unmute succeeds is not seen here.
        roomManager.voiceRoom.unmuteLocalAudio(null)
        delegate.inviteRequests.remove(userId)
    }

    override fun onCancelled(requestId: String, userId: String) {
        Log.infoTagged(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onCancelled")
        delegate.inviteRequests.remove(userId)
    }

    override fun onRejected(requestId: String, userId: String, message: String) {
        Log.infoTagged(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onRejected")
        delegate.inviteRequests.remove(userId)
    }

    override fun onTimeout(requestId: String, userId: String) {
        Log.infoTagged(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onTimeout")
        // A timeout is the only outcome that shows a toast alongside its log line.
        ToastUtil.toastShortMessage("网络异常")
        delegate.inviteRequests.remove(userId)
    }
}
