/*
 * Wraps a single micMode string in an immutable data class.
 */
package com.zentetec.trtc.talk.room.bean

data class TakeSeatResult(
    val micMode: String
)
