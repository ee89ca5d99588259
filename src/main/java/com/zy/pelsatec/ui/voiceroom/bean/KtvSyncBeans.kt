/*
 * Converts a KtvSync into KtvSyncMeta.CurrentState, copying room status, current singer, audience
 * switch, sync time and the room's update time as song start time. With no current song, the ids
 * and the song are null. Otherwise a queue id is resolved and the song is rebuilt, with null text
 * replaced by empty strings and its duration normalized to milliseconds.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

fun KtvSync.toKtvSyncCurrentState(): KtvSyncMeta.CurrentState {
    // Early return: the queue and singer ids stay null even when current carries them.
    val song = currentSong ?: return KtvSyncMeta.CurrentState(
        roomStatus = current.roomStatus,
        currentQueueId = null,
        currentSingerId = null,
        currentSong = null,
        currentSinger0 = current.currentSinger,
        audienceSongSwitch = audienceSongSwitch,
        syncTimeMs = syncTime,
        songStartTimeMs = room.updateTime
    )

    // First positive queue id from the current state, the room, then the song; 0 if none.
    val queueId = current.currentQueueId.toLong().takeIf { it > 0 }
        ?: room.currentQueueId.toLong().takeIf { it > 0 }
        ?: song.queueId.takeIf { it > 0 }
        ?: 0L

    // The resolved queueId is set on both the state and the rebuilt song, so the two match.
    return KtvSyncMeta.CurrentState(
        roomStatus = current.roomStatus,
        currentQueueId = queueId,
        currentSingerId = current.currentSingerId.toLong(),
        currentSong = KaraokeSong(
            songId = song.songId.nullSafe(),
            singerName = song.singerName.nullSafe(),
            songName = song.songName.nullSafe(),
            coverUrl = song.coverUrl.nullSafe(),
            resourceId = song.resourceId.nullSafe(),
            krcToken = song.krcToken.nullSafe(),
            shareToken = song.shareToken.nullSafe(),
            duration = normalizeSongDuration(song.duration),
            vendor = song.vendor.nullSafe(),
            isCollected = song.isCollected,
            isRecommended = song.isRecommended,
            sungCount = song.sungCount,
            isInQueue = song.isInQueue,
            hasScoring = song.hasScoring,
            hasSonicMode = song.hasSonicMode,
            queueId = queueId
        ),
        currentSinger0 = current.currentSinger,
        audienceSongSwitch = audienceSongSwitch,
        syncTimeMs = syncTime,
        songStartTimeMs = room.updateTime
    )
}

// Durations up to 3600 are taken as seconds and converted to milliseconds.
private fun normalizeSongDuration(duration: Long?): Long {
    val value = duration ?: 0L
    // Null, zero and negative durations all yield 0.
    if (value <= 0) return 0L
    // For example, 240 gives 240000 and 3600 gives 3600000, while 3601 is returned unchanged.
    return if (value <= 3600L) value * 1000L else value
}

/**
 * Turns null into an empty string for KaraokeSong's text fields.
 */
private fun String?.nullSafe(): String = this ?: ""
