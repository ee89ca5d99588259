/*
 * Shows a short toast saying the user account has been cancelled.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

// 用户已注销
internal object FamilyMemberListActivityInitViewClosure4x1 : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("用户已注销")
    }
}
