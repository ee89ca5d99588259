/*
 * Passes every family plaza response on unchanged, but first stores a successful page-one response
 * in the repository's local cache under its page type.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyPlazaMappedCollector(
    private val downstream: FlowCollector<GamResponse<Families>>,
    private val page: Int,
    private val viewModel: FamilyViewModel,
    private val pageType: Int,
) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        // A successful first page is cached locally before being passed on
        if (page == 1 && response.resultCode == 0) {
            viewModel.familyRepository.putFamilyPlazaByTypeFirstPageLocal(pageType, response)
        }
        // Runs after any cache write, so downstream sees each response exactly once.
        downstream.emit(response)
    }
}
