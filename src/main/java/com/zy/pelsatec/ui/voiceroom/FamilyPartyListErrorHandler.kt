/*
 * Turns a throwable into an error post on a VoicePartyResponse observer: code -1000 with the
 * message HttpManager.instance.errorMessage builds from it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse

class FamilyPartyListErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<VoicePartyResponse>
) {


    fun onError(e1: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e1)
        )
    }
}
