/*
 * Wraps the upstream family request. Each response passes through FetchMyFamilyMapCollector before
 * reaching the caller's collector.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游的每个结果先经 [FetchMyFamilyMapCollector] 处理, 再交给下游
 */
class FetchMyFamilyMapFlow(
    private val upstream: Flow<GamResponse<MyFamilyWrap>>,
    private val owner: LifecycleOwner,
    private val key: String,
    private val model: FamilyViewModel,
) : Flow<GamResponse<MyFamilyWrap>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<MyFamilyWrap>>) {
        // Nothing runs until collect is called. Each call collects upstream again with a new
        // collector.
        upstream.collect(FetchMyFamilyMapCollector(collector, owner, key, model))
    }
}
