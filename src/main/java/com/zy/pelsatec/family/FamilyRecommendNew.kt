/*
 * Single-field wrapper that nests one FamilyRecommend under the recommendFamily property.
 */
package com.zy.pelsatec.family

data class FamilyRecommendNew(
    val recommendFamily: FamilyRecommend
)
