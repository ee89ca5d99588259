/*
 * A suspending block that serializes the whole GamResponse, not just its data, with toJson2. It
 * stores that string under key through SharedPreferencesEditor.
 */
package com.zy.pelsatec.family

import app.storage.SharedPreferencesEditor
import com.pelsatec.base.toJson2
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope

class FamilyViewModelFetchMyFamilyClosure1x2x1(
    private val key: String,
    private val response: GamResponse<MyFamilyWrap>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedPreferencesEditor.getInstance()
            .putString(key, response.toJson2())
    }
}
