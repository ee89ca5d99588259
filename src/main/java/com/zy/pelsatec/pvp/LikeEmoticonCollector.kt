/*
 * Adds the emoticon returned by a like request to the local collection and forwards every response
 * to the observer. The work runs through launchOnMainScope on the given scope, and emit only
 * delegates to handleResponse.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchOnMainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LikeEmoticonCollector(
    private val scope: CoroutineScope,
    private val liveRequestCallback: ToastResponseObserver<EmoticonWrapper>
) : FlowCollector<GamResponse<EmoticonWrapper>> {

    /**
     * 返回数据不为空时，将表情加入本地收藏
     */
    suspend fun handleResponse(response: GamResponse<EmoticonWrapper>) {
        launchOnMainScope(scope, Runnable {
            // A null data field skips only the collection step. The response is still posted, so
            // failed requests also reach the observer.
            response.data?.let {
                EmoticonCollectionManager.addEmoticon(it.emoticon)
            }
            liveRequestCallback.postValue(response)
        })
    }

    override suspend fun emit(value: GamResponse<EmoticonWrapper>) {
        handleResponse(value)
    }
}
