/*
 * Stores the response in SharedPreferences as a JSON string under key, replacing any earlier
 * value.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.toJson2
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import app.storage.SharedPreferencesEditor

/**
 * 收到数据就缓存下来
 */
internal class FamilyViewModelFetchMyFamilyFromServerClosure1x1x1(
    private val key: String,
    private val response: GamResponse<MyFamilyWrap>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the write runs on whatever dispatcher the caller chose.
        SharedPreferencesEditor.getInstance().putString(key, response.toJson2())
    }
}
