/*
 * Serialises one family response to JSON and stores it in shared preferences under the given key,
 * replacing any earlier value; the coroutine scope argument is unused.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.toJson2
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import app.storage.SharedPreferencesEditor

internal class FamilyViewModelFetchFamilyByIdNoCacheClosure1x1x1(
    private val key: String,
    private val response: GamResponse<FamilyWrap>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedPreferencesEditor.getInstance().putString(key,
            response.toJson2()
        )
    }
}
