package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

/**
 * Result of the owner ending the party: shows the party-over page with the final info and closes the room.
 */
class EndPartyCallback(
    private val fragment: BaseRoomLiveFragment,
    lifecycleOwner: LifecycleOwner,
) : ToastResponseObserver<VoiceRoomInfo>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        fragment.hideLoading()
        if (fragment.isDetached || !fragment.isAdded) return
        if (response.resultCode == 0) {
            response.data?.let { VoicePartyOverActivity.launchWithInfo(fragment.requireActivity(), it) }
            fragment.requireActivity().finish()
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.hideLoading()
    }
}
