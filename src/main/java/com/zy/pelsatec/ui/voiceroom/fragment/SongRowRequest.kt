/*
 * A value class wraps a no-argument action. The factory's action posts a SongRowPermissionCallback
 * through the delegate, so the current-request check runs when the posted action runs.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

@JvmInline
internal value class SongRowRequest(val callback: () -> Unit) {
    operator fun invoke() = callback()

    companion object {
        inline operator fun invoke(
            delegate: KaraokeRoomDelegate,
            generation: Long,
            roomId: String,
            song: KaraokeSong
        ) = SongRowRequest { delegate.postAction(SongRowPermissionCallback(delegate, generation, roomId, song).callback) }
    }
}
