/*
 * Every field has a default, so a no-argument instance means audience role, no-play state, empty
 * strings and zero longs; Serializable allows Java object serialization.
 */
package com.zentetec.trtc.talk.room.bean

import java.io.Serializable

/**
 * K 歌歌词同步 SEI 的业务层表示。
 */
data class KtvLyricSeiPayload(
    val role: Int = ROLE_AUDIENCE,
    val state: Int = STATE_NO_PLAY,
    val songId: String = "",
    val krcToken: String = "",
    val queueId: Long = 0L,
    val progress: Long = 0L,
    val ntp: Long = 0L,
    val duration: Long = 0L
) : Serializable {
    companion object {
        const val TYPE: String = "ktv_lyric"

        /**
         * role and state are plain Int fields, so nothing limits them to these codes.
         */
        const val STATE_NO_PLAY: Int = 0
        const val STATE_PLAYING: Int = 1
        const val STATE_PAUSE: Int = 2
        const val STATE_END: Int = 3

        const val ROLE_AUDIENCE: Int = 0
        const val ROLE_ACCOMPANY: Int = 1
        const val ROLE_LEAD_SINGER: Int = 2
    }
}
