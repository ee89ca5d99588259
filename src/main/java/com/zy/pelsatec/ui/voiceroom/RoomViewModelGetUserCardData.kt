/*
 * Sends a user card request for a user in a party through ApiClient.requestLive; the reply reaches
 * the callback.
 */
package com.zy.pelsatec.ui.voiceroom

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.zy.pelsatec.network.model.responseBean.BaseResponse

private suspend fun RoomViewModel.getUserCardData(toUserId: String, partyId: String, lifecycleOwner: LifecycleOwner, liveRequestCallback: ApiCallback<BaseResponse<*>>) {
    val param: MutableMap<String, Any> = ArrayMap()
    param["toUserId"] = toUserId
    param["partyId"] =partyId
    // The body type is BaseResponse with no type argument, so callers get an untyped payload.
    ApiClient.requestLive(
        lifecycleOwner,
        4,
        "liveReq",
        param,
        BaseResponse::class.java,
        liveRequestCallback
    )
}
