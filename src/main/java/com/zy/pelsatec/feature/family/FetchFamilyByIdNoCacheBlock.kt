/*
 * Requests a family by its id from the shared repository and reports the outcome through the
 * callback. Successful responses are also written to the key-value store under the given key. No
 * cached copy is read or posted before the request.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.m.GlobalGamRepository
import storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

suspend fun fetchFamilyByIdNoCacheBlock(
    familyId: Int,
    owner: LifecycleOwner,
    key: String,
    liveRequestCallback: GamResponseCallback<FamilyWrap>
) {
    // A failure in the fetch or the map step is posted as code -1000 with a readable message. The
    // flow then ends without a value, so collect never runs for that error.
    GlobalGamRepository.instance.fetchFamily(familyId)
        .map { response ->
            // cache successful responses in the background
            if (response.resultCode == 0 && response.data != null) {
                // The cache write runs on the IO dispatcher in the owner's lifecycle scope and is
                // not awaited. It is cancelled if that lifecycle is destroyed.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    KeyValueStore.instance.putString(key, response.toJson2())
                }
            }
            // The response passes through unchanged. A response with a nonzero code but non-null
            // data still reaches the callback as a success, but it is not cached.
            response
        }.catch { e ->
            liveRequestCallback.postValue(
                -1000,
                HttpManager.errorMessage(e)
            )
        }.collect { response ->
            if (response.data != null) {
                //获取成功
                liveRequestCallback.postValue(response)
            } else {
                //服务响应，但是参数取不到
                liveRequestCallback.postValue(response.resultCode, response.resultInfo ?: "")
            }
        }
}
