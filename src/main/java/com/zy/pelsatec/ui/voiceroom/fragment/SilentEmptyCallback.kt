/*
 * Observes a response with an Empty body. On success it only calls the ToastResponseObserver base
 * handling and adds no behaviour of its own.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

internal class SilentEmptyCallback(
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseObserver<Empty>(viewLifecycleOwner) {
    override fun onSuccessful(data: GamResponse<Empty>) {
        super.onSuccessful(data)
    }
}
