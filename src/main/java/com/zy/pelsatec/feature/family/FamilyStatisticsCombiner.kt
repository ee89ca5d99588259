package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.FamilyBanner
import com.zy.pelsatec.network.model.GamResponse

/**
 * Merges family stats ([DataWrap]) with banner list ([FamilyBanner]).
 * Writes banner items into [Families.appBannerList] of a new [Families] set on the stats data.
 */
internal class FamilyStatisticsCombiner {

    /**
     * Returns the same stats response object, changed in place only when both calls succeeded and
     * banner data exists.
     */
    operator fun invoke(
        response: GamResponse<DataWrap>,
        bannerResponse: GamResponse<FamilyBanner>,
    ): GamResponse<DataWrap> {
        if (response.resultCode == 0 &&
            bannerResponse.resultCode == 0 &&
            bannerResponse.data != null
        ) {
            // Built by parsing an empty JSON object, so the Families instance is created through
            // Gson rather than a constructor.
            val families: Families =
                GsonUtils.fromJson("{}", Families::class.java)
            // A null banner list becomes an empty list, so consumers never see null here.
            families.appBannerList = bannerResponse.data!!.appBannerList ?: arrayListOf()
            // Assumes stats data is non-null when resultCode is 0; a null data value throws here.
            response.data!!.famlies = families
        }
        return response
    }
}
