/*
 * Reports a metadata failure by posting code -1000 and HttpManager's message for the throwable to
 * the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.MetaData

private suspend fun RoomViewModel.metadataError(
    liveRequestCallbackV2: ToastResponseObserver<MetaData>,
    e: Throwable
) {
    liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(e))
}
