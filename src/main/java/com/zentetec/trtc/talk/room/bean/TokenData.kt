/*
 * Wraps a single data string, so equality and hashCode follow that string.
 */
package com.zentetec.trtc.talk.room.bean

data class TokenData(val data: String)
