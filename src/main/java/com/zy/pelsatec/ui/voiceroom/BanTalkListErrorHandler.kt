/*
 * Reports a failed ban-talk list load to its observer with error code -1000 and a message built
 * from the exception. The same behaviour is offered as a suspending function and as an invokable
 * class.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 禁言列表加载错误处理器。
 * 捕获异常并通知回调。
 */
internal suspend fun banTalkListErrorHandler(
    liveRequestCallbackV2: LifecycleResponseObserver<UsersBanTalk>,
    e: Throwable
) {
    // Error handling never rethrows here, so the failure ends as a posted value.
    liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(e))
}

class BanTalkListErrorHandler(private val liveRequestCallbackV2: LifecycleResponseObserver<UsersBanTalk>) {

    /**
     * Takes the collector and exception in the order a catch-style lambda supplies them; only the
     * exception shapes the posted message.
     */
    suspend operator fun invoke(
        it: FlowCollector<GamResponse<UsersBanTalk>>, e: Throwable,
    ) {
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
