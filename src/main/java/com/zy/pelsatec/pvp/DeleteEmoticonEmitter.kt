/*
 * Posts a delete response to a ToastResponseObserver and, if its resultCode is 0, removes the
 * selected emoticons from EmoticonCollectionManager. emit casts each value to GamResponse<Empty>;
 * emitResponse posts first, then hands the removal to launchInScope with the stored scope.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonEmitter<T>(
    private val callback: ToastResponseObserver<Empty>,
    private val scope: CoroutineScope,
    private val selectList:List<Emoticon>,
) : FlowCollector<T> {

    suspend fun emitResponse(
        response: GamResponse<Empty>,
    ) {
        callback.postValue(response)
        launchInScope(scope) {
            // A nonzero code removes nothing. Example: three selected emoticons and code 0 give
            // three removeEmoticon calls, then one update.
            if (response.resultCode == 0) {
                selectList.forEach {
                    EmoticonCollectionManager.removeEmoticon(it.id)
                }
                EmoticonCollectionManager.update()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<Empty>)
    }
}
