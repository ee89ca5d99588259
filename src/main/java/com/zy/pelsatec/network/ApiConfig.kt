/*
 * Holds process-wide API settings: baseUrl, which the interceptors use to spot the app's own
 * server and EnvConfig uses to decide production, plus a new-UI flag.
 */
package com.zy.pelsatec.network

import android.content.pm.PackageManager
import com.blankj.utilcode.util.AppUtils
import com.zy.gamlib.base.BaseApplication

object ApiConfig {

    var baseUrl: String = ""
    var newUiEnabled = false

    val isProductionEnv: Boolean
        get() = EnvConfig.isProductionServer

    fun isNewUiFromMetaData(): Boolean {
        // Reads the boolean NEW_UI from the app's manifest meta-data; missing meta-data or a
        // missing key gives false.
        return BaseApplication.application.packageManager
            .getApplicationInfo(AppUtils.getAppPackageName(),PackageManager.GET_META_DATA)
            .metaData?.getBoolean("NEW_UI",false) ?: false

    }
}
