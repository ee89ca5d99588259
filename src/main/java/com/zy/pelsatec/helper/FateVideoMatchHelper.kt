/*
 * Runs the video match flow by keeping its phase in an in-memory FateVideoMatchSessionState and
 * sending exit and end-match notices through FateVideoMatchExitCoordinator. The coordinator is
 * always obtained from an application Context cached by ensureAppContext, so a call that cannot
 * find a Context sends nothing. Exit paths first cancel the session state to get a snapshot.
 * performExit then always tries to send an end-match request, sends a room-exit request only when
 * the snapshot has a positive room and a non-blank peer, and hangs up a ringing call. The
 * wait-time getters return 0 while the current user still has a pending exit, and the remaining
 * @JvmStatic methods hand their arguments straight to the session state.
 */
package com.zy.pelsatec.helper

import android.content.Context
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

/**
 * 视频缘分匹配流程协调器。
 *
 * 会话状态统一委托给 [FateVideoMatchSessionState]，退出通知交给 [FateVideoMatchExitCoordinator] 发送。
 */
object FateVideoMatchHelper {

    @Volatile
    private var appContext: Context? = null

    /**
     * 纯内存会话状态机。
     */
    private val sessionState = FateVideoMatchSessionState()

    /**
     * 缓存应用级上下文，传入为空时沿用上一次缓存的上下文。
     */
    fun ensureAppContext(context: Context?): Context? {
        context?.let {
            // If applicationContext returns null, the given context itself is cached instead.
            appContext = it.applicationContext ?: it
        }
        return appContext
    }

    /**
     * 获取当前登录账号 id，读取失败时返回 null。
     */
    fun getCurrentUserId(): String? {
        return try {
            UserInfo.getInstance().userId
        } catch (e: RuntimeException) {
            TUIKitLog.e("FateVideoMatch", "读取当前账号失败，error=${e.message}")
            null
        }
    }

    /**
     * 只处理 END_MATCH 请求，结束对应会话的取消流程。
     */
    fun onExitRequest(request: FateVideoMatchExitRequest) {
        // Requests with any other operation, such as the room-exit request built by
        // createCancelCall, leave the session state unchanged.
        if (request.operation != FateVideoMatchExitRequest.Operation.END_MATCH) {
            return
        }
        sessionState.finishCancel(request.sessionId)
    }

    /**
     * 取消当前会话并执行退出；没有可取消的会话时返回 false。
     */
    @JvmStatic
    fun exitIfActive(context: Context?, reason: String?): Boolean {
        // Unlike exitMatch, this sends nothing when there is no session to cancel.
        val snapshot = sessionState.cancel() ?: return false
        performExit(context, snapshot, reason)
        return true
    }

    /**
     * 取消当前会话（可能不存在）并执行退出，返回是否有退出动作生效。
     */
    @JvmStatic
    fun exitMatch(context: Context?, reason: String?): Boolean {
        // A null snapshot still goes to performExit, so an end-match request with sessionId 0 is
        // sent even when there is no session.
        val snapshot = sessionState.cancel()
        return performExit(context, snapshot, reason)
    }

    fun performExit(
        context: Context?,
        snapshot: FateVideoMatchSessionState.Snapshot?,
        reason: String?
    ): Boolean {
        val currentContext = ensureAppContext(context)
        // 0 is the session id used when there is no snapshot.
        val sessionId = snapshot?.sessionId ?: 0L
        val applyEnded = submitCancelRequest(currentContext, sessionId, reason)
        // 总是提交 cancel_match；已分配房间且有对端时再补一次退房通知。
        if (snapshot?.roomId != null && snapshot.roomId > 0 && !snapshot.targetUserId.isNullOrBlank()) {
            submitExitRequest(
                currentContext,
                snapshot.sessionId,
                snapshot.targetUserId,
                snapshot.roomId,
                reason ?: "user_exit"
            )
        }
        // This uses the caller's context rather than the cached one, so passing null skips the
        // hangup even when a context is already cached.
        if (snapshot != null && snapshot.phase == FateVideoMatchSessionState.Phase.RINGING && context != null) {
            runCatching {
                // 振铃阶段需要主动 hangup。
                TRTCAVCallImpl.sharedInstance(context.applicationContext).hangup()
            }.onFailure { e ->
                TUIKitLog.e(
                    "FateVideoMatch",
                    "取消缘分待接听失败，sessionId=${snapshot.sessionId}，error=${e.message}"
                )
            }
        }
        // The flag is cleared whether or not the earlier submissions or the hangup succeeded.
        CallConfig.isFate = false
        TUIKitLog.i(
            "FateVideoMatch",
            "退出视频缘分配对，sessionId=$sessionId，phase=${snapshot?.phase}，reason=${reason.orEmpty()}"
        )
        // Example: with a null snapshot and no cached context, applyEnded is false and the result
        // is false. With any snapshot, the result is true even if the coordinator rejected the
        // request.
        return applyEnded || snapshot != null
    }

