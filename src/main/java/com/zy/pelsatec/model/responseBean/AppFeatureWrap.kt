/*
 * Response wrapper typed with AppFeature that adds no members of its own.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class AppFeatureWrap : BaseResponse<AppFeature>()
