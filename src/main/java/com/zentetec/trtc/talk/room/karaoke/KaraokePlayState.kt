/*
 * Sealed set of karaoke player states; a when over it can cover all five without an else branch.
 */
package com.zentetec.trtc.talk.room.karaoke

sealed class KaraokePlayState {
    object Idle : KaraokePlayState()
    data class Loading(val songId: String) : KaraokePlayState()
    data class Playing(val song: KaraokeSong, val progress: Long) : KaraokePlayState()
    data class Paused(val song: KaraokeSong, val progress: Long) : KaraokePlayState()
    object Ended : KaraokePlayState()
}
