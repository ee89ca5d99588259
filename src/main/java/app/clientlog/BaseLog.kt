package app.clientlog

import android.util.Log

/**
 * 基础模块日志工具类，默认TAG为Base，输出到 logcat。
 */
object BaseLog {
    private const val TAG = "Base"

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logBase(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logTagged(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logDebugBase(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logDebugTagged(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logInfoTagged(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logWarnBase(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun logWarnTagged(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun logErrorBase(msg: String, tr: Throwable) {
        Log.e(TAG, msg, tr)
    }

    @JvmStatic
    fun logErrorTagged(tag: String, msg: String, tr: Throwable) {
        Log.e(tag, msg, tr)
    }
}
