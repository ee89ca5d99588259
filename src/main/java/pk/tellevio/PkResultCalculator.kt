/*
 * Turns a PK group record into a result code for each anchor, plus win counts for winning members.
 * It returns two empty maps whenever the record is not scored or its data is inconsistent.
 */
package pk.tellevio

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean

object PkResultCalculator {
    data class ResultState(
        val resultStates: Map<String, Int>,
        val winNums: Map<String, Int>
    )

    private val EMPTY_RESULT = ResultState(mapOf(), mapOf())

    /** result 为 1 时所有主播记为 1；为 2 时获胜队伍记为 2，其余记为 3 */
    @JvmStatic
    fun buildResultState(pkRecord: PkGroupAttributeBean?): ResultState {
        val members = pkRecord?.memberList
        /**
         * Only records in state 2 with three or four members are scored.
         */
        if (pkRecord?.state != 2 || members == null || members.size !in 3..4) {
            return EMPTY_RESULT
        }
        if (members.any { it.anchorUserId.isBlank() }) {
            return EMPTY_RESULT
        }
        /**
         * A result of 1 gives every anchor code 1 and no win counts.
         */
        if (pkRecord.result == 1) {
            return ResultState(members.associate { it.anchorUserId to 1 }, mapOf())
        }
        if (pkRecord.result != 2) {
            return EMPTY_RESULT
        }
        /**
         * The winner field must parse to a positive team id that some member carries; e.g. winner
         * "2" with teams 1, 1, 2, 2 gives codes 3, 3, 2, 2.
         */
        val winnerTeamId = pkRecord.winner?.toIntOrNull()?.takeIf { it > 0 } ?: return EMPTY_RESULT
        if (members.any { it.teamId == null || it.teamId!! <= 0 }) {
            return EMPTY_RESULT
        }
        if (members.none { it.teamId == winnerTeamId }) {
            return EMPTY_RESULT
        }
        /**
         * If two members share an anchor id, the later member's value is kept.
         */
        val resultStates = members.associate { member ->
            val result = if (member.teamId == winnerTeamId) 2 else 3
            member.anchorUserId to result
        }
        /**
         * Win counts are kept only for winners whose winNum is positive.
         */
        val winNums = members.filter { it.teamId == winnerTeamId && it.winNum > 0 }
            .associate { member -> member.anchorUserId to member.winNum }
        return ResultState(resultStates, winNums)
    }
}
