/*
 * Reports a failed create-family request to the callback as code -1000, paired with the message
 * HttpManager builds from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyWrap
import com.pelsatec.network.HttpManager

internal class CreateFamilyErrorHandler(
    private val liveRequestCallback: GamResponseCallback<FamilyWrap>
) {

    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(throwable)
        )
        HttpManager.instance.errorMessage(throwable)
    }
}
