/*
 * Turns the local microphone on and unmutes local audio. It then records that state in the shared
 * media state flag.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class MicButtonAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.voiceRoomManager.voiceRoom.openLocalMicrophone(null)
        fragment.voiceRoomManager.voiceRoom.unmuteLocalAudio(null)
        fragment.voiceRoomManager.mediaState.isMicrophoneAudio.value = true
    }
}
