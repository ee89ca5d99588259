/*
 * Turns three change flags into independent follow-up actions. The call is re-initialized when it
 * changed, and the listener is re-bound when either the call or the listener changed; the old
 * listener is removed first only if one had been registered.
 */
package com.tencent.liteav

/**
 * 通话初始化与监听注册的纯决策规则。
 *
 * 只表达调用时序策略，不持有 SDK 调用或 UI 状态。
 */
object AVCallInitializationPolicy {
    /**
     * 描述一组互相独立的后处理决策。
     */
    class Decision(
        private val initializeCall: Boolean,
        private val removeListener: Boolean,
        private val registerListener: Boolean
    ) {
        fun shouldInitializeCall(): Boolean = initializeCall

        fun shouldRemoveListener(): Boolean = removeListener

        fun shouldRegisterListener(): Boolean = registerListener
    }

    @JvmStatic
    fun decide(
        callChanged: Boolean,
        hadRegisteredListener: Boolean,
        listenerChanged: Boolean
    ): Decision {
        // 通话或监听变化时都需要重新注册监听；之前已注册过的监听需先移除。
        val needListenerRebinding = callChanged || listenerChanged
        // E.g. (false, true, true) gives initialize=false, remove=true, register=true.
        return Decision(
            callChanged,
            hadRegisteredListener && needListenerRebinding,
            needListenerRebinding
        )
    }
}
