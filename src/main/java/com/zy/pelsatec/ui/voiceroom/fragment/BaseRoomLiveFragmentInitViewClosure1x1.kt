/*
 * Wraps an action so that it runs only for a user who is not muted from sending messages, and a
 * muted user gets a short toast instead.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.RoomDefine

internal class BaseRoomLiveFragmentInitViewClosure1x1(
    private val block: () -> Unit
) : (RoomDefine.UserInfo) -> Unit {
    override fun invoke(it: RoomDefine.UserInfo) {
        it.let {
            if (it.isMessageDisabled) {
                // 判断我是否被禁言了
                ToastUtil.toastShortMessage("您已被禁言")
            } else {
                block.invoke()
            }
        }
    }
}
