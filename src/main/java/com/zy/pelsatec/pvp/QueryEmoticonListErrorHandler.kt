/*
 * Builds the emoticon-list catch handler. It emits nothing and posts the caught throwable to the
 * callback as code -1000, with the message from HttpManager.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun QueryEmoticonListErrorHandler(
    liveRequestCallback: GamResponseCallback<GifEmojiResponse>
): suspend FlowCollector<GamResponse<GifEmojiResponse>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
