/*
 * Posts a response carrying an emoticon package to a toast observer. Then, through
 * launchOnMainScope, it replaces the local emoticon collection with the package's myEmoticons
 * list.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.gamlib.base.ktx.launchOnMainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MyLikeEmoticonCollector<T>(
    val callback: ToastResponseObserver<EmoticonPackget>,
    val scope: CoroutineScope
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<EmoticonPackget>) {
        callback.postValue(it)
        launchOnMainScope(scope) {
            refreshMyEmoticons(it)
        }
    }

    companion object {
        fun refreshMyEmoticons(response: GamResponse<EmoticonPackget>) {

            // The result code is not checked here. Only a null data or a null myEmoticons skips
            // the refresh. An empty list still clears the collection.
            response.data?.myEmoticons?.let {
                // 用服务端返回的列表替换本地收藏
                with(EmoticonCollectionManager) {
                    // flag() runs before clearEmoticons() and addAllEmoticons(), in that order.
                    flag()
                    clearEmoticons()
                    addAllEmoticons(it)
                }
            }
        }
    }

    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<EmoticonPackget>)
    }
}
