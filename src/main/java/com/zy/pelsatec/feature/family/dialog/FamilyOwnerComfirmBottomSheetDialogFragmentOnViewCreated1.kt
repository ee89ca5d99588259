/*
 * Single-argument function object taking a View, typed for the owner-confirm bottom sheet;
 * invoking it looks up the SPUtils preferences store named after the current user id.
 */
package com.zy.pelsatec.feature.family.dialog

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FamilyOwnerComfirmBottomSheetDialogFragmentOnViewCreated1(owner:  FamilyOwnerComfirmBottomSheetDialogFragment?) :
    Lambda<Unit>(1), Function1<View, Unit> {
    val owner: FamilyOwnerComfirmBottomSheetDialogFragment? = null
    override operator fun invoke(it: View) {

        SPUtils.getInstance(UserInfo.getInstance().userId)
        throw NullPointerException()

    }
}
