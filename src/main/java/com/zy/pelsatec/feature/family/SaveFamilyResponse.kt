/*
 * Serialises the response with toJson2 into the default store under key, where
 * fetchMyFamilyCoroutine later reads it back as its cache.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import storage.KeyValueStore

suspend fun saveFamilyResponse(
    key: String,
    response: GamResponse<MyFamilyWrap>
) {
    KeyValueStore.instance.defaultStore().putString(key, response.toJson2())
}
