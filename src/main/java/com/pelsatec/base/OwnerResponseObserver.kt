/*
 * Owner-bound ResponseLiveData that keeps the owner as boundOwner and ignores successful
 * responses.
 */
package com.pelsatec.base

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse

class OwnerResponseObserver<T>(owner0: LifecycleOwner):ResponseLiveData<T>(owner0){
    val boundOwner = owner0

    override fun onSuccessful(response: GamResponse<T>) {
    }
}
