/*
 * Immutable value type wrapping a single mic mode string.
 */
package com.zentetec.trtc.talk.room.common

data class MicMode(val micMode: String)
