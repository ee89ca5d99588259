/*
 * Routes logging calls to one shared FileLogger named "Api"; each static method passes its tag and
 * message to one fixed level method on that logger, and logDefaultTag always uses the tag "Api".
 */
package app.log2

import app.clientlog.FileLogger

object ApiLog {

    @JvmField
    val logger = FileLogger("Api")


    @JvmStatic
    fun logDefaultTag(msg: String) {
        logger.error("Api",msg)
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        logger.error(tag,msg)
    }

    @JvmStatic
    fun logWarn(tag: String, msg: String) {
        logger.info(tag,msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        logger.warn(tag,msg)
    }

    @JvmStatic
    fun logVerbose(tag: String, msg: String) {
        logger.debug(tag,msg)
    }
}
