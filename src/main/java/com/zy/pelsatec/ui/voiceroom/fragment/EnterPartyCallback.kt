package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

/**
 * Party info fetched by partyId when none was passed in: enters the room with it, or leaves the page.
 */
class EnterPartyCallback(
    private val fragment: BaseRoomLiveFragment,
    lifecycleOwner: LifecycleOwner,
) : ToastResponseObserver<VoiceRoomInfo>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        if (fragment.isDetached || !fragment.isAdded) return
        val data = response.data
        when {
            response.resultCode == 0 && data != null -> fragment.enterRoomDirect(data)
            // -2: the party is already over.
            response.resultCode == -2 && data != null -> {
                VoicePartyOverActivity.launchWithInfo(fragment.requireActivity(), data)
                fragment.requireActivity().finish()
            }
            // Other codes were already toasted by the base observer.
            else -> fragment.requireActivity().finish()
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        if (fragment.isAdded) fragment.requireActivity().finish()
    }
}
