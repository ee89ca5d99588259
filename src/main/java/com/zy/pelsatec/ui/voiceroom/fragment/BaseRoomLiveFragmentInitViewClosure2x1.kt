/*
 * Switches the user's audio on: stops muting the remote stream under the user's own id, opens the
 * microphone, unmutes local audio, then flags the microphone as on.
 */
package com.zy.pelsatec.ui.voiceroom.fragment


class BaseRoomLiveFragmentInitViewClosure2x1(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.voiceRoomManager.voiceRoom.muteRemoteAudioStream(fragment.voiceRoomManager.userState.selfInfo.userId, false)
        fragment.voiceRoomManager.voiceRoom.openLocalMicrophone(null)
        fragment.voiceRoomManager.voiceRoom.unmuteLocalAudio(null)
        fragment.voiceRoomManager.mediaState.isMicrophoneAudio.value = true
    }
}
