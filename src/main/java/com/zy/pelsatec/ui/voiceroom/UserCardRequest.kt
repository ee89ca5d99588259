/*
 * Builds a two-entry parameter map for a user card and sends it through ApiClient.requestLive,
 * bound to the caller's lifecycle owner and reporting to the given callback.
 */
package com.zy.pelsatec.ui.voiceroom

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.responseBean.BaseResponse

fun VoicePartyViewModel.requestUserCardData(
    toUserId: String,
    partyId: String,
    lifecycleOwner: LifecycleOwner,
    liveRequestCallback: ApiCallback<BaseResponse<*>>
) {
    val params: MutableMap<String, String> = ArrayMap()
    params["toUserId"] = toUserId
    params["partyId"] = partyId
    // The reply is typed only as BaseResponse, so the callback gets a body with no fixed payload
    // type.
    ApiClient.requestLive(
        lifecycleOwner,
        4,
        "liveReq",
        params,
        BaseResponse::class.java,
        liveRequestCallback
    )
}