    fun submitExitRequest(
        context: Context?,
        sessionId: Long,
        targetUserId: String?,
        roomId: Int,
        reason: String?
    ) {
        // With no Context available, the request is dropped without any log.
        val currentContext = ensureAppContext(context) ?: return
        val request = FateVideoMatchExitRequest.createCancelCall(
            userId = getCurrentUserId(),
            sessionId = sessionId,
            targetUserId = targetUserId,
            roomId = roomId,
            reason = reason
        )
        FateVideoMatchExitCoordinator.getInstance(currentContext).submit(request)
    }

    /**
     * cancel_match 不依赖对端 userId 或 roomId，只认当前用户。
     */
    fun submitCancelRequest(context: Context?, sessionId: Long, reason: String?): Boolean {
        // Returns false, meaning nothing was accepted, when no Context can be found.
        val currentContext = ensureAppContext(context) ?: return false
        val request = FateVideoMatchExitRequest.createEndMatch(
            userId = getCurrentUserId(),
            sessionId = sessionId,
            reason = reason
        )
        return FateVideoMatchExitCoordinator.getInstance(currentContext).submit(request)
    }

    /**
     * 当前用户仍有待发送的退出通知时返回 0，否则交给会话状态机。
     */
    @JvmStatic
    fun getMatchWaitMillis(context: Context?, targetUserId: String?): Long {
        ensureAppContext(context) ?: return 0L
        // The !! cannot fail here, because ensureAppContext just returned non-null and the field
        // is never reset to null.
        if (FateVideoMatchExitCoordinator.getInstance(appContext!!).hasPendingExit(getCurrentUserId())) {
            return 0L
        }
        // This is reached only when no exit is pending for the current user.
        return sessionState.matchUser(targetUserId)
    }

    @JvmStatic
    fun getSessionWaitMillis(context: Context?): Long {
        ensureAppContext(context) ?: return 0L
        if (FateVideoMatchExitCoordinator.getInstance(appContext!!).hasPendingExit(getCurrentUserId())) {
            return 0L
        }
        // Uses the same pending-exit check as getMatchWaitMillis, but begins a session instead of
        // matching a user.
        return sessionState.beginSession()
    }

    @JvmStatic
    fun createSession(targetUserId: String?, roomId: Int): Long {
        return sessionState.startRinging(targetUserId, roomId)
    }

    @JvmStatic
    fun isMatchingWith(sessionId: Long, targetUserId: String?, roomId: Int): Boolean {
        return sessionState.acceptRinging(sessionId, targetUserId, roomId)
    }

    @JvmStatic
    fun isSessionValid(sessionId: Long): Boolean {
        return sessionState.isSessionAlive(sessionId)
    }

    @JvmStatic
    fun isSessionPending(sessionId: Long, targetUserId: String?, roomId: Int): Boolean {
        return sessionState.isAccepted(sessionId, targetUserId, roomId)
    }

    @JvmStatic
    fun clearSession(sessionId: Long) {
        sessionState.resetRoom(sessionId)
    }

    @JvmStatic
    fun confirmMatch(sessionId: Long, targetUserId: String?, roomId: Int): Boolean {
        return sessionState.prepareRoom(sessionId, targetUserId, roomId)
    }

    @JvmStatic
    fun isSessionEnded(sessionId: Long): Boolean {
        return sessionState.isMatchingOrRinging(sessionId)
    }

    @JvmStatic
    fun isSessionExpired(sessionId: Long): Boolean {
        return sessionState.endMatching(sessionId)
    }

    @JvmStatic
    fun isSessionFor(sessionId: Long, targetUserId: String?): Boolean {
        return sessionState.bindMatchedUser(sessionId, targetUserId)
    }

    @JvmStatic
    fun endSession(sessionId: Long) {
        sessionState.endRinging(sessionId)
    }

    /**
     * 已有对端和 roomId 时补发一次退房通知，未指定原因时记为 late_dial。
     */
    @JvmStatic
    fun submitRoomExit(sessionId: Long, targetUserId: String?, roomId: Int, reason: String?) {
        if (!targetUserId.isNullOrBlank() && roomId > 0) {
            // This passes the cached context without taking a new one, so nothing is sent if
            // ensureAppContext has never stored one.
            submitExitRequest(appContext, sessionId, targetUserId, roomId, reason ?: "late_dial")
        }
    }

    /**
     * 会话已处于取消态时，补发一次 cancel_match 通知。
     */
    @JvmStatic
    fun endSessionIfActive(sessionId: Long, reason: String?) {
        // Continues only when the session is already cancelled. For any other state this method
        // does nothing.
        if (!sessionState.isCancelled(sessionId)) {
            return
        }
        // Without a cached context the notice is skipped, because this method takes no Context
        // parameter.
        val context = appContext ?: return
        submitCancelRequest(context, sessionId, reason)
    }
}
