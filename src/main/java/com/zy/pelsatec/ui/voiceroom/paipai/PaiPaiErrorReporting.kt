/*
 * Turns a Flow failure into a callback result with error code -1000 and the message HttpManager
 * builds from the throwable. One overload exists for each of the two observer types.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver

/**
 * Flow 出错时把错误转成 errorCode=-1000 和对应错误信息推给 callback。
 */
internal fun <T> reportError(callback: LifecycleResponseObserver<T>, e: Throwable) {
    callback.postValue(-1000, HttpManager.instance.errorMessage(e))
}

/** Toast 版本，与 [reportError] 同理。 */
internal fun <T> reportError(callback: ToastResponseObserver<T>, e: Throwable) {
    callback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
