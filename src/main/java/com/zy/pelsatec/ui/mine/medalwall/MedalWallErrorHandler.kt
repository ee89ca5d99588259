/*
 * Turns a thrown error into a failed post on the medal wall observer, using code -1000 and the
 * message HttpManager builds from the error.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallUiState

internal class MedalWallErrorHandler(private val liveRequestCallback: ToastResponseObserver<MedalWallUiState>) {

    fun handle(e: Throwable){

        liveRequestCallback.postValue(-1000,HttpManager.errorMessage(e))

    }

}
