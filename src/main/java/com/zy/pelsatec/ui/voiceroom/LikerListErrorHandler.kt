/*
 * Converts a throwable into an error post on a LifecycleResponseObserver of LiveRoomResponse,
 * pairing code -1000 with HttpManager.instance.errorMessage of it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.LiveRoomResponse

class LikerListErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<LiveRoomResponse>,
) {

    fun onError(e1:Throwable){
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e1))
    }
}
