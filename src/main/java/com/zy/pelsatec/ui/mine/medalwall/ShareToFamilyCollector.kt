/*
 * Posts each share-to-family response to the observer and then shows a fixed short toast, once per
 * value the flow emits.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShareToFamilyCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
        // The toast follows the post and runs for any response content, because nothing checks the
        // response before it is shown.
        ToastUtil.toastShortMessage("分享成功")
    }
}
