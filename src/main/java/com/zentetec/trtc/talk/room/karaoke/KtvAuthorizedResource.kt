/*
 * Bundles a resource id with its lyric token, share token and duration.
 */
package com.zentetec.trtc.talk.room.karaoke

internal data class KtvAuthorizedResource(
    val resourceId: String,
    val krcToken: String,
    val shareToken: String,
    val duration: Long
)
