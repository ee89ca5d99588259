package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelUpdateFamilyData0Closure1x1(
    private val flowCollector: FlowCollector<GamResponse<Empty>>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Turns any upstream failure into a single response carrying code -1000 and no message, so
     * collectors see an ordinary value rather than an exception.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        e.printStackTrace()
        // The error response goes to the captured outer collector, not the catch receiver
        val response = GamResponse<Empty>()
        response.resultCode = -1000
        flowCollector.emit(response)
    }
}
