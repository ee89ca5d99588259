/*
 * Drives the fragment's state layout from the load response: failures and non-zero result codes
 * show the error view with a message, and a zero code shows the content and passes the data to the
 * fragment for binding.
 */
package com.zy.pelsatec.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.business.NobleSetting

class NobleSettingLoadDataCallback(
    private val fragment: NobleSettingBottomSheetDialogFragment,
    viewLifecycleOwner: LifecycleOwner
) : LifecycleResponseObserver<NobleSetting>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }

    override fun onSuccessful(response: GamResponse<NobleSetting>) {
        if (response.resultCode != 0) {
            // A missing result info leads to an empty error message.
            fragment.binding.stateLayout.showError(response.resultInfo ?: "")
            return
        }
        fragment.binding.stateLayout.showContent()
        // The content view is shown before binding, and a null payload throws here.
        fragment.bindNobleSetting(response.data!!)
    }
}
