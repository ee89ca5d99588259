/*
 * Sends log messages to one shared FileLogger created with the name Mine.
 */
package app.log

import app.clientlog.FileLogger

// 以 "Mine" 为标签的日志工具
object MineLogger {

    private val logger = FileLogger("Mine")

    @JvmStatic
    fun log(tag: String, msg: String) {
        // Unlike the other two methods, this passes the caller's tag through.
        logger.debug(tag, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        logger.info("Mine", msg)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        logger.error("Mine", msg)
    }
}
