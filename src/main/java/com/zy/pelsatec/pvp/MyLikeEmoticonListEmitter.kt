/*
 * Posts an EmoticonPackget response to a ToastResponseObserver. It then gives launchInScope, on
 * the stored scope, a block that replaces the contents of EmoticonCollectionManager with the
 * returned myEmoticons.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchInScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MyLikeEmoticonListEmitter<T>(
    private val callback: ToastResponseObserver<EmoticonPackget>,
    private val scope: CoroutineScope,
) : FlowCollector<T> {

    suspend fun emitResponse(
        response: GamResponse<EmoticonPackget>,
    ) {
        callback.postValue(response)
        launchInScope(scope) {
            // resultCode is not checked here; null data or null myEmoticons leaves the collection
            // untouched.
            response.data?.apply {
                myEmoticons?.let {
                    with(EmoticonCollectionManager) {
                        flag()
                        // Clearing before adding makes this a replace, not a merge; a non-null
                        // empty list leaves the collection empty.
                        clearEmoticons()
                        addAllEmoticons(it)
                    }

                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<EmoticonPackget>)
    }
}
