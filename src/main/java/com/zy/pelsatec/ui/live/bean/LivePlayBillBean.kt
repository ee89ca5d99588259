/*
 * Play-bill response model with a nullable PlayBill list, a hide flag and an optional check
 * message.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LivePlayBillBean:BaseResponse<LivePlayBillBean>() {
    var list:ArrayList<PlayBill>? = null
    var hide:Boolean = false

    var checkMsg:String? = null
}
