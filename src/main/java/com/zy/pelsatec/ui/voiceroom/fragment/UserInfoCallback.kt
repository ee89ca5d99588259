/*
 * After fetching the user's info, restores seat audio after 300 ms and, in apply-to-take seat
 * mode, shows the apply entry only to managers and the room owner.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class UserInfoCallback(
    private val fragment: BaseRoomLiveFragment, private val info: RoomDefine.RoomInfo
) : RoomDefine.GetUserInfoCallback {
    override fun onSuccess(userInfo: RoomDefine.UserInfo) {
        // Returns early when the fragment is detached or not added, so its handler and binding are
        // not touched.
        if (fragment.isDetached || !fragment.isAdded) return
        fragment.handler.postDelayed({ fragment.recoverSeatAudioStream() }, 300)
        if (info.seatMode == RoomDefine.SeatMode.APPLY_TO_TAKE) { // 申请上麦模式下仅管理员和房主可见申请入口
            fragment.binding.applyContainer.visibility =
                if (userInfo.role == RoomDefine.Role.MANAGER || fragment.voiceRoomManager.roomManager.isSelfOwner()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun onError(errorCode: CommonDefine.Error?, errorMessage: String?) {

    }
}
