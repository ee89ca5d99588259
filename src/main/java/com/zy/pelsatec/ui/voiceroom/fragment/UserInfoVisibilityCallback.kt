/*
 * Shows or hides the apply container based on a fetched user's role; errors are ignored.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class UserInfoVisibilityCallback(private val fragment: BaseRoomLiveFragment): RoomDefine.GetUserInfoCallback {
    override fun onError(error: CommonDefine.Error?, message: String?) {
    }

    override fun onSuccess(userInfo: RoomDefine.UserInfo) {
        // Returns before touching binding if the fragment is detached or not added.
        if (fragment.isDetached || fragment.isAdded.not()) {
            return
        }
        // This applies only in apply-to-take mode: the container is visible if the fetched user is
        // a manager or self is the room owner, and other modes keep the current visibility.
        if (fragment.voiceRoomManager.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            fragment.binding.applyContainer.visibility = if (userInfo.role == RoomDefine.Role.MANAGER || fragment.voiceRoomManager.roomManager.isSelfOwner()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
