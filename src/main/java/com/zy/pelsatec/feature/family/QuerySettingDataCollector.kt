/*
 * Forwards each settings-data response emitted by a flow straight to the wrapped callback, with no
 * filtering or change.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.SettingDataWrap
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QuerySettingDataCollector(
    private val callback: GamResponseCallback<SettingDataWrap>,
) : FlowCollector<GamResponse<SettingDataWrap>> {
    suspend fun postResponse(response: GamResponse<SettingDataWrap>) {
        callback.postValue(response)
    }

    /**
     * The flow calls this once per item, in emission order, and it goes through postResponse.
     */
    override suspend fun emit(value: GamResponse<SettingDataWrap>) {
        postResponse(value)
    }
}
