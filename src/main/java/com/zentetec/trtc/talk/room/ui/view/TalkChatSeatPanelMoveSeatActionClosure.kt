/*
 * Handles the outcome of a move-seat request: on success it notifies in-app listeners with a local
 * broadcast, and on failure it hands the error to the shared localized error handler.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.gamlib.base.BaseApplication

class TalkChatSeatPanelMoveSeatActionClosure : RoomDefine.ActionCallback {
    /**
     * The broadcast stays inside the app process through LocalBroadcastManager and uses the
     * application context, so no view is referenced.
     */
    override fun onSuccess() {
        LocalBroadcastManager.getInstance(BaseApplication.appContext)
            .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT"))
    }

    override fun onError(error: CommonDefine.Error, errorMessage: String?) {
        // A null message is replaced with an empty string before it is forwarded.
        ErrorLocalized.onError(error, errorMessage?:"")
    }
}
