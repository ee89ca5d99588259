/*
 * Merges a banner response into a family list response and returns that same list response, with
 * its data changed in place.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyBanner
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse

class PlazaBannerMerger {

    /**
     * banner 失败不影响列表展示
     */
    operator fun invoke(list: GamResponse<Families>, banner: GamResponse<FamilyBanner>): GamResponse<Families> {
        // Banners are copied only when both codes are 0 and the banner data has a list; a
        // successful list must carry non-null data, or the !! throws.
        if (list.resultCode == 0) {
            if (banner.resultCode == 0) {
                banner.data?.appBannerList?.let {
                    list.data!!.appBannerList = it
                }
            }
        }
        return list
    }
}
