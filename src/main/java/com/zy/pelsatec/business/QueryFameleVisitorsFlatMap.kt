package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.model.responseBean.Visitors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Keeps the visitor list when it has entries, otherwise falls back to recommendations
 * carrying over the original showDataDegree flag.
 * */
suspend fun BusinessViewModel.queryFameleVisitorsFlatMap(
    page: Int,
    response: GamResponse<Visitors>
): Flow<GamResponse<Visitors>> {
    // Read before any fallback so the recommendation result keeps the same flag; a missing value
    // counts as false.
    val showDataDegree = response.data?.showDataDegree?:false
    // Falls back on a failed response, null data, or a null or empty viewList.
    if (response.isSuccessful && response.data!=null && !response.data!!.viewList.isNullOrEmpty())
          return flowOf(response)
    return businessRepository.queryRecommend(page).flatMapLatest { queryFameleVisitorsInner(showDataDegree,it) }
}
