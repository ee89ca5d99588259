/*
 * Sends app log messages to a single FileLogger built with "App". The methods without a tag
 * argument use "App" as the tag. Each method forwards to exactly one logger call, and that call is
 * fixed per method: for example, logWarn calls info and logDebug calls error.
 */
package app.log.app

import app.clientlog.FileLogger

object AppLogger {
    private val logger = FileLogger(
        "App"
    )

    fun logVerbose(msg: String) {
        logger.debug("App", msg)
    }

    fun logVerboseTagged(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    fun logDebug(msg: String) {
        logger.error("App", msg)
    }

    @Suppress("unused")
    fun logDebugTagged(tag: String, msg: String) {
        logger.error(tag, msg)
    }

    @Suppress("unused")
    fun logErrorTagged(tag: String, msg: String, tr: Throwable) {
        // The throwable goes to errorWithStack along with the tag and message.
        logger.errorWithStack(tag, msg, tr)
    }

    fun logError(msg: String, tr: Throwable) {
        logger.errorWithStack("App", msg, tr)
    }

    fun logWarn(msg: String) {
        logger.info("App", msg)
    }

    fun logWarnTagged(tag: String, msg: String) {
        logger.info(tag, msg)
    }

    @Suppress("unused")
    fun logInfoTagged(tag: String, msg: String) {
        logger.verbose(tag, msg)
    }

    @Suppress("unused")
    fun logAssert(msg: String) {
        logger.warn("App", msg)
    }

    @Suppress("unused")
    fun logAssertTagged(tag: String, msg: String) {
        logger.warn(tag, msg)
    }
}
