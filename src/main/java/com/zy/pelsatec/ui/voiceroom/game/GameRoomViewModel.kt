/*
 * Exposes party-game room actions to the UI: each public method asks the repository for a Flow of
 * GamResponse and hands it to request together with the caller's ToastResponseObserver. request
 * starts a coroutine that collects that flow and forwards every emitted response, or a failure, to
 * the observer. The repository is the only state, and it is shared by all actions.
 */
package com.zy.pelsatec.ui.voiceroom.game

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameOption
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class GameRoomViewModel : BaseViewModel() {
    /**
     * Made once per ViewModel instance, so every action below goes through the same repository
     * object.
     */
    private val repository = GameRoomRepository()

    fun loadOptions(callback: ToastResponseObserver<List<PartyGameOption>>) {
        request(callback) { repository.loadOptions() }
    }

    fun close(roomId: String, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.getGameState(roomId) }
    }

    fun joinSeat(roomId: String, seatIndex: Int, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.joinSeat(roomId, seatIndex) }
    }

    fun kickSeat(roomId: String, seatIndex: Int, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.kickSeat(roomId, seatIndex) }
    }

    fun leaveSeat(roomId: String, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.leaveSeat(roomId) }
    }

    fun selectGame(roomId: String, gameType: String, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.selectGame(roomId, gameType) }
    }

    fun setReady(roomId: String, ready: Boolean, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.setReady(roomId, ready) }
    }

    fun start(roomId: String, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.startGame(roomId) }
    }

    fun result(roomId: String, playAgain: Boolean, callback: ToastResponseObserver<PartyGameSync>) {
        request(callback) { repository.result(roomId, playAgain) }
    }

    // Collects the flow on IO; errors are posted to the callback with code -1000.
    fun <T> request(
        callback: ToastResponseObserver<T>,
        block: () -> Flow<GamResponse<T>>
    ) {
        // Launching in viewModelScope cancels the collection when the ViewModel is cleared.
        // Dispatchers.IO runs both block() and the collection off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // block is called inside the coroutine, so the repository builds its flow on IO too.
            // catch only handles errors raised upstream of it. After an error, no further
            // responses reach the callback.
            block()
                .catch { error ->
                    callback.postValue(-1000, HttpManager.instance.errorMessage(error))
                }
                .collect { response -> callback.postValue(response) }
        }
    }
}
