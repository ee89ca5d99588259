package com.zentetec.trtc.talk.room.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Local media state: whether the microphone permission has been granted and whether the local
 * microphone is sending audio.
 */
class MediaState {
    @Volatile
    var hasMicrophonePermission = false
    val isMicrophoneAudio = MutableLiveData(false)

    /** The last mic change of a user: (user id, whether the mic is on). */
    val micLiveData = MutableLiveData<android.util.Pair<String, Boolean>>()

    private val speakingUserIds = MutableLiveData(HashSet<String>())
    private var lastSpeaking: Set<String> = emptySet()

    /** The ids of the users speaking now (volume reports above SPEAKING_VOLUME). */
    fun speakingUsers(): LiveData<HashSet<String>> = speakingUserIds

    /** Takes a volume report (user id to volume 0..100) and posts who speaks, when that changes. */
    fun updateSpeakingUsers(volumeMap: Map<String, Int>) {
        val speaking = volumeMap.filter { it.key.isNotEmpty() && it.value > SPEAKING_VOLUME }.keys.toHashSet()
        if (speaking != lastSpeaking) {
            lastSpeaking = speaking
            speakingUserIds.postValue(speaking)
        }
    }

    fun reset() {
        isMicrophoneAudio.postValue(false)
        lastSpeaking = emptySet()
        speakingUserIds.postValue(HashSet())
    }

    companion object {
        /** A user counts as speaking above this volume. */
        const val SPEAKING_VOLUME = 10
    }
}
