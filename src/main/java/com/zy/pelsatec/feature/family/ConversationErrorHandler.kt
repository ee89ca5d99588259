/*
 * Error callback for the scope that collects recent users: any failure becomes a message from
 * HttpManager, posted to the observer with code -1000.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.scope.AndroidScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse

internal class ConversationErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<CloseFriendsResponse>
) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(error))
    }
}
