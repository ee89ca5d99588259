/*
 * Declares two boolean queries, isPaiPai and iskaraoke, that a room implementation answers.
 */
package com.zentetec.trtc.talk.room.ui.view

interface RoomApi {
    fun isPaiPai(): Boolean
    fun iskaraoke() : Boolean
}
