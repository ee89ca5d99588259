package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.network.model.GamResponse
import storage.KeyValueStore

class FamilyByIdNoCacheSaver(
    private val key: String,
    private val response: GamResponse<FamilyWrap>,
) {
    /**
     * Serialises the given family response to JSON and stores it under key in the key-value store.
     */
    suspend fun run() {
        KeyValueStore.prefs().putString(key, toJson2(response))
    }
}
