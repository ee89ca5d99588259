/*
 * Provides a repository flow that posts the manager-guide query for a family and emits one
 * response. It also provides a ViewModel helper that collects a repository flow and forwards each
 * result or failure to a lifecycle observer.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

internal fun FamilyRepository.queryFamilyManagerGuide(familyId: Int) =
    flow<GamResponse<Empty>> {
        val request = JSONObject().apply {
            put("familyId", familyId)
        }

        val requestParam = wrapRequestParam("requestParam", request)

        val response = Net.post(HttpManager.livePath(227)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Empty>>()

        emit(response)
    }

internal suspend fun FamilyViewModel.queryFamilyManagerGuide(
    familyId: Int,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    // catch only intercepts exceptions thrown upstream of it, so a failure inside
    // FamilyManagerGuideCollector propagates to the caller of this suspend function instead of
    // being posted to the observer.
    repository.queryManagerGuide(familyId)
        .catch {
            // -1000 signals a failed request
            liveRequestCallback.postValue(
                -1000,
                HttpManager.errorMessage(it)
            )
        }
        .collect(FamilyManagerGuideCollector(liveRequestCallback))
}
