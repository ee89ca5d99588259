package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback

internal class KtvResourceRequestCallback(
    private val callback: ((Int, String, KtvAuthorizedResource?) -> Unit)?,
    private val engine: ZegoRoomEngineImpl
) : IZegoCopyrightedMusicRequestResourceCallback {
    override fun onRequestResourceCallback(errorCode: Int, resourceId: String) {
        // A nonzero SDK code is passed through unchanged, and the engine lookup is skipped.
        if (errorCode != 0) {
            callback?.invoke(errorCode, "request resource failed:$errorCode", null)
            return
        }

        val resource = engine.getAuthorizedResource(resourceId)
        if (resource == null || resource.resourceId.isBlank()) {
            callback?.invoke(-1, "resource id unavailable", null)
            return
        }
        callback?.invoke(0, "success", resource)
    }
}
