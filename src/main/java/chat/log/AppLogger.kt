/*
 * Sends chat logs to a single FileLogger created with "Chat". Each method uses either the fixed
 * tag "Chat" or a tag the caller supplies, and its level is set by the logger call it makes.
 */
package chat.log

import app.clientlog.FileLogger

/**
 * 应用日志工具类，默认TAG为Chat
 */
object AppLogger {
    /**
     * 实际执行输出的文件日志工具类
     */
    @JvmField
    val logger: FileLogger = FileLogger("Chat")

    /**
     * 输出聊天相关日志（debug级别）
     */
    @JvmStatic
    fun logChat(msg: String) {
        logger.debug("Chat", msg)
    }

    /**
     * 输出聊天相关日志（debug级别，支持自定义TAG）
     */
    @JvmStatic
    fun logChatWithTag(tag: String, msg: String) {
        logger.debug(tag, msg)
    }

    /**
     * 输出错误级别日志
     */
    @JvmStatic
    fun debugChat(msg: String) {
        // Writes at error level under the tag "Chat".
        logger.error("Chat", msg)
    }

    /**
     * 输出错误级别日志（支持自定义TAG）
     */
    @JvmStatic
    fun debugChatWithTag(tag: String, msg: String) {
        logger.error(tag, msg)
    }

    /**
     * 输出信息级别日志
     */
    @JvmStatic
    fun warnChat(msg: String) {
        // Writes at info level under the tag "Chat".
        logger.info("Chat", msg)
    }

    /**
     * 输出信息级别日志（支持自定义TAG）
     */
    @JvmStatic
    fun warnChatWithTag(tag: String, msg: String) {
        logger.info(tag, msg)
    }

    /**
     * 输出详细级别日志
     */
    @JvmStatic
    fun errorChatWithTag(tag: String, msg: String) {
        // Writes at verbose level with the given tag.
        logger.verbose(tag, msg)
    }
}
