/*
 * Picks one native ABI name: is64Bit chooses which Build ABI list getAbi searches, and each branch
 * prefers the ARM name over the x86 one.
 */
package com.zy.gamlib.base.utils

import android.os.Build
import android.os.Process

object AbiUtils {

    fun getAbi(): String {

        val is64bit = is64Bit()
        if (is64bit) {
            val supported4 = Build.SUPPORTED_64_BIT_ABIS
            if (supported4.contains("arm64-v8a")) {
                return "arm64-v8a"
            }

            if (supported4.contains("x86_64")) {
                return "x86_64"
            }

            // Falls back to the ARM name when neither name is listed.
            return "arm64-v8a"
        } else {
            val supported32 = Build.SUPPORTED_ABIS
            if (supported32.contains("armeabi-v7a")) {
                return "armeabi-v7a"
            }
            if (supported32.contains("x86")) {
                return "x86"
            }
            return "armeabi-v7a"
        }
    }

    fun is64Bit(): Boolean {
        return try {
            // From API 23 this reflects the running process, not the device; older releases infer
            // it from any 64-bit ABI being listed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Process.is64Bit()
            } else {
                Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
            }
        } catch (t: Throwable) {
            !Build.SUPPORTED_64_BIT_ABIS.isEmpty()
        }
    }
}
