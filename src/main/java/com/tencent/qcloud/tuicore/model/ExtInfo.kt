/*
 * A Serializable holder for a nickname, avatar, pkId, stream URLs and linkId; time defaults to
 * 300, and because later parameters have no defaults, leaving out time needs named arguments.
 */
package com.tencent.qcloud.tuicore.model

import java.io.Serializable

class ExtInfo(
    var nickName: String?,
    var headImgUrl: String?,
    var pkId: String?,
    var time: Int = 300,
    var toRtcPlayUrl: String?,
    var rtcPlayUrl: String?,
    var pushUrl: String?,
    var linkId: String?
) : Serializable {
}
