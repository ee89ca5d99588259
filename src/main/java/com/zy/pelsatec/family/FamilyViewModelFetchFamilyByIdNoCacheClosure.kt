/*
 * Runs as a suspending block that fetches one family by id, passes every response downstream and
 * reports results and failures to liveRequestCallback; responses with resultCode 0 and data also
 * start a background job on the owner's lifecycle scope.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class FamilyViewModelFetchFamilyByIdNoCacheClosure(
    private val familyId: Int,
    private val owner: LifecycleOwner,
    private val key: String,
    private val liveRequestCallback: ResponseLiveData<FamilyWrap>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions thrown by fetchFamily or transform reach catch and are posted as code -1000
        // with HttpManager's message; catch does not see exceptions thrown inside collect.
        GlobalGamRepository.getInstance().fetchFamily(familyId)
            .transform { response ->
                // Successful results are cached in the background while the response is passed on
                if (response.resultCode == 0 && response.data != null) {
                    // Launching on owner.lifecycleScope with Dispatchers.IO keeps emit from
                    // waiting on this job, which is cancelled if the owner is destroyed.
                    owner.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = FamilyViewModelFetchFamilyByIdNoCacheClosure1x1x1(key, response)
                    )
                }
                // Every response is emitted, whatever its resultCode.
                emit(response)
            }
            .catch { e ->
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.toErrorMessage(e)
                )
            }
            .collect { response ->
                if (response.data != null) {
                    // Only data is checked, so a response with data and a non-zero resultCode is
                    // still posted whole.
                    liveRequestCallback.postValue(response)
                } else {
                    // With no data, the code and resultInfo are posted, with an empty string when
                    // resultInfo is null.
                    liveRequestCallback.postValue(
                        response.resultCode,
                        response.resultInfo ?: ""
                    )
                }
            }
    }
}
