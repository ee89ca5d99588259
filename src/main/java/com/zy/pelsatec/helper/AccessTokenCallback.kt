/*
 * Handles an access-token response by storing the token on the helper and then requesting the sign
 * ticket with it.
 */
package com.zy.pelsatec.helper

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.JsonUtils

internal class AccessTokenCallback(
    private val helper: TIMFaceVerifyHelper,
    private val lifecycleOwner: LifecycleOwner
) :
    (String) -> Unit {

    override fun invoke(result: String) {
        val accessToken = JsonUtils.getString(result, "access_token")
        helper.setAccessToken(accessToken)
        // The token just stored is passed on, so the ticket request uses this response's token.
        helper.getSignTicket(lifecycleOwner, helper.getAccessToken()!!)
    }
}
