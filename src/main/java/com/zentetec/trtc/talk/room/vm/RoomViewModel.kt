package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each request method launches in viewModelScope, so the request and both callbacks are cancelled
 * when the ViewModel is cleared; a callback may then never run.
 */
open class RoomViewModel : BaseViewModel() {
    /**
     * 获取麦上人的信息
     * @param userId String 用户id
     * @param onError Function1<Int, Unit>
     * @param onSuccess Function1<GamResponse<Seats>, Unit>
     */
    fun getSeatUserInfo(
        userId: String,
        onError: (code: Int) -> Unit,
        onSuccess: (seat: GamResponse<Seats?>) -> Unit
    ) {
        viewModelScope.launch {
            repo.getSeatUserInfo(userId)
                .catch { viewModelScope.launch(Dispatchers.Main) { onError(-1000) } }
                .collect { viewModelScope.launch(Dispatchers.Main) { onSuccess(it) } }
        }
    }

    /** 管理员禁言 */
    fun disableSendingMessageByAdmin(
        roomId: String, userId: Long, nickname: String, avatar: String,
        minutes: Int,
        error: (code: Int) -> Unit,
        success: (result: GamResponse<Empty?>) -> Unit
    ) {
        // Same pattern as getSeatUserInfo: failures map to -1000, responses go to success on the
        // main thread.
        viewModelScope.launch {
            repo.disableSendingMessageByAdmin(roomId, userId, nickname, avatar, minutes)
                .catch { viewModelScope.launch(Dispatchers.Main) { error(-1000) } }
                .collect { viewModelScope.launch(Dispatchers.Main) { success(it) } }
        }
    }

    /**
     * 踢出房间（API 后台踢出）
     * @param userId Long
     * @param onError Function1<Int, Unit>
     * @param onSuccess Function1<GamResponse<Empty>, Unit>
     */
    fun kickOutOfRoomEventV3(
        roomId: String, userId: Long,
        onError: (code: Int) -> Unit,
        onSuccess: (result: GamResponse<Empty?>) -> Unit
    ) {
        viewModelScope.launch {
            repo.kickOutOfRoomEventV3(roomId, userId)
                .catch { viewModelScope.launch(Dispatchers.Main) { onError(-1000) } }
                .collect { viewModelScope.launch(Dispatchers.Main) { onSuccess(it) } }
        }
    }
}
