/*
 * Reports a throwable to the same kind of observer that FamilyBottomTasksCollector feeds, posting
 * code -1000 with the text HttpManager.errorMessage derives from it.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.base.LifecycleResponseObserver

internal fun handleFamilyBottomTasksError(
    callback: LifecycleResponseObserver<FamilyTasks>,
    throwable: Throwable
) {
    callback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
}
