/*
 * Compares the running app's package name against two fixed names and returns true only on an
 * exact match.
 */
package com.zy.gamlib.base.utils

import com.blankj.utilcode.util.AppUtils

/**
 * 包名检测
 */
object AppPackageChecker {

    fun isTargetApp(): Boolean {
        val appPackageName = AppUtils.getAppPackageName()
        return appPackageName == "com.example.alpha" || appPackageName == "com.example.beta"
    }

}
