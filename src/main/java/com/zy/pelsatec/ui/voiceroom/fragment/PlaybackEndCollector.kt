/*
 * Watches play states, and only for an Ended state tells the delegate that playback ended and then
 * requests finishing with the reason playback_ended; other values and null are ignored.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.karaoke.KaraokePlayState
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackEndCollector(
    private val delegate: KaraokeRoomDelegate
) : FlowCollector<KaraokePlayState?> {
    override suspend fun emit(value: KaraokePlayState?) {
        if (value is KaraokePlayState.Ended) {
            delegate.onPlaybackEnded()
            delegate.requestFinish("playback_ended")
        }
    }
}
