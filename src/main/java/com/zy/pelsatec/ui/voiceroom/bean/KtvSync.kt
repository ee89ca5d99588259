/*
 * Holds one karaoke room sync snapshot of current state, singer, optional song, party, queue size,
 * room and sync time; only the song and audience switch are mutable.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import java.io.Serializable

data class KtvSync(
    val current: Current,
    val currentSinger: KtvSyncMeta.Singer,
    var currentSong: KaraokeSong?,
    val partyId: Int,
    val queueSize: Int,
    val room: Room,
    val syncTime: Long,
    var audienceSongSwitch: Int,
) : Serializable
