/*
 * A Gson-mapped response for sending a room message, carrying the sender's manager and wish flags,
 * levels, fan club fields and decoration resources. Several fields read from JSON keys with
 * different names.
 */
package com.zy.pelsatec.ui.voiceroom

import com.google.gson.annotations.SerializedName
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple

class RoomSendMsgResponse : BaseResponse<RoomSendMsgResponse>() {
    var myUserManager: Boolean = false


    // 此userId的房间兔豆等级
    var richLevel: String? = null
    var htmlContent: String? = null

    var anchorLevel: String? = null

    @SerializedName("fansClubColur")
    var fansStyle: String? = null

    @SerializedName("fansClubStatus")
    var fansStatus: String? = null

    @SerializedName("fansClubLevel")
    var fansLevel: String? = null

    @SerializedName("fansClubName")
    var fansName: String? = null

    var content: String? = null
    /**
     * Exposes the manager flag as the string "1" or "0".
     */
    val role: String
        get() = if (myUserManager) {
            "1"
        } else {
            "0"
        }

    var myWishRuler = false

    /**
     * Exposes the wish flag as the string "1" or "0".
     */
    val wishRuler: String
        get() = if (myWishRuler) {
            "1"
        } else {
            "0"
        }

    @SerializedName("accountResourceInfos")
    var decorateResources: List<DecorateResourceSimple>? = null
}
