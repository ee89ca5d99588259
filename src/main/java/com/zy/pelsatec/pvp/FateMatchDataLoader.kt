/*
 * Extension on ChatViewModel that runs the repository's fate-match query and posts each response,
 * or code -1000 with HttpManager's error message on failure, to the toast observer.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatchData
import com.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.catch

suspend fun ChatViewModel.loadFateMatchData(liveRequestCallbackV2: ToastResponseObserver<FateMatchData>) {
    getRepository().queryFateMatchData()
        .catch { e1 ->
            liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e1))
        }
        .collect { response ->
            liveRequestCallbackV2.postValue(response)
        }
}
