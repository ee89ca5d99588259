/*
 * Holds one decoration resource; type defaults to 0, which matches no DecorateTypeConstant code.
 */
package com.tencent.qcloud.tuicore.model

class DecorateResourceSimple {
    var md5: String? = null
    var userId: String? = null
    var url: String? = null
    var name: String? = null
    var fontColor: String? = null
    var type: Int = 0
}
