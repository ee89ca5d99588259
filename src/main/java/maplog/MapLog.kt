/*
 * Forwards tagged log messages to one shared FileLogger built with "Map", keeping the caller's
 * tag.
 */
package maplog

import app.clientlog.FileLogger

object MapLog {
    @JvmField
    val logger = FileLogger("Map")

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        logger.error(tag, msg)
    }
}
