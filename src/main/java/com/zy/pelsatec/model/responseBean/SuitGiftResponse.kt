/*
 * Carries a gift wall reply: a user, a list of gift templates, and counts of all and lit gifts,
 * extending BaseResponse typed with itself.
 */
package com.zy.pelsatec.model.responseBean

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class SuitGiftResponse : BaseResponse<SuitGiftResponse>() {

    /**
     * Each field here has a private setter, so outside code can read it but never assign it, and
     * each starts null.
     */
    var userBase: UserBase? = null
        private set
    var giftWallTemplateList: MutableList<GiftWallTemplate>? = null
        private set
    var giftWallAllNum: Int? = null
        private set
    var giftWallLightNum: Int? = null
        private set

    /**
     * Every template property defaults to null, so any value left unset stays null.
     */
    data class GiftWallTemplate(
        var id: Long? = null,
        var type: String? = null,
        var typeSub: String? = null,
        var title: String? = null,
        var staticUrl: String? = null,
        var effectUrl: String? = null,
        var md5Key: String? = null,
        var bgUrl: String? = null,
        var defaultState: Int? = null,
        var state: Int? = null,
        var serial: Int? = null,
        var refs: String? = null,
        var remark: String? = null,
        var num: Int? = null,
        var lightNum: Int? = null,
        var lightState: Boolean? = null,
    )
}
