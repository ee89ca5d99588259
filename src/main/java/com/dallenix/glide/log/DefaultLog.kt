/*
 * Sends debug, info and error messages to LogUtils, building the text from a ready string, from a
 * lambda run at call time, or from String.format over a format and its arguments.
 */
package com.dallenix.glide.log

import com.opensource.svgaplayer.utils.log.LogUtils

/**
 * 默认日志实现类，使用 LogUtils 输出日志
 */
class DefaultLog : ILog {
    override fun logcatVisible(visible: Boolean) {
    }
    override fun v(tag: String, message: String) {
    }

    override fun w(tag: String, message: String) {
    }


    override fun w(tag: String, message: Function0<Any>) {
    }

    override fun v(tag: String, format: String, vararg args: Any) {

    }

    override fun w(tag: String, format: String, vararg args: Any) {

    }

    override fun v(tag: String, message: Function0<Any>) {
    }

    override fun d(tag: String, message: String) {
        LogUtils.debug(tag, message)
    }

    override fun d(tag: String, message: Function0<Any>) {
        // The lambda is invoked on every call. A null result logs nothing, and any other value is
        // logged through toString().
        message.invoke()?.let { 
            LogUtils.debug(tag, it.toString())
        }
    }

    override fun d(tag: String, format: String, vararg args: Any) {
        // String.format uses the default locale, and a format whose specifiers do not match args
        // throws instead of logging.
        LogUtils.debug(tag, String.format(format, *args))
    }

    override fun i(tag: String, message: String) {
        LogUtils.info(tag, message)
    }

    override fun i(tag: String, message: Function0<Any>) {
        message.invoke()?.let { 
            LogUtils.info(tag, it.toString())
        }
    }

    override fun i(tag: String, format: String, vararg args: Any) {
        LogUtils.info(tag, String.format(format, *args))
    }

    override fun e(tag: String, message: String, e: Throwable?) {
        // A non-null throwable selects the three-argument LogUtils call so it is passed along;
        // otherwise only tag and message are logged.
        e?.let {
            LogUtils.error(tag, message, it)
        } ?: LogUtils.error(tag, message)
    }

    override fun e(tag: String, message: Function0<Any>, e: Throwable?) {
    }

    override fun e(tag: String, format: String, error: Throwable?, vararg args: Any) {
    }
}
