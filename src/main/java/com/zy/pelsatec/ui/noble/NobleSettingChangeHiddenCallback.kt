/*
 * Handles the result of toggling the hidden switch: on a request failure or a non-zero result code
 * it flips the fragment's second switch back, then toasts any non-blank message.
 */
package com.zy.pelsatec.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

class NobleSettingChangeHiddenCallback(
    private val fragment: NobleSettingBottomSheetDialogFragment,
    private val checked: Boolean,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<Empty>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        // checked is the state the user asked for, so !checked puts the switch back to what it
        // showed before the request.
        fragment.binding.twoSwitchBtn.isChecked = !checked
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode != 0) {
            fragment.binding.twoSwitchBtn.isChecked = !checked
            response.resultInfo?.takeIf { it.isNotBlank() }?.let {
                ToastUtils.showShort(it)
            }
        }
    }
}
