/*
 * Passes every emoticon-list response, success or failure, straight to the GamResponseCallback.
 * emit delegates to handleResponse, so collecting the flow and calling it directly act the same.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryEmoticonListCollector(
    private val liveRequestCallback: GamResponseCallback<GifEmojiResponse>
) : FlowCollector<GamResponse<GifEmojiResponse>> {
    suspend fun handleResponse(response: GamResponse<GifEmojiResponse>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<GifEmojiResponse>) {
        handleResponse(value)
    }
}
