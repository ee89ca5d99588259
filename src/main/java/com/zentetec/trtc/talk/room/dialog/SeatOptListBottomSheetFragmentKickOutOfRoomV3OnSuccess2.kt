/*
 * A response callback that ignores the GamResponse it receives, so a finished request ends with no
 * visible effect.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

// Response callback
internal object SeatOptListBottomSheetFragmentKickOutOfRoomV3OnSuccess2 : (GamResponse<Empty>) -> Unit {
    override fun invoke(it: GamResponse<Empty>) {}
}
