/*
 * Runs as a coroutine body that hands the response captured at construction to the success
 * callback, on whichever dispatcher launched it.
 */
package com.zentetec.trtc.talk.room.vm

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope

internal class RoomViewModelChangeUserRole0Closure1x2x1(
    private val success: (GamResponse<Empty>) -> Unit,
    private val response: GamResponse<Empty>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        success(response)
    }
}
