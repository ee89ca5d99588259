/*
 * Context helpers that unwrap a context chain to its Activity, relaunch the app from its launch
 * intent, and read the bottom navigation bar height, choosing BarUtils or ImmersionBar by device
 * flags.
 */
package com.zy.gamlib.base.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.clientlog.BaseLog
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamlib.base.utils.AppConfigHolder

/**
 * Follows ContextWrapper.baseContext recursively until an Activity appears; a plain Context such
 * as the application context gives null.
 */
fun Context.findActivity(): Activity? {
    if (this is Activity) {
        return this
    }
    if (this is ContextWrapper) {
        return baseContext?.findActivity()
    }
    return null
}

/**
 * 全部刷新app
 */
fun Context.restartApp() {
    BaseLog.logDebugTagged("Context app", "gotoLaunch")
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        // NEW_TASK lets a non-Activity context start it, and CLEAR_TASK drops every existing
        // activity so the launch activity starts alone.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
    }
}

/**
 * 此方法用于获取底部Navbar！的高度，为0=隐藏
 */
fun Activity.getNavBarHeight(): Int {
    return if (BarUtils.isNavBarVisible(this)) {
        if (AppConfigHolder.isFirstNavBarDevice() || AppConfigHolder.isSecondNavBarDevice()) {
            BarUtils.getNavBarHeight()
        } else {
            if (AppConfigHolder.hasBuiltInNavBar()) {
                BarUtils.getNavBarHeight()
            } else {
                ImmersionBar.getNavigationBarHeight(this)
            }
        }
    } else {
        0
    }
}
