/*
 * Returns true unless AppConfig.deviceId contains the test server address, ignoring case.
 */
package com.pelsatec.network

object ServerEnvChecker {

    fun isNotTestServer(): Boolean {
        return !AppConfig.deviceId.contains(
            "https://socialtest.server.example",
            ignoreCase = true
        )
    }
}
