/*
 * Observes an Empty-bodied response tied to one userId. On success, after the base handling, it
 * logs that userId under the fragment's tag.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zentetec.trtc.talk.room.api.Log
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal class TakeSeatResultCallback(
    private val userId: String,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseObserver<Empty>(viewLifecycleOwner) {
    override fun onSuccessful(data: GamResponse<Empty>) {
        super.onSuccessful(data)

        Log.infoTagged(BaseRoomLiveFragment.TAG, "setRoomMetadataByAdmin takeUserOnSeatByAdminInfo-$userId, success")
    }

    /**
     * Nothing is added to the base failure handling, so no log line is written when the call
     * fails.
     */
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
    }
}
