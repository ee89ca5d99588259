/*
 * Maps a server result code to one of three outcomes that both the direct sender and the worker
 * use: 11 is success, -10000 is retryable, and every other code is a permanent failure.
 */
package com.zy.pelsatec.ui.chat.chat.helper

/**
 * 定义通话结束结果，对应发送消息接口返回code
 */
internal object CallEndFailurePolicy {

    /**
     * 通话结束请求返回状态枚举类
     */
    enum class Decision {

        SUCCESS,
        RETRY,
        PERMANENT_FAILURE

    }

    /**
     * 决定接口如果成功，或者如果失败如何处理
     * @param resultCode 返回的结果Code
     */
    fun decide(resultCode: Int): Decision {
        return when (resultCode) {
            11 -> Decision.SUCCESS
            -10000 -> Decision.RETRY
            else -> Decision.PERMANENT_FAILURE
        }
    }

}
