/*
 * Wraps a downstream collector so that each response with result code 0 is cached through the view
 * model's repository before being forwarded. Every response is forwarded either way.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.flow.FlowCollector

// 缓存成功响应并向下游转发
internal class PlazaTabCacheCollector(
    private val collector: FlowCollector<GamResponse<PlazaTab>>,
    private val model: FamilyViewModel
) : FlowCollector<GamResponse<PlazaTab>> {
    override suspend fun emit(it: GamResponse<PlazaTab>) {
        if (it.resultCode == 0) {
            model.repository.cachePlazaTab(it)
        }
        // The cache write comes first, so it persists even if the downstream emit throws.
        collector.emit(it)
    }
}
