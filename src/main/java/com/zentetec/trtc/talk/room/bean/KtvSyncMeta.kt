/*
 * Groups the serializable karaoke sync payload types, where CurrentState carries room status, the
 * queue entry, song, singer and timing, and nests a Singer and a TempSingerMic.
 */
package com.zentetec.trtc.talk.room.bean

import com.google.gson.annotations.SerializedName
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import java.io.Serializable

class KtvSyncMeta {

    data class Singer(
        val headImgUrl: String,
        val nickName: String,
        val userId: Int,
        val gender: Int = 0
    ) : Serializable

    data class TempSingerMic(
        val micIndex: Int? = null, // 点歌麦位索引
        val userId: Long? = null
    ) : Serializable

    /**
     * Every field except audienceSongSwitch has a default, so that value must always be passed
     * when constructing; currentSinger0 is the only field Gson maps to a different JSON key.
     */
    data class CurrentState(
        val roomStatus: Int?=null, // 房间状态
        val currentQueueId: Long?=null, // 当前播放排队ID
        val currentSingerId: Long?=null, // 当前歌手ID
        val currentSong: KaraokeSong?=null, // 当前歌曲
        @SerializedName("currentSinger")  var currentSinger0: Singer?=null, // 当前歌手信息，序列化名称为 "currentSinger"
        val tempSingerMic: TempSingerMic?=null ,// 点歌麦位信息
        val singingMicIndex: Int?=null, // 当前播放音频的麦位
        var audienceSongSwitch: Int, // 听众播放/暂停
        var syncTimeMs: Long = 0L, // 同步时间
        var songStartTimeMs: Long = 0L // 歌曲开始时间
    ) : Serializable

}
