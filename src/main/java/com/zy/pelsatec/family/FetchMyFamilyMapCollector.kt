/*
 * Sits between the raw family request and the downstream collector, launching side jobs by result
 * code.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// 结果发往下游之前, 按结果码更新缓存或清理缓存
class FetchMyFamilyMapCollector(
    private val collector: FlowCollector<GamResponse<MyFamilyWrap>>,
    private val owner: LifecycleOwner,
    private val key: String,
    private val model: FamilyViewModel,
) : FlowCollector<GamResponse<MyFamilyWrap>> {
    override suspend fun emit(value: GamResponse<MyFamilyWrap>) {
        val response = value
        // Code 0 with both data and myFamily non-null launches two jobs: one on Dispatchers.IO
        // with key and the response, and one on the main thread. If either is null, one
        // main-thread job with the model runs instead.
        if (response.resultCode == 0) {
            if (response.data != null && response.data!!.myFamily != null) {
                owner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = FamilyViewModelFetchMyFamilyClosure1x2x1(key, response)
                )
                owner.launchMain(FamilyViewModelFetchMyFamilyClosure1x2x2(response))
            } else {
                owner.launchMain(FamilyViewModelFetchMyFamilyClosure1x2x3(model))
            }
        } else if (response.resultCode == 2017) {
            owner.launchMain(FamilyViewModelFetchMyFamilyClosure1x2x4(model))
        }
        // Forwards every response without waiting for the launched jobs, so downstream may receive
        // it before they finish.
        collector.emit(response)
    }
}
