/*
 * Response carrying an optional userBases list; it passes its own type to BaseResponse.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.model.responseBean.UserBasesBean

class TvWallSearchResponse : BaseResponse<TvWallSearchResponse>() {
    var userBases: List<UserBasesBean>? = null
}
