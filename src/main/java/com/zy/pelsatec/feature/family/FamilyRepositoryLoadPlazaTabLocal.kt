/*
 * Reads a cached plaza tab response from key-value storage and emits it, with no network call.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.family.PlazaTab
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import storage.KeyValueStore

suspend fun loadPlazaTabLocal(collector: FlowCollector<GamResponse<PlazaTab>>) {
    val jsonString = KeyValueStore.instance.getString("plazaTabLocal", "")
    // A missing or empty cache entry yields a blank response with resultCode -1, so collectors can
    // detect the miss without getting a null.
    if (jsonString.isNullOrEmpty()) {
        val response = GamResponse<PlazaTab>()
        response.resultCode = -1
        collector.emit(response)
        return
    }
    val type = PlazaTabResponseType().type
    val bean = GsonUtils.fromJson<GamResponse<PlazaTab>>(jsonString, type)
    collector.emit(bean)
}
