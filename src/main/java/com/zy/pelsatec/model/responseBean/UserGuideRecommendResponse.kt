/*
 * Wraps one user guide entry, null by default and readable but not assignable from outside.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * 用户引导推荐接口响应
 */
class UserGuideRecommendResponse : BaseResponse<UserGuideRecommendResponse>() {
    var userGuide: UserGuideBean? = null
        private set
}
