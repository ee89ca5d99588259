/*
 * Reports a throwable to the observer that the active-statistics collector also feeds, posting
 * code -1000 together with HttpManager.errorMessage's text for it.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerGuideTasks

internal fun handleFamilyMembersActiveStatisticsError(
    callback: LifecycleResponseObserver<FamilyManagerGuideTasks>,
    throwable: Throwable
) {
    callback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
}
