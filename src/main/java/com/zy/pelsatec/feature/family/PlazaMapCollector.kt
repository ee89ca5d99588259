/*
 * Sits between a plaza-family source and its downstream collector. It stores qualifying responses
 * in the view model's plazaCache under their page number, then forwards every response unchanged.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * requestType and page are fixed at construction, so each collector instance serves exactly one
 * request.
 */
internal class PlazaMapCollector(
    private val viewModel: FamilyViewModel,
    private val downstream: FlowCollector<GamResponse<Families>>,
    private val requestType: Int,
    private val page: Int,
) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(value: GamResponse<Families>) {
        // Successful responses of type 1 are cached by page before being passed on.
        if (requestType == 1 && value.resultCode == 0) {
            // Only requestType 1 with resultCode 0 is stored. For example, page 3 with requestType
            // 2, or with resultCode 500, skips the cache but is still forwarded.
            viewModel.plazaCache.cacheResponse(page, value)
        }
        // Runs for every value, cached or not. If cacheResponse throws, this emit is never
        // reached.
        downstream.emit(value)
    }
}
