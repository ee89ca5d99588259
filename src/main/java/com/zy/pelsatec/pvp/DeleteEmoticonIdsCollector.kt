/*
 * Handles the response to a request that deletes emoticons given as integer ids. Each response
 * goes to a toast observer first. Then, through launchOnMainScope, each id is removed from the
 * local emoticon collection and update() is called, only when resultCode is 0.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.gamlib.base.ktx.launchOnMainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonIdsCollector<T>(
    val callback: ToastResponseObserver<Empty>,
    val scope: CoroutineScope,
    val selectList: List<Int>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<Empty>) {
        callback.postValue(it)
        launchOnMainScope(scope) {
            removeEmoticonIds(it, selectList)
        }

    }

    companion object {
        fun removeEmoticonIds(
            response: GamResponse<out Any?>,
            selectList: List<Int>
        ) {

            // Any nonzero code skips both the removals and the update. With an empty id list, only
            // update() runs.
            if (response.resultCode == 0) {
                selectList.forEach {
                    // Ids are passed exactly as given, duplicates included.
                    EmoticonCollectionManager.removeEmoticon(it)
                }
                EmoticonCollectionManager.update()
            }
        }
    }

    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<Empty>)
    }
}
