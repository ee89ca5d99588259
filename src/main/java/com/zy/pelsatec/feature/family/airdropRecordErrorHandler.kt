/*
 * Turns a failed airdrop-record request into an error result: it logs the stack trace, then posts
 * code -1000 with a message HttpManager derives from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

/**
 * 返回请求异常数据，并更新liveData
 *
 * @param liveRequestCallback LifecycleResponseObserver<AirdropDetails> 更新数据回调
 * @param throwable Throwable 异常对象
 */
fun airdropRecordErrorHandler(liveRequestCallback: LifecycleResponseObserver<AirdropDetails>, throwable: Throwable) {
    throwable.printStackTrace()
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
}
