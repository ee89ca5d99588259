/*
 * Reports a failure to a LifecycleResponseObserver of Users as code -1000 with the text
 * HttpManager.instance.errorMessage gives for the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.Users

class ManagerListErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<Users>,
) {

    fun onError(e1: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e1)
        )
    }
}
