/*
 * Immutable fan-membership value carrying a name, two status codes, a level and a FansStyleJson
 * style.
 */
package com.zy.pelsatec.ui.live.bean

import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson

data class FansMember(
    val fansName: String,
    val myFansStatus: Int,
    val fansStatus: Int,
    val level: Int,
    val fansStyle: FansStyleJson
)
