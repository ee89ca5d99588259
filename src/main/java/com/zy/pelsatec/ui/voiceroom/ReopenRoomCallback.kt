package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

// Once the previous party is closed, the new voice party is created again.
class ReopenRoomCallback(private val activity: VoicePartyCreateActivity) : ToastResponseObserver<VoiceRoomInfo>(activity) {
    /**
     * A non-zero result code is ignored here, so creation is retried only on success.
     */
    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        if (response.resultCode == 0) {
            activity.createVoiceParty()
        }
    }
}
