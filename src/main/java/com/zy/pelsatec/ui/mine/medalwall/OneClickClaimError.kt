/*
 * Reports a failed one-click claim to its observer as code -1000 with the message HttpManager
 * derives from the throwable.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.pelsatec.network.HttpManager

internal fun reportOneClickClaimError(liveRequestCallback: ToastResponseObserver<MedalWallUiState>, throwable: Throwable) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
}
