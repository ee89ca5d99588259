package com.zy.pelsatec.feature.api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录相关弹窗能力。
 */
interface ILoginDialogService : IProvider {

    /**
     * action is nullable; callers may pass null when only the login check is wanted.
     */
    fun checkLogin(activity: Activity, action: Runnable?)

    /**
     * 敏感词游客弹窗，可传入 sensitiveWord 用于上报
     */
    fun showSensitiveWordLoginDialog(activity: Activity, sensitiveWord: String, action: Runnable?)

    /**
     * Both outcome callbacks are nullable, so either result may go unhandled.
     */
    fun showLoginDialog(activity: Activity, showKR01: Boolean, onLoginSuccess: Runnable?, onLoginFail: Runnable?)

    fun showLoginTip(activity: Activity, tag: String?)

    fun showLoginPage(activity: Activity)

    fun dismissLoginDialog()

    fun showTeenModeDialog(activity: Activity, mode: Int, isOpen: Boolean)

    /**
     * Lets callers branch on guest state without showing any dialog.
     */
    fun isGuest(): Boolean
}
