/*
 * Reports a failed operation-records request to the callback as result code -1000, with the
 * message HttpManager.errorMessage builds from the exception.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyOperationRecords

class OperationRecordErrorHandler(private val callback: LifecycleResponseObserver<FamilyOperationRecords>) {

    suspend operator fun invoke(e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
