/*
 * Forwards each value a collected flow emits to a LifecycleResponseObserver of Users, treating
 * every value as a GamResponse of Users.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class BlackListEmitter<T>(
    private val callback: LifecycleResponseObserver<Users>,
) : FlowCollector<T> {

   suspend fun postResponse(response: GamResponse<Users>){
       callback.postValue(response)
    }

    /**
     * T is erased at runtime, so this cast checks only that the value is a GamResponse, not its
     * payload type.
     */
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<Users>)
    }
}
