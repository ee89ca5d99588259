/*
 * Receives a GamResponse<Empty> and ignores it, so invoking it has no effect.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal object SeatOptListBottomSheetFragementKickOutOfRoomV3OnSuccessClosure1x2 : (GamResponse<Empty>) -> Unit {
    override fun invoke(response: GamResponse<Empty>) {
    }
}
