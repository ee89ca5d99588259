package com.zentetec.trtc.talk.room.karaoke

internal fun applyPrepareResponse(
    song: KaraokeSong,
    response: KaraokeRepository.PrepareResourceResponse?
): KaraokeSong {
    return (song.mergePrepareResponse(response))
}

internal fun KaraokeSong.mergeSongMetadataOf(metadata: KaraokeSong): KaraokeSong {
    return mergeSongMetadata(metadata)
}

/**
 * Takes non-blank values from the prepared song, then from the response's own fields,
 * and finally keeps this song's values.
 */
private fun KaraokeSong.mergePrepareResponse(
    prepare: KaraokeRepository.PrepareResourceResponse?
): KaraokeSong {
    // Each text field prefers the prepared song, then the response's own field, then this song.
    // For example, a blank prepared krcToken with response krcToken "t" gives "t".
    val prepared = prepare?.preparedSong
    val resourceId = prepare?.resourceId.orEmpty()
    val krcToken = prepare?.krcToken.orEmpty().ifBlank { this@mergePrepareResponse.krcToken }
    val shareToken = prepare?.shareToken.orEmpty().ifBlank { this@mergePrepareResponse.shareToken }
    val vendor = prepare?.vendor.orEmpty().ifBlank { this@mergePrepareResponse.vendor }
    return copy(
        songId = prepared?.songId?.ifBlank { this@mergePrepareResponse.songId }
            ?: this@mergePrepareResponse.songId,
        singerName = prepared?.singerName?.ifBlank { this@mergePrepareResponse.singerName }
            ?: this@mergePrepareResponse.singerName,
        songName = prepared?.songName?.ifBlank { this@mergePrepareResponse.songName }
            ?: this@mergePrepareResponse.songName,
        coverUrl = prepared?.coverUrl?.ifBlank { this@mergePrepareResponse.coverUrl }
            ?: this@mergePrepareResponse.coverUrl,
        duration = prepared?.duration?.takeIf { it > 0L } ?: this@mergePrepareResponse.duration,
        resourceId = prepared?.resourceId?.ifBlank { resourceId.ifBlank { this@mergePrepareResponse.resourceId } }
            ?: resourceId.ifBlank { this@mergePrepareResponse.resourceId },
        krcToken = prepared?.krcToken?.ifBlank { krcToken } ?: krcToken,
        shareToken = prepared?.shareToken?.ifBlank { shareToken } ?: shareToken,
        vendor = prepared?.vendor?.ifBlank { vendor } ?: vendor,
        isCollected = isCollected || prepared?.isCollected == true,
        isRecommended = isRecommended || prepared?.isRecommended == true,
        sungCount = maxOf(sungCount, prepared?.sungCount ?: 0),
        isInQueue = isInQueue || prepared?.isInQueue == true,
        hasScoring = hasScoring || prepared?.hasScoring == true,
        hasSonicMode = hasSonicMode || prepared?.hasSonicMode == true
    )
}

/** Fills blank fields of this song from [metadata] and keeps the download state. */
private fun KaraokeSong.mergeSongMetadata(metadata: KaraokeSong): KaraokeSong {
    // This song's non-blank values win. The metadata only fills blanks and non-positive durations.
    return copy(
        songId = songId.ifBlank { metadata.songId },
        singerName = singerName.ifBlank { metadata.singerName },
        songName = songName.ifBlank { metadata.songName },
        coverUrl = coverUrl.ifBlank { metadata.coverUrl },
        duration = duration.takeIf { it > 0L } ?: metadata.duration,
        resourceId = resourceId.ifBlank { metadata.resourceId },
        krcToken = krcToken.ifBlank { metadata.krcToken },
        shareToken = shareToken.ifBlank { metadata.shareToken },
        vendor = vendor.ifBlank { metadata.vendor },
        isCollected = isCollected || metadata.isCollected,
        isRecommended = isRecommended || metadata.isRecommended,
        sungCount = maxOf(sungCount, metadata.sungCount),
        hasScoring = hasScoring || metadata.hasScoring,
        hasSonicMode = hasSonicMode || metadata.hasSonicMode
    ).also {
        // copy() builds the song from constructor fields only, so download state and progress are
        // set again here.
        it.downloadState = downloadState
        it.downloadProgress = downloadProgress
    }
}
