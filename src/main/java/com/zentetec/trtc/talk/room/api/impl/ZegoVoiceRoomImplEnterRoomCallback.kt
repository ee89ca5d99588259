/*
 * Wraps the room-info callback for entering a room. On success it informs the caller, then enables
 * observation on impl and reattaches impl's current room observer if there is one. Errors are only
 * forwarded.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class ZegoVoiceRoomImplEnterRoomCallback(private val callback: RoomDefine.GetRoomInfoCallback?, private val impl: ZegoVoiceRoomImpl) :
    RoomDefine.GetRoomInfoCallback {
    override fun onSuccess(roomInfo: RoomDefine.RoomInfo) {
        if (callback != null) {
            callback.onSuccess(roomInfo)
        }
        // Observer setup runs even when callback is null, and only after the caller has received
        // the room info.
        impl.setObserverEnabled(true)
        val roomObserver = impl.currentRoomObserver()
        if (roomObserver != null) {
            impl.attachRoomObserver(roomObserver)
        }
    }

    /**
     * Errors leave the observer state untouched.
     */
    override fun onError(error: CommonDefine.Error, message: String?) {
        if (callback != null) {
            callback.onError(error, message)
        }
    }
}
