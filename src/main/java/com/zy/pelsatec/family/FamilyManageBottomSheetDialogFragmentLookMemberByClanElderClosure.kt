/*
 * Shared callback that shows a short toast saying the user has deleted their account.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.ToastUtils

/**
 * 用户已注销提示
 */
internal object FamilyManageBottomSheetDialogFragmentLookMemberByClanElderClosure : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("用户已注销")
    }
}
