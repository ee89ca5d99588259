/*
 * Pairs a nullable myRank entry with the full list of ranks.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

data class FamilyHeartBeatRank(
        val myRank: Rank?,
        val ranks: ArrayList<Rank>
)
