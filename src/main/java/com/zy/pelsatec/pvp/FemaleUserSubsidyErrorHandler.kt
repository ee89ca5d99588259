/*
 * Reports a failed subsidy-record request to the toast observer as code -1000 plus HttpManager's
 * error message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.UserSubsidyRecord

suspend fun ToastResponseObserver<UserSubsidyRecord>.femaleUserSubsidyErrorHandler(e: Throwable) {
    postValue(-1000, HttpManager.instance.errorMessage(e))
}
