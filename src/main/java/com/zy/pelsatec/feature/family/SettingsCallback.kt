/*
 * Handles the settings query for DataFragment. On success and on failure it hides the fragment's
 * loading indicator, then passes either the notice item or null to the callback.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.SettingDataWrap
import com.zy.pelsatec.family.SettingItem
import com.zy.pelsatec.network.model.GamResponse

internal class SettingsCallback(
    private val fragment: DataFragment,
    private val showToast: Boolean,
    private val callback: (SettingItem?) -> Unit,
    viewLifecycleOwner: LifecycleOwner,
) : LifecycleResponseObserver<SettingDataWrap>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<SettingDataWrap>) {
        fragment.hideLoading()
        val info = response.data
        // With no data the callback gets null, so loadSettings clears the refresh spinner and
        // shows the error state.
        if (info == null) {
            callback(null)
            if (showToast && !response.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(response.resultInfo)
            }
            return
        }
        val settings =
            info.settings.filter {
                it.type == "NOTICE"
            }
        val item = settings[0]
        fragment.noticeItem = item
        callback(item)
    }

    override fun onFailure(
        code: Int,
        msg: String,
    ) {
        // Failure works like the no-data path: loading is hidden, null is passed back, and the
        // message shows as a toast only when showToast is set.
        super.onFailure(code, msg)
        fragment.hideLoading()
        callback(null)
        if (showToast && !msg.isNullOrBlank()) {
            ToastUtils.showShort(msg)
        }
    }
}
