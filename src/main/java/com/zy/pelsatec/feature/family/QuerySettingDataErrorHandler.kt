/*
 * Turns a failed settings query into an error on the callback: code -1000, with the message text
 * taken from HttpManager.errorMessage.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.SettingDataWrap
import com.pelsatec.network.HttpManager

internal suspend inline fun handleQuerySettingDataError(
    liveRequestCallback: GamResponseCallback<SettingDataWrap>,
    e: Throwable,
) {
    liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
}
