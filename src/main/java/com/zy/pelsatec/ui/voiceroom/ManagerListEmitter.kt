/*
 * Feeds each emitted value, cast to GamResponse of Users, into a LifecycleResponseObserver, the
 * same observer type that ManagerListErrorHandler posts errors to.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class ManagerListEmitter<T>(
    private val callback: LifecycleResponseObserver<Users>,
) : FlowCollector<T> {

     suspend fun postResponse(response: GamResponse<Users>){
       callback.postValue(response)
    }
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<Users>)
    }
}
