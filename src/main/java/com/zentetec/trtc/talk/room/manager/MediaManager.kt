/*
 * Opens the local microphone through the room service, first asking for RECORD_AUDIO when the
 * shared media state does not yet record the permission. The permission result comes back through
 * a PermissionRequester callback. A grant is cached in mediaState, so later calls go straight to
 * the service.
 */
package com.zentetec.trtc.talk.room.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context

import com.tencent.qcloud.tuicore.util.PermissionRequester
import com.zentetec.trtc.talk.room.api.IVoiceRoom
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.VoiceRoomState
import com.zentetec.trtc.talk.room.system.App

internal class MediaManager(
    val state: VoiceRoomState,
    private val service: IVoiceRoom
) : BaseManager(state, service) {
    companion object

    @SuppressLint("WrongConstant")
    fun requestMicrophonePermission(context: Context, callback: PermissionRequester.SimpleCallback?) {
        // Asks only for RECORD_AUDIO; the result reaches the given callback, which may be null.
        PermissionRequester.permission(*arrayOf(Manifest.permission.RECORD_AUDIO))
            .callback(callback)
            .request()
    }

    fun openMicrophone(callback: RoomDefine.ActionCallback?) {
        // The cached flag is used as is, and this class only ever sets it to true.
        if (mediaState.hasMicrophonePermission) {
            service.openLocalMicrophone(callback)
        } else {
            requestMicrophonePermission(App.getAppContext(),object : PermissionRequester.SimpleCallback{
                override fun onGranted() {
                    // The grant is cached before the microphone opens, so the next openMicrophone
                    // call skips the permission request.
                    mediaState.hasMicrophonePermission = true
                    service.openLocalMicrophone(callback)
                }

                // On denial the microphone stays closed and the caller gets an error.
                override fun onDenied() {
                    callback?.onError(CommonDefine.Error.MICROPHONE_NOT_AUTHORIZED, "microphone permission denied")
                }
            })
        }
    }


    fun destroy() {
        Logger.logInfo("MediaManager", " destroy")
    }
}
