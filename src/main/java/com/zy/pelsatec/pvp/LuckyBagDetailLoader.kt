/*
 * Extension on ChatViewModel that queries lucky-bag details between the current user and toUserId,
 * posting each response to the observer, or code -1000 with the error message on failure.
 */
package com.zy.pelsatec.pvp

import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import kotlinx.coroutines.flow.catch

suspend fun ChatViewModel.loadLuckyBagDetail(toUserId: String, liveRequestCallback: LifecycleResponseObserver<LuckyBagEvent>) {
    // The current user's id goes first and the target user's id second.
    getRepository().queryLuckyBagDetail(UserInfo.getInstance().userId.toString(), toUserId)
        .catch { e1 ->
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
        }
        .collect { response ->
            liveRequestCallback.postValue(response)
        }
}
