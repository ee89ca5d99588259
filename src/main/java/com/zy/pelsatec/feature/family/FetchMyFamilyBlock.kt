/*
 * Fetches family data from the shared repository and reacts to each response's result code. It
 * then passes the response unchanged to a collector that posts it to the observer. Code 0 with a
 * family present refreshes the cache under key and handles the response, while code 2017 clears
 * the view model's family cache.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.gamlib.base.ktx.launchOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fetchMyFamilyBlock(
    owner: LifecycleOwner,
    key: String,
    viewModel: FamilyViewModel,
    liveRequestCallback: LifecycleResponseObserver<MyFamilyWrap>
) {
    GlobalGamRepository.getInstance().fetchMyFamily()
        .map { response ->
            if (response.resultCode == 0 && response.data?.myFamily != null) {
                // Started in the owner's lifecycle scope and not awaited, so the response can
                // reach the observer before the cache write ends.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    updateMyFamilyCache(key, response)
                }
                owner.launchOnMain { handleMyFamilyResponse(response) }
            } else if (2017 == response.resultCode) {
                owner.launchOnMain { viewModel.clearFamilyCache() }
            }
            // Every response is passed on, whatever its code.
            response
        }
        .catch { e ->
            // -1000 marks a request that failed on the client side
            liveRequestCallback.postValue(
                -1000,
                HttpManager.instance.errorMessage(e)
            )
        }
        .collect(fetchMyFamilyCollector(liveRequestCallback))
}
