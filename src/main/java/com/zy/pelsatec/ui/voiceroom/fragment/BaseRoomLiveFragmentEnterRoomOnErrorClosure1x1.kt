/*
 * On an enter-room error, retries by calling enterRoom again with the same room info, with no
 * retry limit applied here.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class BaseRoomLiveFragmentEnterRoomOnErrorClosure1x1(
    private val fragment: BaseRoomLiveFragment, private val voiceRoomInfo: VoiceRoomInfo
) : () -> Unit {
    override fun invoke() {
        fragment.enterRoom(voiceRoomInfo)
    }
}
