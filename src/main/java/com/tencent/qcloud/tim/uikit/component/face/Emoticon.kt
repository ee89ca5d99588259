/*
 * Plain record for one collected emoticon, matched elsewhere by id or md5.
 */
package com.tencent.qcloud.tim.uikit.component.face

data class Emoticon(
    var emoticonId: Int,
    var gif: String,//url
    var id: Int,
    var updateTime: Long,
    var userId: Int,
    var selectIndex: Int,
    var md5: String
)
