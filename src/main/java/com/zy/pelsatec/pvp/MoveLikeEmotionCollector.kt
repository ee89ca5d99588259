/*
 * Applies a successful move of a liked emoticon to the local collection, then forwards the
 * response. Both steps run together in one Runnable given to launchOnMainScope on the supplied
 * scope.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchOnMainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MoveLikeEmotionCollector(
    private val scope: CoroutineScope,
    private val emoticonIndex: Int,
    private val liveRequestCallback: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {

    /**
     * 请求成功后，将该位置的收藏表情移除并重新加入收藏
     */
    suspend fun handleResponse(response: GamResponse<Empty>) {
        launchOnMainScope(scope, Runnable {
            // Only result code 0 changes the collection. The emoticon at emoticonIndex is removed
            // and added again, and a null return from removeEmoticon skips the re-add.
            if (response.resultCode == 0) {
                EmoticonCollectionManager.removeEmoticon(emoticonIndex)
                    ?.let { EmoticonCollectionManager.addEmoticon(it) }
            }
            // Posted for every result code, including failures.
            liveRequestCallback.postValue(response)
        })
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }
}
