/*
 * Posts code -1000 and HttpManager's error message for the given throwable to a Count observer,
 * using the two-argument postValue.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Count

internal fun handleFamilyNewMemberCountError(
    callback: LifecycleResponseObserver<Count>,
    throwable: Throwable
) {
    callback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
}
