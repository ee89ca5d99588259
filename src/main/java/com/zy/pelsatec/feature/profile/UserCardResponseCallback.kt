/*
 * Turns the user card response into the raw data string for the caller.
 */
package com.zy.pelsatec.feature.profile

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse

/** Callback for the live user card request. */
internal class UserCardResponseCallback(
    private val callback: (String) -> Unit
) : ApiCallback<BaseResponse<*>>() {
    override fun onFailure(code: Int, message: String?) {
        // Failures without a message are silent, and the caller's callback never runs.
        if (!message.isNullOrBlank()) {
            ToastUtils.showShort(message)
        }
    }

    override fun onData(data: BaseResponse<*>) {
        val usercard = data.getOriginalData()
        // Empty data also skips the callback, so no dialog opens.
        if (TextUtils.isEmpty(usercard)) {
            return
        }
        callback(usercard)
    }
}
