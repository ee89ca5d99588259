/*
 * Handles a failed by-type plaza request by choosing between local data and an error post, based
 * on the page number.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlazaByTypeErrorHandler(
    private val page: Int,
    private val flowLocal: Flow<GamResponse<Families>>,
    private val localCollector: FlowCollector<GamResponse<Families>>,
    private val callback: LifecycleResponseObserver<Families>
) {

    suspend operator fun invoke(e: Throwable) {
        // Page 1 replays the local flow into localCollector instead of posting an error; later
        // pages post -1000 with the message.
        if (page == 1) {
            flowLocal.collect(localCollector)
        } else {
            callback.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        // Runs after either branch, so errorMessage is called twice when page is not 1.
        HttpManager.instance.errorMessage(e)
    }
}
