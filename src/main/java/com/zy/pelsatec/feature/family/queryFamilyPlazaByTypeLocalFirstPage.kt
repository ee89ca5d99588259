/*
 * Emits once, from a cold flow, the cached first page of the family plaza for one type, parsed
 * from JSON, or a placeholder when nothing is stored.
 */
package com.zy.pelsatec.feature.family

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.KeyValueStore
import java.lang.reflect.Type

fun FamilyRepository.queryFamilyPlazaByTypeLocalFirstPage(
	type: Int
): Flow<GamResponse<Families>> = flow {
	// Each type has its own key, so type 3 reads queryFamilyPlazaByTypeFirstPageLocal_3.
	val localData: String? =
		KeyValueStore.instance().getString("queryFamilyPlazaByTypeFirstPageLocal_$type", "")
	// No cached first page: emit a response with resultCode -1
	if (localData.isNullOrEmpty()) {
		val gamResponse = GamResponse<Families>()
		gamResponse.resultCode = -1
		emit(gamResponse)
		return@flow
	}
	// The anonymous TypeToken subclass keeps Families as a runtime type argument, so Gson can
	// build the nested generic.
	val gamResponseType: Type =
		object : TypeToken<GamResponse<Families>>() {}.type
	val gamResponse: GamResponse<Families> =
		GsonUtils.fromJson(localData, gamResponseType)
	emit(gamResponse)
}
