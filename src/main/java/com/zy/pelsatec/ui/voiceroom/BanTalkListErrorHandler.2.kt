package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failed ban-talk list request; the collector argument is ignored and nothing is emitted
 * to it.
 */
class BanTalkListErrorHandler(private val liveRequestCallbackV2: LifecycleResponseObserver<UsersBanTalk>) {

    suspend operator fun invoke(
        it: FlowCollector<GamResponse<UsersBanTalk>>, e: Throwable,
    ) {
        // Failures use code -1000 with the message HttpManager derives from the throwable.
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
