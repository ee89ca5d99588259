/*
 * Reports a failed liked-emoticon request to the toast observer as code -1000 plus HttpManager's
 * error message.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver

suspend fun ToastResponseObserver<EmoticonPackget>.myLikeEmoticonErrorHandler(e: Throwable) {
    postValue(-1000, HttpManager.instance.errorMessage(e))
}
