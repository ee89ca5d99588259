/*
 * Merges a statistics response with a banner response and always returns the statistics response,
 * which gains the banner list only when both succeeded and banner data exists.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.network.model.GamResponse

internal class FamilyViewModelQueryFamilyStatistiscClosure1x1 :
    suspend (GamResponse<DataWrap>, GamResponse<FamilyBanner>) -> GamResponse<DataWrap> {
    override suspend fun invoke(
        response: GamResponse<DataWrap>,
        response1: GamResponse<FamilyBanner>,
    ): GamResponse<DataWrap> {
        // Attaches the banner list to the statistics data when both requests succeeded
        if (response.resultCode == 0 && response1.resultCode == 0 && response1.data != null) {
            val famlies = GsonUtils.fromJson("{}", Families::class.java)
            // A null banner list is replaced by an empty one.
            famlies.appBannerList = response1.data!!.appBannerList ?: ArrayList()
            response.data!!.famlies = famlies
        }
        return response
    }
}
