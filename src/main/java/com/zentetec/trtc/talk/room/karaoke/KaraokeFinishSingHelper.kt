/*
 * Sends finishSing for the current sing session when the task is removed, blocking the calling
 * thread.
 */
package com.zentetec.trtc.talk.room.karaoke

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 任务被移除时调用 finishSing 的助手。
 */
object KaraokeFinishSingHelper {

    /**
     * 若当前演唱会话有房间 ID 和队列 ID，则在 IO 线程上阻塞调用 finishSing，
     * 最多等待 3 秒，请求失败被忽略。
     */
    @JvmStatic
    fun finishSingOnTaskRemoved() {
        val roomId = KaraokeSingSession.roomId
        val queueId = KaraokeSingSession.queueId
        // Without both IDs, no request is made.
        if (roomId.isBlank() || queueId.isBlank()) return

        // runBlocking holds the caller until the request finishes or three seconds pass.
        runBlocking(Dispatchers.IO) {
            withTimeoutOrNull(3000L) {
                // Exceptions from the request are caught and dropped.
                runCatching {
                    KaraokeRepository().finishSing(roomId = roomId, queueId = queueId).collect(FinishSingCollector)
                }
            }
        }
    }
}
