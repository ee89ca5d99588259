/*
 * Gson maps the JSON keys list, checkMsg and hide onto these fields, and absent keys leave the
 * declared defaults.
 */
package com.zy.pelsatec.dialogs

import com.google.gson.annotations.SerializedName
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LivePlayBillBean : BaseResponse<LivePlayBillBean>() {
    @SerializedName("list")
    var list: ArrayList<GiftConfirmDialog>? = null

    @SerializedName("checkMsg")
    var checkMsg: String? = null

    @SerializedName("hide")
    var hide = false
}
