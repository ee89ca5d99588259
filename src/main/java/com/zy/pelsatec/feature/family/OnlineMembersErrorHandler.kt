/*
 * Passes an online-member request error to HttpManager.errorMessage; no callback is notified of
 * the failure.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager

class OnlineMembersErrorHandler {

    suspend operator fun invoke(e: Throwable) {
        HttpManager.instance.errorMessage(e)
    }
}
