/*
 * Wraps RoomViewModel.revokeHost as a five-argument function value with the same type as the
 * setHost wrapper, so either one can be passed.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlin.jvm.functions.Function5

internal class SeatOptListBottomSheetFragmentOptHostV2SetFn2(val receiver: RoomViewModel) : Function5<String, Long, String, (GamResponse<Empty>) -> Unit, (Int) -> Unit, Unit> {
  override fun invoke(roomId: String, userId: Long, targetUserId: String, onSuccess: (GamResponse<Empty>) -> Unit, onError: (Int) -> Unit) {
    // Forwards room, user, target and both callbacks as given, with no checks of its own.
    receiver.revokeHost(roomId, userId, targetUserId, onSuccess, onError)
  }
}
