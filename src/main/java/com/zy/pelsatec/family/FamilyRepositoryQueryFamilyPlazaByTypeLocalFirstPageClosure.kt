/*
 * Emits the cached first page of family plaza data for one type, read from shared preferences, as
 * one flow value.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import app.storage.SharedPreferencesEditor

internal class FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageClosure(
    private val type: Int
) : suspend (FlowCollector<GamResponse<Families>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>) {
        // Each type has its own key, e.g. type 3 reads queryFamilyPlazaByTypeFirstPageLocal_3.
        val localData =
            SharedPreferencesEditor.getInstance().getString("queryFamilyPlazaByTypeFirstPageLocal_" + type, "")

        //本地无缓存时发出 resultCode 为 -1 的空响应
        if (localData.isNullOrEmpty()) {
            val response = GamResponse<Families>().apply { resultCode = -1 }
            collector.emit(response)
            return
        }

        // This local type shadows the constructor field; the TypeToken keeps the Families argument
        // for Gson.
        val type = object : TypeToken<GamResponse<Families>>() {}.type
        collector.emit(GsonUtils.fromJson<GamResponse<Families>>(localData, type))
    }
}
