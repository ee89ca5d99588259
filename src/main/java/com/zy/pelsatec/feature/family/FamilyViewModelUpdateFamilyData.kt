/*
 * Streams the repository's update result for a type and content into the given collector. Any
 * exception from that flow is printed and replaced by a single response with result code -1000.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import family.log.FamilyLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal suspend inline fun FamilyViewModel.updateFamilyDataFlow(
    type: String,
    content: String,
    flowCollector: FlowCollector<GamResponse<Empty>>
) {
    FamilyLogger.logWarn("viewModelScope launch thread name:${Thread.currentThread().name}")
    repository.updateFamilyData(type, content)
        .catch {
            it.printStackTrace()
            val response = GamResponse<Empty>()
            response.setResultCode(-1000)
            flowCollector.emit(response)
        }.collect(flowCollector)
}
