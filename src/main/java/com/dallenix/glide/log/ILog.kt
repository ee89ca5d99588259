package com.dallenix.glide.log

/**
 * 日志接口，提供统一的日志输出方式
 */
interface ILog {

    /**
     * Sets whether output should also appear in logcat. Each implementation decides what this
     * does.
     */
    fun logcatVisible(visible: Boolean)

    /**
     * 输出 v 级别的日志 - 直接使用字符串
     */
    fun v(tag: String, message: String)

    /**
     * The lambda form lets callers defer building the message until the implementation invokes it.
     * An implementation may never invoke it.
     */
    fun v(tag: String, message: Function0<Any>)

    /**
     * 输出 v 级别的日志 - 使用格式化字符串
     */
    fun v(tag: String, format: String, vararg args: Any)

    /**
     * 输出 w 级别的日志 - 直接使用字符串
     */
    fun w(tag: String, message: String)

    /**
     * As with v, the message lambda runs only if the implementation chooses to invoke it.
     */
    fun w(tag: String, message: Function0<Any>)

    /**
     * 输出 w 级别的日志 - 使用格式化字符串
     */
    fun w(tag: String, format: String, vararg args: Any)

    /**
     * 输出 d 级别的日志 - 直接使用字符串
     */
    fun d(tag: String, message: String)

    /**
     * 输出 d 级别的日志 - 使用Lambda
     */
    fun d(tag: String, message: Function0<Any>)

    /**
     * 输出 d 级别的日志 - 使用格式化字符串
     */
    fun d(tag: String, format: String, vararg args: Any)

    /**
     * 输出 i 级别的日志 - 直接使用字符串
     */
    fun i(tag: String, message: String)

    /**
     * 输出 i 级别的日志 - 使用Lambda
     */
    fun i(tag: String, message: Function0<Any>)

    /**
     * 输出 i 级别的日志 - 使用格式化字符串
     */
    fun i(tag: String, format: String, vararg args: Any)

    /**
     * 输出 e 级别的日志 - 可选带异常信息
     */
    fun e(tag: String, message: String, e: Throwable? = null)

    /**
     * 输出 e 级别的日志 - 使用Lambda
     */
    fun e(tag: String, message: Function0<Any>, e: Throwable? = null)

    /**
     * 输出 e 级别的日志 - 使用格式化字符串
     */
    fun e(tag: String, format: String, error: Throwable? = null, vararg args: Any)
}
