/*
 * Reports a failed emoticon-delete request to the toast observer as code -1000 plus HttpManager's
 * error message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.ToastResponseObserver

suspend fun ToastResponseObserver<Empty>.deleteEmoticonErrorHandler(e: Throwable) {
    postValue(-1000, HttpManager.instance.errorMessage(e))
}
