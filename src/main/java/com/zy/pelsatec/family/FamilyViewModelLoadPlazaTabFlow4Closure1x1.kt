/*
 * Merges banner data into a plaza-tab response.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse

internal class FamilyViewModelLoadPlazaTabFlow4Closure1x1 :
    suspend (GamResponse<PlazaTab>, GamResponse<FamilyBanner>) -> GamResponse<PlazaTab> {
    override suspend fun invoke(
        response: GamResponse<PlazaTab>,
        response1: GamResponse<FamilyBanner>
    ): GamResponse<PlazaTab> {
        // The banner list is copied only when both codes are 0 and the banner data holds a
        // non-null list; otherwise the tab response is returned untouched.
        if (response.resultCode == 0 && response1.resultCode == 0) {
                response1.data?.appBannerList?.let { list ->
                    response.data!!.appBannerList = list
                }
        }
        return response
    }
}
