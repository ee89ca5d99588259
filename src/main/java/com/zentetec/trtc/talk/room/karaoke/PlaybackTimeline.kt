/*
 * Turns the latest progress snapshot, taken from an SEI payload or set locally, into a live
 * playback position. Each update replaces one volatile anchor, and getPosition extrapolates from
 * it using clock differences, so reset or a new anchor changes what the next read returns.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload

/**
 * 播放时间线：收 SEI 时把 ntp + progress 快照为锚点；
 * 播放中 position = anchor.seiProgress + (当前 ntp - seiNtp)，ntp 不可用时按本地收到锚点后经过的时间推算
 */
class PlaybackTimeline(private val ntpProvider: () -> Long) {

    data class Anchor(
        val queueId: Long,
        val seiNtp: Long,
        val seiProgress: Long,
        val duration: Long,
        val state: Int,
        val recvWallMs: Long
    )

    @Volatile
    private var anchor: Anchor? = null

    fun getPosition(): Long {
        val a = anchor ?: return 0L
        val now = when (a.state) {
            0 -> return 0L
            2 -> return a.seiProgress
            // Returns the larger of anchored progress and duration; for example, progress 180000
            // with duration 200000 gives 200000.
            3 -> return a.seiProgress.coerceAtLeast(a.duration)
            else -> {
                val nowNtp = ntpProvider()
                // NTP difference is used only when both readings are positive, otherwise local
                // wall time since the anchor arrived; for example, progress 5000 anchored 1200 ms
                // ago gives 6200, floored at 0 and capped at max(duration, progress) when duration
                // is positive.
                val elapsed = if (nowNtp > 0L && a.seiNtp > 0L) {
                    nowNtp - a.seiNtp
                } else {
                    System.currentTimeMillis() - a.recvWallMs
                }
                (a.seiProgress + elapsed)
                    .coerceAtLeast(0L)
                    .let { p ->
                        if (a.duration > 0L) p.coerceAtMost(a.duration.coerceAtLeast(a.seiProgress)) else p
                    }
            }

        }
        return now
    }

    fun updateAnchor(queueId: Long, progress: Long, duration: Long, state: Int) {
        // The local anchor is stamped with the current NTP reading, so elapsed time counts from
        // this call.
        anchor = Anchor(
            queueId = queueId,
            seiNtp = ntpProvider(),
            seiProgress = progress.coerceAtLeast(0L),
            duration = duration.coerceAtLeast(0L),
            state = state,
            recvWallMs = System.currentTimeMillis()
        )
    }

    fun onSeiPayload(payload: KtvLyricSeiPayload) {
        anchor = Anchor(
            queueId = payload.queueId,
            seiNtp = payload.ntp,
            seiProgress = payload.progress.coerceAtLeast(0L),
            duration = payload.duration.coerceAtLeast(0L),
            state = payload.state,
            recvWallMs = System.currentTimeMillis()
        )
    }

    fun reset() { anchor = null }
}
