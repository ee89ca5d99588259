/*
 * Runs inside a coroutine to send the user-card request: it packs the target user and party ids
 * into a map and hands it to NetUtils, whose result goes to the given callback.
 */
package com.zy.pelsatec.ui.voiceroom

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户卡片
 */
internal class VoicePartyViewModelGetUserCardDataClosure(
    private val toUserId: String,
    private val partyId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val liveRequestCallback: ResultCallback<BaseResponse<*>>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is returned; the response, parsed as BaseResponse, arrives later through
     * liveRequestCallback, with lifecycleOwner passed along.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // ArrayMap keeps this two-entry parameter map compact; both ids are sent as given, so
        // empty values are not rejected here.
        val map: MutableMap<String, String> = ArrayMap()
        map["toUserId"] = toUserId
        map["partyId"] = partyId
        NetUtils.postLiveData(
            lifecycleOwner,
            4,
            "liveReq",
            map,
            BaseResponse::class.java,
            liveRequestCallback
        )
    }
}
