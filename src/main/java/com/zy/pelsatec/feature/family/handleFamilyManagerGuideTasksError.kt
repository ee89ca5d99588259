/*
 * Reports a throwable to a FamilyManagerGuideTasks observer as code -1000 plus HttpManager's error
 * text, using the two-argument postValue rather than a GamResponse.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerGuideTasks

internal fun handleFamilyManagerGuideTasksError(
    callback: LifecycleResponseObserver<FamilyManagerGuideTasks>,
    throwable: Throwable
) {
    callback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
}
