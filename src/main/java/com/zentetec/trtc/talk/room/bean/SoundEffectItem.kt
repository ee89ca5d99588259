/*
 * Pairs an integer type with two further integers, nameRes and thumbnailRes.
 */
package com.zentetec.trtc.talk.room.bean

data class SoundEffectItem(
    val type: Int, val nameRes: Int, val thumbnailRes: Int
) {
    /**
     * Seven distinct constants, 0 through 6, give named values for the type field.
     */
    companion object {
        const val TYPE_ORIGINAL = 0
        const val TYPE_KTV = 1
        const val TYPE_SMALL_ROOM = 2
        const val TYPE_HALL = 3
        const val TYPE_POP = 4
        const val TYPE_ROCK = 5
        const val TYPE_STUDIO = 6
    }
}
