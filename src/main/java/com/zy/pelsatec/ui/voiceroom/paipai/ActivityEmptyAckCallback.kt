/*
 * Observes responses whose body is Empty for a FragmentActivity, leaving success handling to
 * ToastResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import androidx.fragment.app.FragmentActivity
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver

class ActivityEmptyAckCallback(
    activity: FragmentActivity
) : ToastResponseObserver<Empty>(activity) {

    /**
     * Only calls super, so success behaves exactly as in the base class.
     */
    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
    }
}
