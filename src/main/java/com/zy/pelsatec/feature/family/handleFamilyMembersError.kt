/*
 * Reports a throwable to a FamilyMembers observer by posting code -1000 with the text that
 * HttpManager.errorMessage produces for that throwable.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyMembers

internal fun handleFamilyMembersError(
    callback: LifecycleResponseObserver<FamilyMembers>,
    throwable: Throwable
) {
    callback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
    HttpManager.errorMessage(throwable)
}
