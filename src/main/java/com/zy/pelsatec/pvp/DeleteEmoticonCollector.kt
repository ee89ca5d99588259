/*
 * Handles the response to a request that deletes emoticons given as objects. Each response is
 * first posted to a toast observer. Then, through launchOnMainScope on the supplied scope, the
 * selected emoticons are removed from the local collection and the collection is updated, but only
 * when the result code is 0.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.gamlib.base.ktx.launchOnMainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonCollector<T>(
    val callback: ToastResponseObserver<Empty>,
    val scope: CoroutineScope,
    val selectList: List<Emoticon>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<Empty>) {
        callback.postValue(it)

        launchOnMainScope(scope) {
            removeSelectedEmoticons(it, selectList)
        }
    }

    companion object {
        /**
         * The parameter is GamResponse<out Any?>, so a response with any payload type can trigger
         * the removal.
         */
        fun removeSelectedEmoticons(
            response: GamResponse<out Any?>,
            selectList: List<Emoticon>
        ) {

            // A nonzero code leaves the local collection untouched. An empty selectList still
            // calls update().
            if (response.resultCode == 0) {
                selectList.forEach {
                    EmoticonCollectionManager.removeEmoticon(it.id)
                }
                EmoticonCollectionManager.update()
            }
        }
    }

    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<Empty>)
    }
}
