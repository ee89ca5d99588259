/*
 * Runs room-management requests for a screen that passes callbacks instead of collecting flows
 * itself. Each public method launches a coroutine in viewModelScope and collects the flow returned
 * by the shared RoomRepo. Each emitted response goes to the success callback through a new
 * viewModelScope coroutine, so it is delivered on the main thread. Exceptions from a request are
 * caught and reported as an error code, -1000 or -1 depending on the method, and all pending work
 * ends when the view model is cleared.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.gamlib.base.ktx.launchIo

class RoomViewModel : ViewModel() {
    /**
     * 获取麦上人的信息
     * @param userId String 用户id
     * @param onError Function1<Int, Unit>
     * @param onSuccess Function1<GamResponse<Seats>, Unit>
     */
    fun getSeatUserInfo(
        userId: String,
        onError: (code: Int) -> Unit,
        onSuccess: (seat: GamResponse<Seats>) -> Unit
    ) {
        // The catch operator only intercepts exceptions from the repo flow upstream, so an
        // exception thrown by a callback is not turned into -1000.
        viewModelScope.launch {
            repo.getSeatUserInfo(userId)
                .catch { viewModelScope.launch(Dispatchers.Main) { onError(-1000) } }
                .collect { viewModelScope.launch(Dispatchers.Main) { onSuccess(it) } }
        }
    }

    /**
     * Forwards each response to onSuccess on Dispatchers.Main. emit returns as soon as the
     * callback is scheduled, so collection never waits for the callback to finish. It is an inner
     * class so that it can reach viewModelScope.
     */
    private inner class SetHostCollector(
        private val onSuccess: (GamResponse<Empty>) -> Unit
    ) : FlowCollector<GamResponse<Empty>> {
        override suspend fun emit(value: GamResponse<Empty>) {
            viewModelScope.launch(Dispatchers.Main) {
                onSuccess(value)
            }
        }
    }

    // A failed request is reported to the caller as error code -1000.
    private fun setHostError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }

    /**
     * Behaves exactly like SetHostCollector: it schedules onSuccess on Dispatchers.Main and
     * returns immediately.
     */
    private inner class RevokeHostCollector(
        private val onSuccess: (GamResponse<Empty>) -> Unit
    ) : FlowCollector<GamResponse<Empty>> {
        override suspend fun emit(value: GamResponse<Empty>) {
            viewModelScope.launch(Dispatchers.Main) {
                onSuccess(value)
            }
        }
    }

    private fun revokeHostError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }

    fun reportGhostMic(
        userId: String,
        partyId: Long,
        onError: (Int) -> Unit,
        onSuccess: (GamResponse<Empty>) -> Unit
    ) {
        // Failures go through reportGhostMicError, so this method reports -1000 where most of the
        // others report -1.
        viewModelScope.launch {
            repo
                .reportGhostMic(userId, partyId)
                .catch { reportGhostMicError(onError) }
                .collect {
                    viewModelScope.launch(Dispatchers.Main) {
                        onSuccess(it)
                    }
                }
        }
    }

    private fun reportGhostMicError(onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { onError(-1000) }
    }

    /**
     * Created when the view model is constructed, so it is ready before any method can run, even
     * though it is declared below them.
     */
    private val repo = RoomRepo()

    /** The repository for the request helpers in this package (ChangeUserRole0Flow, KickOutOfRoomV2Flow). */
    internal val roomRepo: RoomRepo get() = repo

    fun loadApplyTakeSeatList(
        toMutableList: List<String>,
        partyId: Long,
        onSuccess: (GamResponse<ApplyEntity>) -> Unit,
        onError: (Int) -> Unit
    ) {
        // The user ids are joined with commas, for example ["12", "34"] becomes "12,34".
        val uid = toMutableList.joinToString(",")
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadApplyTakeSeatList(uid, partyId).catch {
                // onError is called directly inside the catch, on the Dispatchers.IO coroutine,
                // rather than being relaunched on viewModelScope as onSuccess is.
                onError(-1)
            }.collect {
                viewModelScope.launch { onSuccess(it) }
            }
        }
    }

    fun addToBlackList(userId: String, onSuccess: (GamResponse<Empty>) -> Unit, onError: () -> Unit) {
        // The second argument to addToBlackList is always 1. Failure is reported through onError
        // with no error code.
        launchIo {
            repo.addToBlackList(userId, 1).catch {
                // callbacks are delivered back on the view model's scope
                viewModelScope.launch { onError() }
            }.collect {
                viewModelScope.launch { onSuccess(it) }
            }
        }
    }

    fun changeUserRole(
        userId: String, partyId: Long, ownerId: String, type: Int,
        success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.changeUserRole(userId, partyId, ownerId, type)
                .catch { viewModelScope.launch { error(-1) } }
                .collect { viewModelScope.launch { success(it) } }
        }
    }

    fun disableSendingMessageByAdmin(
        roomId: String, partyId: Long, ownerId: String, userId: String, seconds: Int,
        success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit
    ) {
        // A positive duration sets the flag to 1, for example seconds = 600 gives 1. Zero or a
        // negative value gives 0.
        viewModelScope.launch(Dispatchers.IO) {
            // the last argument flags whether the mute is switched on
            repo.disableSendingMessageByAdmin(
                roomId, partyId, ownerId, userId, seconds, if (seconds > 0) 1 else 0
            ).catch { viewModelScope.launch { error(-1) } }
                .collect { viewModelScope.launch { success(it) } }
        }
    }

    /**
     * 踢出房间
     *
     * @param userId 人
     * @param partyId 房间
     * @param onSuccess 成功
     * @param onError  失败
     */
    fun kickOutOfRoomEventV3(
        userId: String,
        partyId: Long,
        onSuccess: (GamResponse<Empty>) -> Unit,
        onError: (Int) -> Unit
    ) {
        launchIo {
            repo.kickOutOfRoomEventV3(userId, partyId).catch {
                viewModelScope.launch { onError(-1) }
            }.collect {
                viewModelScope.launch { onSuccess(it) }
            }
        }
    }

    fun revokeHost(
        userId: String, partyId: Long, ownerId: String,
        onSuccess: (GamResponse<Empty>) -> Unit, onError: (Int) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Type 2 revokes the host role. setHost makes the same call with type 1 and is
            // otherwise identical.
            repo.changeHostRole(userId, partyId, ownerId, 2).catch {
                viewModelScope.launch { onError(-1) }
            }.collect {
                viewModelScope.launch { onSuccess(it) }
            }
        }
    }

    fun setHost(
        userId: String, partyId: Long, ownerId: String,
        onSuccess: (GamResponse<Empty>) -> Unit, onError: (Int) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.changeHostRole(userId, partyId, ownerId, 1).catch {
                viewModelScope.launch { onError(-1) }
            }.collect {
                viewModelScope.launch { onSuccess(it) }
            }
        }
    }
}
