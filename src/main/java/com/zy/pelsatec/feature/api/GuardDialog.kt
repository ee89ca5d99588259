/*
 * Handle returned by IGuardService.showSimpleGuardDialog, letting callers check visibility and
 * close it.
 */
package com.zy.pelsatec.feature.api

/**
 * 哲守协议弹窗接口
 */
interface GuardDialog {
    fun dismiss()
    fun isShowing(): Boolean
}
