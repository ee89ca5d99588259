/*
 * Puts a mute check in front of an action. A muted user gets a short toast, and the wrapped action
 * does not run.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class UserInfoClickAction(
    private val action: () -> Unit,
) : (RoomDefine.UserInfo) -> Unit {
    override fun invoke(userInfo: RoomDefine.UserInfo) {
        if (userInfo.isMuted) {
            ToastUtil.toastShortMessage("您已被禁言")
        } else {
            action()
        }
    }
}
