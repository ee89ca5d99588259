/*
 * Concrete observer whose success and failure handlers both do nothing, so results are consumed
 * without effect.
 */
package com.zy.pelsatec.base

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse

class SuccessResponseObserver<T>(lifecycleOwner: LifecycleOwner) : LifecycleResponseObserver<T>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<T>) {
    }
}
