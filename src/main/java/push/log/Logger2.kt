package push.log

import app.clientlog.FileLogger

object Logger2 {
    @JvmField
    val logger = FileLogger("Push")

    @JvmStatic
    fun logPush(tag: String, msg: String) {
        // Every push log is written at info level through the single shared Push logger.
        logger.info(tag, msg)
    }
}
