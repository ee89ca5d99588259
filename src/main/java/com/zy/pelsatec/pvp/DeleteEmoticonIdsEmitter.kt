/*
 * Posts a delete response to a ToastResponseObserver and, if resultCode is 0, removes each
 * selected Int id from EmoticonCollectionManager. emit casts values to GamResponse<Empty>;
 * emitResponse posts before passing the removal to launchInScope on the stored scope.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonIdsEmitter<T>(
    private val callback: ToastResponseObserver<Empty>,
    private val scope: CoroutineScope,
    private val selectList:List<Int>,
) : FlowCollector<T> {

    suspend fun emitResponse(
        response: GamResponse<Empty>,
    ) {
        callback.postValue(response)
        launchInScope(scope) {
            // An empty id list still leads to one update() call; a nonzero code skips both the
            // removal and the update.
            if (response.resultCode == 0) {
                selectList.forEach {
                    EmoticonCollectionManager.removeEmoticon(it)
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
