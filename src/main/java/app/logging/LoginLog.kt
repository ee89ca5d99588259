/*
 * Static helpers that forward login log messages to one shared FileLogger created with "Login";
 * the single-argument overloads pass "Login" as the tag.
 */
package app.logging

import app.clientlog.FileLogger

object LoginLog {
    private val logger = FileLogger("Login")

    @JvmStatic
    fun debug(tag: String, msg: String) { logger.error(tag, msg) }
    @JvmStatic
    fun debug(msg: String) { logger.debug("Login", msg) }

    @JvmStatic
    fun error(tag: String, msg: String) { logger.debug(tag, msg) }

    @JvmStatic
    fun info(tag: String, msg: String) { logger.verbose(tag, msg) }
    @JvmStatic
    fun info(msg: String) { logger.info("Login", msg) }
}
