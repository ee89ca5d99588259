/*
 * Serializable holder of start and end color strings for the barrage and the medal, plus two image
 * URLs, each null until set.
 */
package com.tencent.qcloud.tuikit.tuibarrage.model

import java.io.Serializable

class FansStyleJson : Serializable {
    var barrageEndColor: String? = null
    var barrageStartColor: String? = null
    var enterBorderUrl: String? = null
    var fansMedalUrl: String? = null
    var medalEndColor: String? = null
    var medalStartColor: String? = null
}
