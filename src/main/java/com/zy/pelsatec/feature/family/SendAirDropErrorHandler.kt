package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.base.GamResponseCallback
import com.pelsatec.network.HttpManager

/**
 * Prints the stack trace and then posts error code -1000 with the HttpManager.errorMessage text,
 * so the failure is both logged and reported.
 */
internal suspend inline fun handleSendAirDropError(
    liveRequestCallback: GamResponseCallback<AirdropDetails>,
    e: Throwable,
) {
    e.printStackTrace()
    liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
}
