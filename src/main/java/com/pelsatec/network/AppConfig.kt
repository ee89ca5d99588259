/*
 * Holds session fields in one process-wide mutable singleton and derives two flags that are
 * recomputed on each read, one from the server environment check and one from the app's package
 * name.
 */
package com.pelsatec.network

import com.blankj.utilcode.util.AppUtils

object AppConfig {
    var deviceId: String = ""

    var accessToken: String = ""

    var userName: String = ""

    var loggedIn: Boolean = false

    fun isLoggedIn(): Boolean = loggedIn

    val isFeatureEnabled: Boolean
        get() = ServerEnvChecker.isNotTestServer()

    // Package names that use the new ZenteTec UI
    private val supportedPackages = setOf(
        "com.zy.pelsatec",
        "com.zyxd.zentetec",
        "com.yywx.zentetec"
    )

    /**
     * True only when the package name exactly matches one of the listed names.
     */
    val isUseZenteTecNewUI: Boolean
        get() {
            return supportedPackages.contains(AppUtils.getAppPackageName())
        }
}
