/*
 * Reads a JSON string stored under the key "plazaTabLocal" and emits it into a flow collector as a
 * GamResponse<PlazaTab>. This lets a caller handle a locally cached tab list the same way as a
 * network response.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import app.storage.SharedPreferencesEditor

// Emits the cached plaza tab response, or a response with result code -1 when nothing is cached.
internal class FamilyRepositoryLoadPlazaTabLocalClosure : suspend (FlowCollector<GamResponse<PlazaTab>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>) {
        val json = SharedPreferencesEditor.getInstance().getString("plazaTabLocal", "")
        // A null or empty stored value takes this branch. The result code -1 lets the collector
        // tell "nothing cached" apart from a parsed response.
        if (json.isNullOrEmpty()) {
            collector.emit(GamResponse<PlazaTab>().apply { resultCode = -1 })
            return
        }
        // The anonymous TypeToken subclass keeps the PlazaTab generic argument at runtime. Without
        // it, Gson would not read the payload as PlazaTab.
        val type = object : TypeToken<GamResponse<PlazaTab>>() {}.type
        collector.emit(GsonUtils.fromJson<GamResponse<PlazaTab>>(json, type))
    }
}
