/*
 * Shows the family chat menus by posting any menus cached under the key first, then fetching fresh
 * ones through the view model's repository. A successful fetch overwrites that cache entry and is
 * posted as well. The callback can therefore receive two values per call: stale menus, then fresh
 * menus or an error.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.FamilyChatMenusWrap
import storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

suspend fun fetchFamilyChatMenusBlock(
    key: String,
    liveRequestCallback: GamResponseCallback<FamilyChatMenusWrap>,
    model: FamilyViewModel,
    owner: LifecycleOwner
) {
    // post the cached menus first, if any
    KeyValueStore.instance.getString(key, "")?.let { json ->
        if (json.isNotBlank()) {
            // The TypeToken keeps the generic arguments, so Gson can rebuild the nested
            // GamResponse<FamilyChatMenusWrap> instead of a raw map.
            val type =
                object : TypeToken<GamResponse<FamilyChatMenusWrap>>() {}.type
            try {
                val response = GsonUtils.fromJson<GamResponse<FamilyChatMenusWrap>>(json, type)
                liveRequestCallback.postValue(response)

            } catch (e: Throwable) {
                // Unparseable cached JSON is only logged, and the network request below still
                // runs.
                e.printStackTrace()
            }
        }
    }
    // The network result follows the cached post. If the request fails, code -1000 is posted after
    // any cached menus.
    model.repository.fetchFamilyChatMenus().map { response ->
        // cache successful responses in the background
        if (response.resultCode == 0 && response.data != null) {
            // Only a response with resultCode 0 and non-null data replaces the cached entry, and
            // the write is not awaited.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                KeyValueStore.instance.putString(key, response.toJson2())
            }
        }
        // The response passes through unchanged, so the collector decides success from the
        // presence of data alone.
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
