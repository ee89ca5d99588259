/*
 * Coalesces load requests behind one login check. While a check is outstanding, further calls only
 * OR their refresh and clearTip flags into the pending ones. Code 0 triggers one load with the
 * merged flags, and any other code goes to failureAction. For example, request(true, false) then
 * request(false, true) before the callback gives a single load(true, true).
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

// 确保同一时刻同一个会话列表只允许一条加载链路，其他请求只合并等待。
internal class ConversationLoadGate(
    private val loginCheck: LoginCheck,
    private val loadAction: LoadAction,
    private val failureAction: FailureAction,
) {

    /**
     * Set when a check starts and cleared only by the accepted callback or dispose.
     */
    private var waiting = false
    private var pendingRefresh = false
    private var pendingClearTip = false
    private var disposed = false
    /**
     * Bumped on each new check and on dispose, so a stale callback's captured value no longer
     * matches.
     */
    private var version = 0

    fun request(refresh: Boolean, clearTip: Boolean) {
        if (disposed) {
            return
        }
        pendingRefresh = pendingRefresh || refresh
        pendingClearTip = pendingClearTip || clearTip
        if (waiting) {
            return
        }
        waiting = true
        version += 1
        val currentVersion = version
        loginCheck.ensureReady { code ->
            // Ignore callbacks that arrive after dispose or belong to an older request.
            if (disposed || !waiting || version != currentVersion) {
                return@ensureReady
            }
            // Flags are read and reset before calling out, so a request made from inside load or
            // onFailure starts a fresh check.
            val nextRefresh = pendingRefresh
            val nextClearTip = pendingClearTip
            waiting = false
            pendingRefresh = false
            pendingClearTip = false
            if (code == 0) {
                loadAction.load(nextRefresh, nextClearTip)
            } else {
                failureAction.onFailure(code)
            }
        }
    }

    /**
     * After this, request returns at once and any outstanding callback is ignored.
     */
    fun dispose() {
        disposed = true
        waiting = false
        version += 1
    }

    fun interface LoginCheck {
        fun ensureReady(callback: Result)
    }

    fun interface Result {
        fun onResult(code: Int)
    }

    fun interface LoadAction {
        fun load(refresh: Boolean, clearTip: Boolean)
    }

    fun interface FailureAction {
        fun onFailure(code: Int)
    }
}
