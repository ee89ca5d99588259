/*
 * Picks the visitor flow for a page: a successful response with a non-empty viewList passes
 * through as a single-item flow, otherwise the recommendation query for that page replaces it.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.B0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Keeps the visitor page when it has entries, otherwise falls back to the recommendation list
class BusinessViewModelQueryFameleVisitorsClosure1x1(
	val model : BusinessViewModel,
	val page : Int
) : suspend (GamResponse<Visitors>) -> Flow<GamResponse<Visitors>> {
	override suspend fun invoke(response : GamResponse<Visitors>) : Flow<GamResponse<Visitors>> {
		// Read before the fallback so the original flag survives it; a null payload gives false.
		val showDataDegree = response.data?.showDataDegree == true
		if (response.isSuccessful && response.data != null) {
			val viewList = response.data!!.viewList
			if (!viewList.isNullOrEmpty()) {
				return flowOf(response)
			}
		}
		// For example, page 2 with an empty viewList and the flag true runs queryRecommend(2) and
		// copies true onto its data, unless that data is null.
		return model.businessRepository.queryRecommend(page).B0 { recommend : GamResponse<Visitors> ->
			recommend.data?.showDataDegree = showDataDegree
			flowOf(recommend)
		}
	}
}
