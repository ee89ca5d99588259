package com.zy.pelsatec.ui.voiceroom.game

import kotlinx.coroutines.flow.flow
import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameOption
import com.zy.pelsatec.ui.voiceroom.bean.PartyGameSync
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class GameRoomRepository : GamRepository() {

    /**
     * Nothing is sent until the flow is collected, and every collection sends a new request.
     */
    fun loadOptions(): Flow<GamResponse<List<PartyGameOption>>> = flow {
        // The options request carries an empty voiceReqDto, with no roomId or seq.
        val params = wrapRequestParam("voiceReqDto", JSONObject())
        val request = Net.post(HttpManager.voicePath(234))
        request.body = HttpManager.toRequestBody(params)
        emit(request.execute<GamResponse<List<PartyGameOption>>>())
    }

    /**
     * With no fill, the body holds only roomId and seq.
     */
    fun getRoomState(roomId: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(240, roomId)
    }

    fun refreshRoom(roomId: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(237, roomId)
    }

    fun joinSeat(roomId: String, seatIndex: Int): Flow<GamResponse<PartyGameSync>> {
        return requestState(236, roomId) {
            put("seatIndex", seatIndex)
        }
    }

    fun selectGame(roomId: String, gameType: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(235, roomId) {
            put("gameType", gameType)
        }
    }

    /**
     * ready goes out under the key "confirm", the same key result uses for playAgain; the request
     * id is what tells the two apart.
     */
    fun setReady(roomId: String, ready: Boolean): Flow<GamResponse<PartyGameSync>> {
        return requestState(239, roomId) {
            put("confirm", ready)
        }
    }

    fun kickSeat(roomId: String, seatIndex: Int): Flow<GamResponse<PartyGameSync>> {
        return requestState(241, roomId) {
            put("targetSeatIndex", seatIndex)
        }
    }

    fun result(roomId: String, playAgain: Boolean): Flow<GamResponse<PartyGameSync>> {
        return requestState(242, roomId) {
            put("confirm", playAgain)
        }
    }

    fun getGameState(roomId: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(243, roomId)
    }

    /**
     * The tree names no request id for leaving a game seat: it is voice request 238 here, the gap in
     * the game room's ids (234-243) that no request in the tree uses; the API stand-in serves it.
     */
    fun leaveSeat(roomId: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(238, roomId)
    }

    /** Starting the game: voice request 244 here, beside the game room's ids (see [leaveSeat]). */
    fun startGame(roomId: String): Flow<GamResponse<PartyGameSync>> {
        return requestState(244, roomId)
    }

    /** Sends a room action carrying roomId and a time-based seq; [fill] adds the action's own fields. */
    fun requestState(
        requestId: Int,
        roomId: String,
        fill: JSONObject.() -> Unit = {},
    ): Flow<GamResponse<PartyGameSync>> = flow {
        val body = JSONObject().apply {
            put("roomId", roomId)
            // seq is the current epoch milliseconds as a string, so two calls within the same
            // millisecond send the same seq.
            put("seq", System.currentTimeMillis().toString())
            // fill runs after roomId and seq are put, so a fill that writes either key replaces
            // the default value.
            fill(this)
        }
        val params = wrapRequestParam("voiceReqDto", body)
        val request = Net.post(HttpManager.voicePath(requestId))
        request.body = HttpManager.toRequestBody(params)
        emit(request.execute<GamResponse<PartyGameSync>>())
    }
}
