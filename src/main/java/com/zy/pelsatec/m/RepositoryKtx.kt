/*
 * Fetches family data on the IO dispatcher and posts it to a ResponseLiveData, with separate
 * failure codes for thrown errors and empty payloads.
 */
package com.zy.pelsatec.m

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object RepositoryKtx {
    fun fetchMyFamilyInfo(liveRequestCallback: ResponseLiveData<MyFamilyWrap>) {
        // Without an owner, the work is tied to the whole process rather than a screen.
        val liveOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        liveOwner.lifecycleScope.launch(Dispatchers.IO) {
            GlobalGamRepository.getInstance().fetchMyFamily()
                .catch {
                    // Thrown errors post code -1000.
                    liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(it))
                }.collect {
                    // Responses without data post code -1 instead of the response.
                    if (it.data != null) {
                        liveRequestCallback.postValue(it)
                    } else {
                        liveRequestCallback.postValue(-1, "")
                    }
                }
        }
    }
}
