/*
 * Sends debug and info messages to one FileLogger created with the name "Noble". logDebug also
 * uses "Noble" as its tag.
 */
package log

import app.clientlog.FileLogger

object NobleLog {
    val logger = FileLogger("Noble")

    @JvmStatic
    fun logDebug(msg: String) {
        logger.debug("Noble", msg)
    }

    @JvmStatic
    fun logDebugTagged(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.info(tag, msg)
    }
}
