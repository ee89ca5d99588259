/*
 * Sends family-feature log messages to one file logger. The untagged methods fix the tag to
 * "Family", while the tagged ones take the caller's tag.
 */
package family.log

import app.clientlog.FileLogger

object FamilyLogger {
    @JvmField
    val logger = FileLogger("Family")

    /**
     * Despite its name, this writes at error level.
     */
    @JvmStatic
    fun logDefault(msg: String) {
        logger.error(tag = "Family", msg = msg)
    }

    @JvmStatic
    fun logWarn(msg: String) {
        logger.warn(tag = "Family", msg = msg)
    }

    @JvmStatic
    fun logError(msg: String, tr: Throwable) {
        logger.errorWithStack(tag = "Family", msg = msg, tr = tr)
    }

    @JvmStatic
    fun logTagged(tag: String, msg: String) {
        logger.error(tag = tag, msg = msg)
    }

    @JvmStatic
    fun logTaggedDebug(tag: String, msg: String) {
        logger.debug(tag = tag, msg = msg)
    }

    @JvmStatic
    fun logTaggedWarn(tag: String, msg: String) {
        logger.warn(tag = tag, msg = msg)
    }

}
