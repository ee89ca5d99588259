/*
 * Response model holding one string, extending GamResponse typed to itself.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.network.model.GamResponse

data class FamilyItem(
    val data1: String
) : GamResponse<FamilyItem>()
