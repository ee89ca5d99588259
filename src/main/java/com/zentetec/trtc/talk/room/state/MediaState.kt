package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.MutableLiveData

/**
 * Local media state: whether the microphone permission has been granted and whether the local
 * microphone is sending audio.
 */
class MediaState {
    @Volatile
    var hasMicrophonePermission = false
    val isMicrophoneAudio = MutableLiveData(false)

    fun reset() {
        isMicrophoneAudio.postValue(false)
    }
}
