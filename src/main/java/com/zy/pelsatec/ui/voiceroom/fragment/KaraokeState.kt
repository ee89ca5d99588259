/*
 * Converts the KTV sync snapshot into the UI's sing state: an idle check, a mapper that fills the
 * singer's name and avatar from the room's local user map when the snapshot leaves them blank, and
 * a duration normalizer that treats small values as seconds.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager

/**
 * 房间状态为 0 或当前没有歌曲时视为空闲；状态为 null 时返回 false。
 */
fun KtvSyncMeta.CurrentState?.isRoomIdle(): Boolean {
    val state = this ?: return false

    // Status 0 counts as idle even when a song is still attached.
    if (state.roomStatus == 0) {
        return true
    }

    return state.currentSong == null
}

/**
 * 将 KtvSyncMeta.CurrentState 转换为 KaraokeSingState；没有歌曲或演唱者 ID 时返回 null。
 */
fun KtvSyncMeta.CurrentState.toKaraokeSingState(
    voiceRoomManager: VoiceRoomManager
): KaraokeSingState? {
    // A song and a non-blank singer ID are both required; the singer object's userId wins, and
    // currentSingerId is the fallback.
    val song = currentSong ?: return null
    val singer = currentSinger0
    val singerUserId = singer?.userId?.toString().orEmpty()
        .ifBlank { currentSingerId?.toString().orEmpty() }
    if (singerUserId.isBlank()) {
        return null
    }

    // Prefers the state's currentQueueId, then the song's; e.g. null and 12 give "12", both
    // non-positive give "", and the KaraokeSong queueId then becomes 0.
    val queueId = when {
        (currentQueueId ?: 0L) > 0L -> currentQueueId.toString()
        song.queueId > 0L -> song.queueId.toString()
        else -> ""
    }

    // The room user map entry is only used when the snapshot's avatar or nickname is blank.
    val localSingerState = voiceRoomManager.userState.userMap[singerUserId]
    val singerAvatarUrl = singer?.headImgUrl.orEmpty().ifBlank {
        localSingerState?.avatarUrl?.value.orEmpty()
    }
    val singerNickName = singer?.nickName.orEmpty().ifBlank {
        localSingerState?.name?.value.orEmpty()
    }

    // isTemporarySeat is true only when tempSingerMic's userId matches; with no temp mic it is
    // false, because singerUserId is non-blank here, and temporarySeatIndex falls back to -1.
    return KaraokeSingState(
        queueId = queueId,
        currentSong = KaraokeSong(
            songId = song.songId.orEmpty(),
            songName = song.songName.orEmpty(),
            singerName = song.singerName.orEmpty(),
            coverUrl = song.coverUrl.orEmpty(),
            resourceId = song.resourceId.orEmpty(),
            krcToken = song.krcToken.orEmpty(),
            shareToken = song.shareToken.orEmpty(),
            duration = song.duration.normalizeDuration(),
            vendor = song.vendor.orEmpty(),
            isCollected = song.isCollected,
            isRecommended = song.isRecommended,
            sungCount = song.sungCount,
            isInQueue = song.isInQueue,
            hasScoring = song.hasScoring,
            hasSonicMode = song.hasSonicMode,
            queueId = queueId.toLongOrNull() ?: 0,
        ),
        singerUserId = singerUserId,
        singerName = singerNickName,
        singerAvatar = singerAvatarUrl,
        singerGender = singer?.gender ?: 0,
        isTemporarySeat = singerUserId == tempSingerMic?.userId?.toString().orEmpty(),
        temporarySeatIndex = tempSingerMic?.micIndex ?: -1,
    )
}

/**
 * 规范化时长：非正数记为 0，不超过 3600 的值按秒换算为毫秒，其余保持不变
 */
fun Long.normalizeDuration(): Long {
    // Examples: -5 gives 0, 240 gives 240000, 3600 gives 3600000, and 3601 stays 3601.
    return when {
        this <= 0L -> 0L
        this <= 3600L -> this * 1000L
        else -> this
    }
}

/**
 * 获取歌手头像URL
 */
fun KtvSyncMeta.Singer?.getSingerAvatar(): String {
    return this?.headImgUrl.orEmpty()
}

/**
 * 获取歌手昵称
 */
fun KtvSyncMeta.Singer?.getSingerNickName(): String {
    return this?.nickName.orEmpty()
}
