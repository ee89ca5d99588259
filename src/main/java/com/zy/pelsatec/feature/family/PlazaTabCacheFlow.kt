/*
 * Makes collection of the upstream flow also cache successful plaza-tab responses. Each collect
 * call wraps the given collector in a PlazaTabCacheCollector, and nothing runs until collect is
 * called.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 包装 collector 以在收集时缓存响应
internal class PlazaTabCacheFlow(
    private val upstream: Flow<GamResponse<PlazaTab>>,
    private val model: FamilyViewModel
) : Flow<GamResponse<PlazaTab>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<PlazaTab>>) {
        upstream.collect(PlazaTabCacheCollector(collector, model))
    }
}
