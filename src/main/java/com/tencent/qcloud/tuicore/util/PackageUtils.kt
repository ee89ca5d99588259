/*
 * Reports whether the running app's package name equals one of two fixed package names.
 */
package com.tencent.qcloud.tuicore.util

import com.blankj.utilcode.util.AppUtils

object PackageUtils {

    fun isSafetyReportPackage(): Boolean {
        val appPackageName = AppUtils.getAppPackageName()
        return appPackageName == "com.qingsi.vchat" || appPackageName == "com.tcyy.wkhy"
    }

}
