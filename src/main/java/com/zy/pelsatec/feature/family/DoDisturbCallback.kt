package com.zy.pelsatec.feature.family

import com.tencent.imsdk.v2.V2TIMCallback
import app.family.FamilyState
import logging.Logger

/** Logs the result of switching IM do-not-disturb and stores the new state on success. */
internal class DoDisturbCallback constructor(private val enabled: Boolean) : V2TIMCallback {

    override fun onSuccess() {
        Logger.log(TAG, "doDisturb success")
        // Stores the requested state only after the SDK confirms the switch; a failure leaves the
        // saved state unchanged.
        FamilyState.setNoNotify(enabled)
    }

    override fun onError(code: Int, desc: String) {
        Logger.log(TAG, "doDisturb failure, code:$code, desc:$desc")
    }

    private companion object {
        private const val TAG = "imsdk doDisturb"
    }
}
