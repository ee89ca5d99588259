package com.zentetec.trtc.talk.room.api

import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

/**
 * KTV 「播放时间轴」端口：上报本地播放进度，接收从 SEI 解析出的远端进度。
 */
interface KtvPlaybackTimelinePort {

    /** 上报本地播放进度（毫秒） */
    fun onLocalTimelineUpdated(song: KaraokeSong, playbackMs: Long, monotonicSeq: Int)

    /** 从 SEI 解析到的远端进度 */
    fun onRemoteTimelineUpdated(payload: KtvLyricSeiPayload)

    /** 当前本地播放进度（毫秒） */
    fun getCurrentPlaybackProgressMs(): Long
}
