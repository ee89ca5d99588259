/*
 * Sends home log messages to a single FileLogger built with "Home". Calls without a tag use "Home"
 * as the tag, and each method forwards to one logger call.
 */
package app.log.home

import app.clientlog.FileLogger

object Logger2 {
    private val logger = FileLogger("Home")

    fun logVerbose(msg: String) {
        logger.debug("Home", msg)
    }

    fun logVerboseTagged(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    fun logDebug(msg: String) {
        logger.error("Home", msg)
    }

    fun logDebugTagged(tag: String, msg: String) {
        logger.error(tag, msg)
    }

    @Suppress("unused")
    fun logWarn(msg: String) {
        logger.info("Home", msg)
    }

    fun logInfoTagged(tag: String, msg: String) {
        logger.verbose(tag, msg)
    }
}
