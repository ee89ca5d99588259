/*
 * Produces family data for the given callback in two stages. First it posts an immediate answer,
 * from FamilyState's in-memory wrap if there is one, otherwise from JSON cached under key. Then it
 * collects the repository's fetchMyFamily flow. Successful server results update FamilyState on
 * the main thread and rewrite the cache on IO. callbackCache records whether a cached answer was
 * posted, so that later server errors do not replace it.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.toFamilyWrap
import com.zy.pelsatec.family.toMyFamilyWrap
import com.zy.pelsatec.m.GlobalGamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.launchOnMain
import app.family.FamilyState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import storage.KeyValueStore

suspend fun fetchMyFamilyCoroutine(
    liveRequestCallback: GamResponseCallback<MyFamilyWrap>,
    key: String,
    callbackCache: Ref.BooleanRef,
    owner: LifecycleOwner,
    model: FamilyViewModel
) {
    // An in-memory wrap takes priority and is posted with resultCode 0; any failure is swallowed
    // silently. callbackCache stays false here, so later server errors still reach the callback.
    if (FamilyState.instance.hasFamilyWrap()) {
        try {
            val response = GamResponse<MyFamilyWrap>()
            response.resultCode = 0
            val wrap = FamilyState.instance.getFamilyWrap()!!
            response.data = wrap.toMyFamilyWrap()
            liveRequestCallback.postValue(response)
        } catch (_: Throwable) {
        }
    } else {
        // Serve the cached response first; the server result follows below.
        val string = KeyValueStore.instance.defaultStore().getString(key, "")
        // An absent key returns the default, which is skipped, so only the server answer arrives.
        if (!string.isNullOrBlank()) {
            try {
                // ResponseType carries the full generic type, so Gson rebuilds MyFamilyWrap inside
                // GamResponse instead of a bare map.
                val response: GamResponse<MyFamilyWrap> = GsonUtils.fromJson(
                    string,
                    ResponseType().type
                )
                liveRequestCallback.postValue(response)
                // Set only after a successful parse and post; a parse failure leaves it false, so
                // errors are still reported.
                callbackCache.element = true
                val data = response.data
                if (null != data) {
                    // FamilyState writes go through launchOnMain with the owner rather than
                    // running on the calling coroutine.
                    launchOnMain(owner) {
                        try {
                            FamilyState.instance.setFamily(data.myFamily)
                            FamilyState.instance.setFamilyWrap(data.toFamilyWrap())
                        } catch (thr: Throwable) {
                            thr.printStackTrace()
                        }
                    }
                }
            } catch (thr: Throwable) {
                thr.printStackTrace()
            }
        }
    }
    // Runs after either branch, so the callback can receive a second, fresher answer.
    GlobalGamRepository.getInstance()
        .fetchMyFamily()
        .onEach { response ->
            if (response.resultCode == 0) {
                // Data without myFamily counts as no family and clears the model's cache.
                if (null != response.data && null != response.data!!.myFamily) {
                    // The cache write on IO and the main-thread state update are launched
                    // independently, with no fixed order between them.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        saveFamilyResponse(key = key, response = response)
                    }
                    launchOnMain(owner) {
                        FamilyState.instance.setFamily(response.data?.myFamily)
                        if (null != response.data) {
                            try {
                                FamilyState.instance.setFamilyWrap(response.data!!.toFamilyWrap())
                            } catch (thr: Throwable) {
                                thr.printStackTrace()
                            }
                        }
                    }
                } else {
                    launchOnMain(owner) {
                        model.clearFamilyCache()
                    }
                }
            } else {
                // Among failing codes, only 2017 clears the cache; all others leave state alone,
                // and the collector reports them.
                if (2017 == response.resultCode) {
                    launchOnMain(owner) {
                        model.clearFamilyCache()
                    }
                }
            }
        }.catch { ex ->
            if (!callbackCache.element) {
                // Upstream exceptions become code -1000 with HttpManager's message, but only when
                // no cached answer was shown.
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.instance.errorMessage(ex)
                )
            }
        }.collect(
            ResponseCollector(
                liveRequestCallback,
                callbackCache
            )
        )
}
