/*
 * Wraps a plaza-tab flow so that each value passes through LoadPlazaTabMapCollector first.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用于拦截请求数据，进行本地存储复制
 */
class FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<GamResponse<PlazaTab>>,
    private val model: FamilyViewModel
): Flow<GamResponse<PlazaTab>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<PlazaTab>>) {
        // Nothing runs until collect is called, and each call starts a new collection of source.
        source.collect(LoadPlazaTabMapCollector(collector, model))
    }

}
