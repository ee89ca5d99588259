/*
 * Final collector for the family flow. A response with data is always posted, whatever its result
 * code. A response without data posts its code and resultInfo (null becomes empty) only if no
 * cached answer was delivered.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector(
    private val liveRequestCallback: GamResponseCallback<MyFamilyWrap>,
    private val callbackCache: Ref.BooleanRef
) : FlowCollector<GamResponse<MyFamilyWrap>> {

    override suspend fun emit(value: GamResponse<MyFamilyWrap>) {
        if (null != value.data) {
            liveRequestCallback.postValue(value)
        } else {
            if (!callbackCache.element) {
                liveRequestCallback.postValue(
                    value.resultCode,
                    value.resultInfo ?: ""
                )
            }
        }
    }
}
