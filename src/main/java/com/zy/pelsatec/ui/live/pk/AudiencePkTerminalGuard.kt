/*
 * Decides whether each incoming PK record seen by the audience belongs to the live generation, is
 * a newer generation, is a stale replay, or has expired. Each record becomes a PkSnapshot keyed by
 * session id and mix mode; generation checks use a positive sessionVersion on both sides and fall
 * back to start and end timestamps. currentSnapshot holds the live generation, and retiredSnapshot
 * folds together ended generations so late copies of them can be refused. decidePlayback and
 * updateFromRecord move a superseded current into retired; onSessionEnded and retireCurrent retire
 * explicitly; reset clears both.
 */
package com.zy.pelsatec.ui.live.pk

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean

/**
 * 观众侧 PK 状态机本地 Guard。
 *
 * 语义层面：
 * - 本轮终态：剩余感谢时间大于 0 时走感谢/倒计时流程，否则视为过期
 * - 回放 / 旧代终态：拒绝
 * - 已归档的旧代终局不能因为晚到而重启感谢期
 */
class AudiencePkTerminalGuard {

    /**
     * STATE_START and STATE_END are the only state values the generation checks branch on; any
     * other state makes isSameGeneration fall through to false unless versions decide.
     */
    companion object {
        private const val STATE_START = 1
        private const val STATE_END = 2
    }

    enum class PlayingDecision {
        ACCEPT_CURRENT,
        ACCEPT_NEW_GENERATION,
        REJECT_REPLAY,
    }

    enum class TerminalDecision {
        ACCEPT,
        REJECT_EXPIRED,
        REJECT_REPLAY,
    }

    data class PkSnapshot(
        val sessionId: String,
        val mixMode: String,
        val sessionVersion: Int,
        val state: Int,
        val startTime: Long,
        val endTime: Long,
    ) {
        companion object {
            /** 从 [PkGroupAttributeBean] 提取快照。sessionId 缺失时用 id 兜底，两者都缺失时返回 null。 */
            fun fromRecord(record: PkGroupAttributeBean): PkSnapshot? {
                // Blank strings count as missing, the same as null.
                val sid = record.sessionId?.takeIf { it.isNotBlank() }
                    ?: record.id?.takeIf { it.isNotBlank() }
                    ?: return null
                return PkSnapshot(
                    sessionId = sid,
                    mixMode = record.mixMode?.takeIf { it.isNotBlank() } ?: "client",
                    sessionVersion = record.sessionVersion,
                    state = record.state,
                    startTime = record.startTime,
                    endTime = record.endTime,
                )
            }
        }

        fun isSameSession(other: PkSnapshot?): Boolean =
            other != null &&
                sessionId == other.sessionId &&
                mixMode == other.mixMode

        /**
         * Same session is required first; positive versions on both sides then decide alone,
         * otherwise timestamps are compared by the pair of states.
         */
        fun isSameGeneration(other: PkSnapshot?): Boolean {
            other ?: return false
            if (!isSameSession(other)) return false

            // sessionVersion 同为正数时，优先用版本判定代际。
            if (sessionVersion > 0 && other.sessionVersion > 0) {
                return sessionVersion == other.sessionVersion
            }

            if (state == STATE_START && other.state == STATE_START) {
                // Two start records match on equal positive start times; if either start time is
                // zero, only an equal positive end time matches.
                if (startTime > 0 && other.startTime > 0) return startTime == other.startTime
                return endTime > 0 && endTime == other.endTime
            }

            if (state == STATE_END && other.state == STATE_END) {
                return endTime > 0 && endTime == other.endTime
            }

            // Mixed pair of one START and one END record: with start record startTime 1000, an end
            // record with endTime 1500 is the same generation, while endTime 900 is not.
            val startSnapshot = when {
                state == STATE_START -> this
                other.state == STATE_START -> other
                else -> null
            }
            val endSnapshot = when {
                state == STATE_END -> this
                other.state == STATE_END -> other
                else -> null
            }
            if (startSnapshot != null && endSnapshot != null) {
                return if (startSnapshot.startTime > 0L) {
                    endSnapshot.endTime >= startSnapshot.startTime
                } else {
                    // Without a start time, the start record must carry the same positive end time
                    // as the end record.
                    startSnapshot.endTime > 0L && startSnapshot.endTime == endSnapshot.endTime
                }
            }

            return false
        }

        /** 判断本快照是否晚于 [other]：同会话先比版本，再依次比较开始/结束时间。 */
        fun isAfter(other: PkSnapshot?): Boolean {
            other ?: return false
            // Versions decide only within one session; otherwise timestamps are compared.
            if (isSameSession(other) && sessionVersion > 0 && other.sessionVersion > 0) {
                return sessionVersion > other.sessionVersion
            }
            if (startTime > 0L && other.startTime > 0L) {
                return startTime > other.startTime
            }
            if (startTime > 0L && other.endTime > 0L) {
                return startTime > other.endTime
            }
            // Reached only when this startTime is 0 or the other has no times; across sessions,
            // this end must pass the other's latest time, e.g. endTime 2000 versus other start 0,
            // end 1800 gives true.
            val otherCreatedAtLowerBound = maxOf(other.startTime, other.endTime)
            return !isSameSession(other) &&
                endTime > 0L &&
                otherCreatedAtLowerBound > 0L &&
                endTime > otherCreatedAtLowerBound
        }

        /** 同会话内判断本快照是否为更新的一代。 */
        fun isNewerThan(other: PkSnapshot?): Boolean {
            other ?: return false
            if (!isSameSession(other)) return false

            if (sessionVersion > 0 && other.sessionVersion > 0) {
                return sessionVersion > other.sessionVersion
            }

            // Without versions, a newer generation must start strictly after the other ended:
            // startTime 5000 against endTime 4800 is newer, and any zero timestamp gives false.
            return startTime > 0 &&
                other.endTime > 0 &&
                startTime > other.endTime
        }

        /**
         * Equal positive end times also count as ending before.
         */
        fun endsBefore(other: PkSnapshot?): Boolean =
            other != null && endTime > 0 && other.endTime > 0 && endTime <= other.endTime
    }

