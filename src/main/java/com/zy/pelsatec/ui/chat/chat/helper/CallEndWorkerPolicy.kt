package com.zy.pelsatec.ui.chat.chat.helper

/**
 * 通话结束 Worker 执行前的账号策略。
 *
 * 结构：
 * 这个类只把请求有效性、账号匹配和重试次数折叠成稳定决策；
 * Worker 仍负责读取输入数据、发起 IM 请求并等待服务端回调，WorkManager 继续按调度器约束负责网络和重试。
 */
internal object CallEndWorkerPolicy {

    /**
     * 描述 WorkManager 在执行入口上的下一步处理结果。
     */
    enum class Decision {

        SEND,

        RETRY,

        FAILURE

    }

    /**
     * 判断当前 Worker 任务是否应该执行。
     */
    fun decide(
        request: CallEndReport?,
        currentUserId: String?,
        runAttemptCount: Int
    ): Decision {
        // The checks apply in order: an invalid request fails before anything else, and once
        // runAttemptCount reaches 5, that is the sixth run, the task fails even if the account
        // matches.
        return when {
            request == null || !request.isValid() -> Decision.FAILURE
            runAttemptCount >= 5 -> Decision.FAILURE
            currentUserId.isNullOrEmpty() -> Decision.RETRY
            // A report for another account waits for that user to sign in again instead of being
            // sent under the current account.
            request.userId != currentUserId -> Decision.RETRY
            else -> Decision.SEND
        }
    }

}
