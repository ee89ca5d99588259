/*
 * Loads the lucky-bag list through the ChatViewModel's repository and hands the results to the
 * lifecycle observer.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.LuckyBagSet
import com.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.catch

suspend fun ChatViewModel.loadLuckyBagList(liveRequestCallback: LifecycleResponseObserver<LuckyBagSet>) {
    // catch handles only upstream failures, posting code -1000; an exception thrown while posting
    // inside collect reaches the caller instead.
    getRepository().queryLuckyBagList()
        .catch { e1 ->
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
        }
        .collect { response ->
            liveRequestCallback.postValue(response)
        }
}
