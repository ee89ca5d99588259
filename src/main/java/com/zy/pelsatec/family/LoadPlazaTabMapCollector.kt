/*
 * Stores code-0 plaza-tab responses through the model's repository and passes every response on
 * downstream.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadPlazaTabMapCollector(
    private val collector: FlowCollector<GamResponse<PlazaTab>>,
    private val model: FamilyViewModel,
) : FlowCollector<GamResponse<PlazaTab>> {

    override suspend fun emit(response: GamResponse<PlazaTab>) {
        // 存储到本地
        if (response.resultCode == 0)
            // This call runs before the emit, so an exception thrown while storing stops the
            // response from reaching the collector.
            model.familyRepository.putPlazaTabLocal(response)
        collector.emit(response)
    }
}
