/*
 * Internal tagged logging front over its own FileLogger named "Room", a separate instance from
 * Log.logger. Each of the seven methods forwards to one FileLogger level: info to debug, debug and
 * verbose to error, warning and notice to info, and error and critical to warn.
 */
package com.zentetec.trtc.talk.room.api

import app.clientlog.FileLogger

internal object Logger {
    @JvmField
    internal val logger = FileLogger("Room")

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.debug(tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.error(tag, message)
    }

    @JvmStatic
    fun logVerbose(tag: String, message: String) {
        logger.error(tag, message)
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        logger.info(tag, message)
    }

    @JvmStatic
    fun logNotice(tag: String, message: String) {
        logger.info(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        logger.warn(tag, message)
    }

    @JvmStatic
    fun logCritical(tag: String, message: String) {
        logger.warn(tag, message)
    }
}
