/*
 * Bundles the current queue entry, singer, song and room status.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

import java.io.Serializable

/**
 * Java serialization succeeds only if the Singer and KaraokeSong values are serializable too.
 */
data class Current(
    val currentQueueId: Int,
    val currentSinger: KtvSyncMeta.Singer,
    val currentSingerId: Int,
    val currentSong: KaraokeSong,
    val roomStatus: Int
) : Serializable
