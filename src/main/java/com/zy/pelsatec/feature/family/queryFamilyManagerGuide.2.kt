package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

/**
 * Emitted responses go to the collector; a thrown exception is caught upstream and reported
 * through the same observer instead.
 */
internal suspend fun FamilyViewModel.queryFamilyManagerGuide(
    familyId: Int,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    // catch must sit before collect, since it only intercepts exceptions from upstream of it, not
    // from the collector.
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
