/*
 * A mutable set of display attributes for a message: colors, levels, mention fields, decorations
 * and flags. Every field has a default, so a value that is never set stays 0, null, false or
 * empty.
 */
package com.tencent.qcloud.tuicore.model

class GroupCloudCustomModel {
    //自定义消息标记
    var unShowConversation: Int = 0

    var role: Int = 0
    var nameColor: String? = null
    var nobleCardLevel: Int = 0

    var hideMyself: Boolean = false
    /**
     * Unlike the other nullable String fields, fansLevel and fansStatus start as the string "0"
     * rather than null.
     */
    var fansLevel: String? = "0"
    var fansStatus: String? = "0"

    var anchorValue: String? = null

    var richValue: String? = null
    var atUserValue: String? = null
    var atUserId: String? = null
    var atUserColor: String? = null
    var contentColor: String? = null
    var fansName: String? = null
    var fansStyle: String? = null

    /**
     * bgColor is non-null and defaults to empty, so readers need no null check.
     */
    var bgColor: String = ""
    var guard: Int = 0

    //公告超链接
    var htmlContent = ""

    var msgTime: Long? = 0L
    var msgType: String? = null

    var decorateResources: List<DecorateResourceSimple>? = null

    //飘屏弹幕
    var isDanmu: Boolean = false
}