    /**
     * The live generation; null before the first accepted record and after it is retired or ended.
     */
    private var currentSnapshot: PkSnapshot? = null
    /**
     * Survives changes of current so late messages from ended generations can be refused; only
     * reset clears it.
     */
    private var retiredSnapshot: PkSnapshot? = null

    /** 用记录更新当前快照 */
    fun updateFromRecord(record: PkGroupAttributeBean) {
        replaceCurrent(PkSnapshot.fromRecord(record))
    }

    /**
     * Checks the live generation, then the retired record, then current as a different generation;
     * only a snapshot passing all of them replaces current.
     */
    fun decidePlayback(record: PkGroupAttributeBean): PlayingDecision {
        // A record with no usable id is let through without changing state.
        val incoming = PkSnapshot.fromRecord(record) ?: return PlayingDecision.ACCEPT_CURRENT
        val current = currentSnapshot
        if (incoming.isSameGeneration(current)) {
            if (current?.state == STATE_END) return PlayingDecision.REJECT_REPLAY
            // Same generation replaces current directly, without retiring the old copy.
            currentSnapshot = incoming
            return PlayingDecision.ACCEPT_CURRENT
        }

        val retired = retiredSnapshot
        if (incoming.isSameSession(retired)) {
            // Within the retired session only a strictly newer generation passes; another session
            // is refused if it ends no later than the retired one.
            if (!incoming.isNewerThan(retired)) return PlayingDecision.REJECT_REPLAY
        } else if (incoming.endsBefore(retired)) {
            return PlayingDecision.REJECT_REPLAY
        }

        if (current != null) {
            if (incoming.isSameSession(current)) {
                if (!incoming.isNewerThan(current)) return PlayingDecision.REJECT_REPLAY
            } else if (incoming.endsBefore(current)) {
                return PlayingDecision.REJECT_REPLAY
            }
        }

        // replaceCurrent retires the superseded current before storing the new snapshot.
        replaceCurrent(incoming)
        return PlayingDecision.ACCEPT_NEW_GENERATION
    }

    /**
     * 判断终态广播是否应该走感谢期流程。
     *
     * @param remainingThankSeconds 剩余感谢倒计时秒数
     */
    fun decideTerminal(
        record: PkGroupAttributeBean,
        remainingThankSeconds: Int
    ): TerminalDecision {
        val incoming = PkSnapshot.fromRecord(record)
        // The live generation's terminal depends only on the remaining thank seconds.
        if (incoming != null && incoming.isSameGeneration(currentSnapshot)) {
            return if (remainingThankSeconds <= 0) TerminalDecision.REJECT_EXPIRED
            else TerminalDecision.ACCEPT
        }

        val current = currentSnapshot
        // With a live generation, a record lacking an id or not later than it is a replay; with no
        // live generation, an id-less record falls through to the time check.
        if (current != null && (incoming == null || !incoming.isAfter(current))) {
            return TerminalDecision.REJECT_REPLAY
        }

        val retired = retiredSnapshot
        if (incoming != null && retired != null) {
            if (incoming.isSameSession(retired)) {
                // isAfter, unlike the isNewerThan used in decidePlayback, also compares start
                // times when versions are absent.
                if (!incoming.isAfter(retired)) return TerminalDecision.REJECT_REPLAY
            } else if (incoming.endsBefore(retired)) {
                return TerminalDecision.REJECT_REPLAY
            }
        }

        // A terminal passing every replay check is still refused when zero or fewer seconds
        // remain.
        if (remainingThankSeconds <= 0) return TerminalDecision.REJECT_EXPIRED
        return TerminalDecision.ACCEPT
    }

    /** 记录终态消息的元信息，同代时清空当前快照 */
    fun onSessionEnded(record: PkGroupAttributeBean) {
        val incoming = PkSnapshot.fromRecord(record)
        // The ended record is retired even when it is not the live generation; current is cleared
        // only on a match.
        mergeIntoRetired(incoming)
        if (incoming?.isSameGeneration(currentSnapshot) == true) {
            currentSnapshot = null
        }
    }

    fun retireCurrent() {
        mergeIntoRetired(currentSnapshot)
        currentSnapshot = null
    }

    fun reset() {
        currentSnapshot = null
        retiredSnapshot = null
    }

    /**
     * Same-session merges keep the old snapshot but raise version and end time to the maximum,
     * e.g. old v2 end 100 with incoming v3 end 90 gives v3 end 100; across sessions the later end
     * wins, ties going to incoming.
     */
    private fun mergeIntoRetired(incoming: PkSnapshot?) {
        if (incoming == null) return
        val old = retiredSnapshot
        retiredSnapshot = when {
            old == null -> incoming
            incoming.isSameSession(old) -> old.copy(
                sessionVersion = maxOf(old.sessionVersion, incoming.sessionVersion),
                endTime = maxOf(old.endTime, incoming.endTime),
            )
            incoming.endTime >= old.endTime -> incoming
            else -> old
        }
    }

    private fun replaceCurrent(incoming: PkSnapshot?) {
        val old = currentSnapshot
        // A same-generation replacement is not retired, so retired holds only superseded
        // generations.
        if (old != null && incoming != null && !incoming.isSameGeneration(old)) {
            mergeIntoRetired(old)
        }
        currentSnapshot = incoming
    }
}
