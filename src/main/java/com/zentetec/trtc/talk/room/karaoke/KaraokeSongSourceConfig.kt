/*
 * Holds the process-wide karaoke song source, which starts as BACKEND.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * 卡拉 OK 歌曲来源配置
 *
 * 默认使用后端歌曲库。
 */
object KaraokeSongSourceConfig {

    /**
     * Volatile, so every thread reads the latest value; only this object can assign it.
     */
    @Volatile
    var sourceMode: KaraokeSongSourceMode = KaraokeSongSourceMode.BACKEND
        private set
}
