/*
 * Handles the response to a harassment-setting change while the view lifecycle is active, showing
 * a toast only when something went wrong and there is non-blank text to show.
 */
package com.zy.pelsatec.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

class NobleSettingChangeHarssmentSettingCallback(
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<Empty>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<Empty>) {
        // A zero result code means success and shows nothing; otherwise the server's result info
        // is shown when present.
        if (response.resultCode != 0) {
            response.resultInfo?.takeIf { it.isNotBlank() }?.let {
                ToastUtils.showShort(it)
            }
        }
    }
}
