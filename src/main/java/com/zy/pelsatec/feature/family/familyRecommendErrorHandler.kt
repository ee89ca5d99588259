/*
 * Reports a failed family recommendation request to its observer as code -1000 with HttpManager's
 * message, without logging the stack trace.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecommendNew
import com.pelsatec.network.HttpManager

fun familyRecommendErrorHandler(liveRequestCallback: LifecycleResponseObserver<FamilyRecommendNew>, throwable: Throwable) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
}
