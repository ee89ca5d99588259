/*
 * Shared base for the managers: it holds one VoiceRoomState and IVoiceRoom service and exposes
 * them, plus the state's room, seat, user and media parts, to subclasses, so every manager works
 * on the same state.
 */
package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.state.MediaState
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState
import com.zentetec.trtc.talk.room.state.VoiceRoomState

internal abstract class BaseManager(
    mState: VoiceRoomState,
    mLiveService: IVoiceRoom
) {
    protected val voiceRoomState = mState
    protected val liveService = mLiveService
    protected val roomState = mState.roomState
    protected val seatState = mState.seatState
    protected val userState = mState.userState
    protected val mediaState = mState.mediaState
}
