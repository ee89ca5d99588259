/*
 * Turns a gallery query failure into code -1000 plus HttpManager's error message for the
 * throwable, posted to the observer.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.pelsatec.network.HttpManager

internal fun reportQueryGalleryError(liveRequestCallback: ToastResponseObserver<MedalWallGallery>, throwable: Throwable) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
}
