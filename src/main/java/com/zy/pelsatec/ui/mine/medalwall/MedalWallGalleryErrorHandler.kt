/*
 * Turns an exception from the gallery request into a post on the observer of the fixed code -1000
 * and the mapped error message.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.pelsatec.network.HttpManager

internal class MedalWallGalleryErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<MedalWallGallery>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
    }
}
