/*
 * Observes responses with an Empty body for a FragmentActivity, adding nothing to the
 * ToastResponseObserver behaviour.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.fragment.app.FragmentActivity
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver

class ActivityEmptyCallback(
    activity: FragmentActivity
) : ToastResponseObserver<Empty>(activity) {

    /**
     * Passes straight to the base implementation.
     */
    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
    }
}
