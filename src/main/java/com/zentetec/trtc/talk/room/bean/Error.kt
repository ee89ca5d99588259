/*
 * Pairs a string code with a message; both fields are non-null.
 */
package com.zentetec.trtc.talk.room.bean

data class Error(
    val code: String,
    val message: String
)
