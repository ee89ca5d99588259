/*
 * Observes the invite response with an untyped body, so any payload is accepted; success handling
 * is ToastResponseObserver's.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.fragment.app.FragmentActivity
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver

class InviteResponseCallback(
    activity: FragmentActivity
) : ToastResponseObserver<Any>(activity) {

    /**
     * Only delegates to the base implementation.
     */
    override fun onSuccessful(response: GamResponse<Any>) {
        super.onSuccessful(response)
    }
}
