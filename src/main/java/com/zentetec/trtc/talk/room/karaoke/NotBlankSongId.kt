/*
 * Accepts an id only if it contains a non-whitespace character, so empty ids are rejected.
 */
package com.zentetec.trtc.talk.room.karaoke

internal val NotBlankSongId: (String) -> Boolean = { !it.isBlank() }
