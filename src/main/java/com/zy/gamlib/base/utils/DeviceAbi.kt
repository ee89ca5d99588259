/*
 * Picks a CPU ABI name for the current process: is64Bit chooses between the 64-bit and 32-bit ABI
 * lists, and cpuAbi prefers ARM, then x86, and otherwise defaults to ARM.
 */
package com.zy.gamlib.base.utils

import android.os.Build
import android.os.Process

object DeviceAbi {

    /**
     * 根据 SUPPORTED_64_BIT_ABIS / SUPPORTED_ABIS 选择 CPU ABI，均未匹配时回退到 ARM。
     */
    val cpuAbi: String
        get() {
            // A 64-bit process whose list holds only x86_64 gets x86_64; a list with neither name
            // yields arm64-v8a.
            return if (is64Bit) {
                when {
                    "arm64-v8a" in Build.SUPPORTED_64_BIT_ABIS -> "arm64-v8a"
                    "x86_64" in Build.SUPPORTED_64_BIT_ABIS -> "x86_64"
                    else -> "arm64-v8a"
                }
            } else {
                when {
                    "armeabi-v7a" in Build.SUPPORTED_ABIS -> "armeabi-v7a"
                    "x86" in Build.SUPPORTED_ABIS -> "x86"
                    else -> "armeabi-v7a"
                }
            }
        }

    val is64Bit: Boolean
        get() = try {
            // From API 23 the process's own bitness is used, so a 32-bit process on a 64-bit
            // device reports false; below that, the device's 64-bit ABI list decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Process.is64Bit()
            } else {
                Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
            }
        } catch (_: Throwable) {
            Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
        }
}
