/*
 * A bottom sheet dialog that skips BottomSheetDialog's onAttachedToWindow when Build.MANUFACTURER
 * equals HUAWEI, ignoring case.
 */
package com.zy.pelsatec.feature.gift

import android.content.Context
import android.os.Build
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 在华为设备上跳过 onAttachedToWindow 的底部弹窗
 */
class HuaweiSafeBottomSheetDialog(context: Context, themeResId: Int) :
    BottomSheetDialog(context, themeResId) {

    override fun onAttachedToWindow() {
        // 华为设备上不调用父类的 onAttachedToWindow
        if (!isHuawei()) {
            // On other devices the parent's attach handling runs unchanged.
            super.onAttachedToWindow()
        }
    }

    /**
     * 判断是否为华为设备
     */
    fun isHuawei(): Boolean = Build.MANUFACTURER
        .equals(
            "HUAWEI", ignoreCase = true
        )
}
