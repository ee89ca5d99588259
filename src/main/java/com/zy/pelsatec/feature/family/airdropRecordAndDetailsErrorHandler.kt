/*
 * Posts code -1000 with HttpManager's message for the combined details-and-list request; unlike
 * the handlers above, it does not print the stack trace.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

fun airdropRecordAndDetailsErrorHandler(liveRequestCallback: LifecycleResponseObserver<Pair<AirdropDetails, AirdropList>>, throwable: Throwable) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
}
