/*
 * A process-wide holder for the current room and queue ids. The fields are volatile, are set only
 * through setSession, and go back to empty strings on clear.
 */
package com.zentetec.trtc.talk.room.karaoke

object KaraokeSingSession {

    @Volatile
    var roomId = ""
        private set

    @Volatile
    var queueId = ""
        private set

    fun setSession(roomId: String, queueId: String) {
        this.roomId = roomId
        this.queueId = queueId
    }

    fun clear() {
        roomId = ""
        queueId = ""
    }
}
