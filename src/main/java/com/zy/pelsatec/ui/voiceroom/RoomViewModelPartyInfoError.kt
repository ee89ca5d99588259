/*
 * Reports a party info failure by posting code -1000 and HttpManager's message for the throwable
 * to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

private suspend fun RoomViewModel.partyInfoError(
    liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
