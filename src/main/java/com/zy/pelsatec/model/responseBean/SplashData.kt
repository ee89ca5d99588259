/*
 * Data class extending BaseResponse; its generated equals compares only appSplashScreen, not
 * inherited fields.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class SplashData(
    val appSplashScreen: AppSplashScreen
) : BaseResponse<SplashData>()
