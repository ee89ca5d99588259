/*
 * Stamps the given showDataDegree flag onto the response's visitor data, if there is any, and
 * re-emits the response as a one-value flow.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.model.responseBean.Visitors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

suspend fun BusinessViewModel.queryFameleVisitorsInner(
      degree:Boolean,
      response:GamResponse<Visitors>):Flow<GamResponse<Visitors>> {
    response.data?.showDataDegree = degree
    return flowOf(response)
}
