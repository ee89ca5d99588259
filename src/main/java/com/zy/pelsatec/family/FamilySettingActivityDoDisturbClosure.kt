/*
 * IM SDK callback. On success it logs and saves the checked flag through setDoDisturb. On error it
 * only logs the code and description.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import manager.FamilyManager2

class FamilySettingActivityDoDisturbClosure(private val checked: Boolean): V2TIMCallback {
    override fun onSuccess() {
        LogUtils.d("imsdk doDisturb", "doDisturb success")
        FamilyManager2.instance.setDoDisturb(checked)
    }

    override fun onError(code: Int, desc: String) {
        LogUtils.d("imsdk doDisturb", "doDisturb failure, code:$code, desc:$desc")
    }
}
