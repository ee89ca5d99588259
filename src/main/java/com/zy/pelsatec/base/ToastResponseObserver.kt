/*
 * Observer that toasts non-blank failure messages, and on a response with a non-zero resultCode
 * toasts its non-blank resultInfo.
 */
package com.zy.pelsatec.base

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.GamResponse

abstract class ToastResponseObserver<D>(lifecycleOwner: LifecycleOwner) : LifecycleResponseObserver<D>(lifecycleOwner) {
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        if (msg.isNotBlank()) ToastUtils.showShort(msg)
    }

    override fun onSuccessful(response: GamResponse<D>) {
        // A resultCode of 0 counts as success and shows nothing; subclasses override this to
        // handle the data.
        if (response.resultCode != 0) {
            val msg = response.resultInfo
            if (!msg.isNullOrBlank()) {
                ToastUtils.showShort(msg)
            }
        }
    }
}
