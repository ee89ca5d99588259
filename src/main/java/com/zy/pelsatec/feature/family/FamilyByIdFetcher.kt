/*
 * Loads a family by id, cache first: JSON stored under key is parsed and posted to the callback at
 * once, then the remote fetch runs, posting its result and writing successful responses back to
 * the store. callbackCache records whether the cached copy reached the callback; while it is true,
 * network errors and data-less responses are not posted, so the cached data is not replaced by an
 * error.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.model.GamResponse
import storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import event.EventMessage

class FamilyByIdFetcher(
    private val key: String,
    private val liveRequestCallback: GamResponseCallback<FamilyWrap>,
    private val familyId: Int,
    private val owner: LifecycleOwner,
) {

    /**
     * Becomes true only when the cached JSON parses; a parse failure leaves it false, so later
     * errors still reach the callback.
     */
    private var callbackCache = false

    suspend fun run() {
        // 是否有缓存
        val responseJson = KeyValueStore.prefs().getString(key, "")
        if (responseJson.isNullOrBlank().not()) {
            // The TypeToken keeps the FamilyWrap type argument, which Gson needs to rebuild the
            // nested data.
            val testType = object : TypeToken<GamResponse<FamilyWrap>>() {}.type
            runCatching {
                val gamResponse = GsonUtils.fromJson<GamResponse<FamilyWrap>>(responseJson, testType)
                callbackCache = true
                liveRequestCallback.postValue(gamResponse)
            }.onFailure { t -> t.printStackTrace() }
        }


        // 远程数据
        GlobalGamRepository.instance.fetchFamily(familyId)
            .onEach { resp ->
                if (resp.resultCode == 0 && resp.data != null) {
                    // Saving runs on IO in the owner's lifecycle scope, so the write does not
                    // delay collection.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        KeyValueStore.prefs().putString(key, toJson2(resp))
                    }
                }
                else if (resp.resultCode == 2017) {
                    vm.c.c().m(
                        EventMessage(
                            112,
                            familyId
                        )
                    )
                }
            }
            .catch {
                it.printStackTrace()
                // 有缓存就不向调用者抛异常
                if (callbackCache.not()) {
                    liveRequestCallback.postValue(
                        -1000,
                        HttpManager.errorMessage(it)
                    )
                }
            }
            .collect {
                // A response with data is posted whatever its resultCode.
                if (it.data != null) {
                    liveRequestCallback.postValue(it)
                } else if (callbackCache.not()) {
                    liveRequestCallback.postValue(-1, it.resultInfo ?: "")
                }
            }
    }
}
