/*
 * Wraps RoomViewModel.setHost as a five-argument function value, so it can be passed where that
 * function type is expected.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlin.jvm.functions.Function5

internal class SeatOptListBottomSheetFragmentOptHostV2SetFn1(val receiver: RoomViewModel) : Function5<String, Long, String, (GamResponse<Empty>) -> Unit, (Int) -> Unit, Unit> {
  override fun invoke(roomId: String, userId: Long, targetUserId: String, onSuccess: (GamResponse<Empty>) -> Unit, onError: (Int) -> Unit) {
    // All five arguments go through unchanged, including both callbacks, so the view model's reply
    // reaches them directly.
    receiver.setHost(roomId, userId, targetUserId, onSuccess, onError)
  }
}
