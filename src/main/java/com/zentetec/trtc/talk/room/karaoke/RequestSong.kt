/*
 * Starts a song request only while the given session still equals roomSession.
 */
package com.zentetec.trtc.talk.room.karaoke

private fun KaraokeViewModel.requestSongIfCurrent(
    session: KaraokeViewModel.RoomSession,
    song: KaraokeSong,
    resourceId: String
) {
    if (roomSession == session) {
        startSongRequest(session, song, resourceId)
    }
}
