/*
 * Extension helpers for Activity and Context: they find the hosting Activity, toggle screen
 * capture protection, check the resumed state and pick a navigation bar height per device type.
 * The functions share no state and may be called in any order.
 */
package com.zy.gamlib.base.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamlib.base.utils.AppConfigHolder

/**
 * 上下文扩展函数，获取 Activity 实例
 */
fun Context.getActivity(): Activity? {
    // Unwraps ContextWrapper layers through baseContext one at a time, and returns null once a
    // context is reached that is neither an Activity nor a wrapper.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }
}



/**
 * 设置屏幕安全标志
 */
fun Activity.setSecureFlag(isSecure: Boolean) {
    // With no window, both branches do nothing.
    if (isSecure) window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    else window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * 扩展函数，判断 AppCompatActivity 是否处于 RESUMED 状态
 */
fun AppCompatActivity.isResumed(): Boolean {
    return lifecycle.currentState == Lifecycle.State.RESUMED
}

/**
 * 扩展函数：获取导航栏高度
 * @return 导航栏高度（像素值）
 */
fun Activity.getNavigationBarHeight(): Int {
    // A hidden navigation bar yields 0, and BarUtils is checked again in the next branch.
    return if (BarUtils.isNavBarVisible(this) &&
        (AppConfigHolder.isFirstNavBarDevice() || AppConfigHolder.isSecondNavBarDevice())
    )
        BarUtils.getNavBarHeight()
    else if (BarUtils.isNavBarVisible(this))
        // A visible bar on other devices uses BarUtils only when a built-in bar is reported, and
        // ImmersionBar otherwise.
        if (AppConfigHolder.hasBuiltInNavBar()) BarUtils.getNavBarHeight() else ImmersionBar.getNavigationBarHeight(this)
    else 0
}
