/*
 * Calls the repository's kick-out flow and collects it, posting each response to onSuccess and any
 * upstream failure to onError with -1000, both on the main dispatcher.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

suspend fun kickOutOfRoomV2Flow(
    model: RoomViewModel,
    userId: String,
    partyId: Long,
    onError: (Int)->Unit,
    onSuccess: (GamResponse<Empty>) -> Unit
){
    // Because catch swallows the exception, collect then completes normally and the caller never
    // sees it.
    model.roomRepo.kickOutOfRoomV2(userId,partyId).catch {
        _->
        model.viewModelScope.launch(Dispatchers.Main) {
            onError.invoke(-1000)
        }
    }.collect {
        model.viewModelScope.launch(Dispatchers.Main) {
            onSuccess.invoke(it)
        }
    }
}
