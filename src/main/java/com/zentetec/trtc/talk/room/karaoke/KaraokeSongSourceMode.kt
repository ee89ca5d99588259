package com.zentetec.trtc.talk.room.karaoke

/**
 * 卡拉 OK 歌曲来源：后端接口或客户端。
 */
enum class KaraokeSongSourceMode {
    /**
     * BACKEND is the default value of KaraokeSongSourceConfig.sourceMode.
     */
    BACKEND,
    CLIENT
}
