/*
 * Merges a family-banner response into a plaza-tab response, in the two-argument shape that
 * combine or zip takes. The tab response is always the one returned.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.family.FamilyBanner
import com.zy.pelsatec.family.PlazaTab

// 合并 family banner 到 plaza tab 响应
internal class PlazaTabBannerMerger : suspend (
        GamResponse<PlazaTab>,
        GamResponse<FamilyBanner>
) -> GamResponse<PlazaTab> {
    override suspend fun invoke(
            tabResponse: GamResponse<PlazaTab>,
            bannerResponse: GamResponse<FamilyBanner>
    ): GamResponse<PlazaTab> {
        // The tab keeps its own banner list if either response failed or if the banner data or its
        // list is null.
        if (tabResponse.resultCode == 0 && bannerResponse.resultCode == 0) {
            bannerResponse.data?.appBannerList?.let {
                // Mutates the tab's data in place, so callers holding tabResponse see the new
                // list.
                tabResponse.data!!.appBannerList = it
            }
        }
        return tabResponse
    }
}
