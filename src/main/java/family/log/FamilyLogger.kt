package family.log

import app.clientlog.FileLogger

object FamilyLogger {
    @JvmField
    val logger = FileLogger("Family")

    @JvmStatic
    fun logDefault(msg: String) {
        // Plain messages go out at error level, not debug, under the fixed "Family" tag.
        logger.e(tag = "Family", msg = msg)
    }

    @JvmStatic
    fun logWarn(msg: String) {
        logger.w(tag = "Family", msg = msg)
    }

    @JvmStatic
    fun logError(msg: String, tr: Throwable) {
        logger.e(tag = "Family", msg = msg, tr = tr)
    }

    @JvmStatic
    fun logTagged(tag: String, msg: String) {
        // Error level like logDefault; use logTaggedDebug or logTaggedWarn for lower levels.
        logger.e(tag = tag, msg = msg)
    }

    @JvmStatic
    fun logTaggedDebug(tag: String, msg: String) {
        logger.d(tag = tag, msg = msg)
    }

    @JvmStatic
    fun logTaggedWarn(tag: String, msg: String) {
        logger.w(tag = tag, msg = msg)
    }

}
