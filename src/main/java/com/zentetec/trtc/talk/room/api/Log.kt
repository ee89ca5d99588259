/*
 * Static logging front over a FileLogger named "Room": info calls reach FileLogger.debug and debug
 * calls reach FileLogger.error, and the untagged forms use "Room" as the tag.
 */
package com.zentetec.trtc.talk.room.api

import app.clientlog.FileLogger

object Log {
    @JvmField
    val logger: FileLogger = FileLogger("Room")

    @JvmStatic
    fun info(msg: String) {
        logger.debug("Room", msg)
    }

    @JvmStatic
    fun infoTagged(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        logger.error("Room", msg)
    }

    @JvmStatic
    fun debugTagged(tag: String, msg: String) {
        logger.error(tag, msg)
    }

    @JvmStatic
    fun stackTraceToString(tr: Throwable): String {
        return android.util.Log.getStackTraceString(tr)
    }
}
