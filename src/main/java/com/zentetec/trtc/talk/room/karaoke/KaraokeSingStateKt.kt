/*
 * Returns a new sing state with only the current song swapped, leaving the receiver unchanged.
 */
package com.zentetec.trtc.talk.room.karaoke

fun KaraokeSingState.withCurrentSong(
    currentSong: KaraokeSong
) : KaraokeSingState {
    // Arguments are passed by position, so they must follow the constructor order; several are
    // Strings, and a swap would still compile.
    return KaraokeSingState(
        queueId,
        currentSong,
        singerUserId,
        singerName,
        singerAvatar,
        singerGender,
        isTemporarySeat,
        temporarySeatIndex,
        countdownEndTime
    )
}
