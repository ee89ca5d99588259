/*
 * Describes one karaoke song: fixed catalogue data in val fields, changeable flags such as
 * collected or queued in var fields, and a local download status.
 */
package com.zentetec.trtc.talk.room.karaoke

import java.io.Serializable

/**
 * Every constructor property, the var ones included, feeds equals and hashCode, so changing a flag
 * changes the song's hash. Java serialization skips the two Transient download fields.
 */
data class KaraokeSong(
    val songId: String, //歌曲ID
    val singerName: String, //原唱名
    val songName: String,
    val coverUrl: String = "",  //封面图
    val resourceId: String = "",//资源ID
    val krcToken: String = "", //歌词歌KRC 令牌
    val shareToken: String = "",
    val duration: Long = 0, //时长
    val vendor: String = "",
    var isCollected: Boolean = false,
    var isRecommended: Boolean = false,
    var sungCount: Int = 0,
    var isInQueue: Boolean = false,  // 是否在麦序中
    var hasScoring: Boolean = false, // 是否支持打分
    var hasSonicMode: Boolean = false,
    val queueId: Long = 0L,
    @Transient var downloadState: SongDownloadState = SongDownloadState.IDLE, // 下载状态（不序列化）
    @Transient var downloadProgress: Int = 0 // 下载进度（不序列化）
) : Serializable
