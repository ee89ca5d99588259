/*
 * Passes each blacklist response emitted by a flow directly to a lifecycle observer without
 * changing it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

/**
 * 黑名单响应收集器。
 */
internal class BlackListCollector(
    private val callback: LifecycleResponseObserver<Users>
) : FlowCollector<GamResponse<Users>> {
    /**
     * Runs once per emission, posting the whole response wrapper.
     */
    override suspend fun emit(value: GamResponse<Users>) {
        callback.postValue(value)
    }
}
