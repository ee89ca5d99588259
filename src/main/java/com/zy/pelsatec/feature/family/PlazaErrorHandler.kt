/*
 * Reports a failed plaza request to the callback as code -1000 with HttpManager's message for the
 * exception, then calls errorMessage a second time.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families

class PlazaErrorHandler(private val callback: LifecycleResponseObserver<Families>) {
    suspend operator fun invoke(e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
        HttpManager.instance.errorMessage(e)
    }
}
