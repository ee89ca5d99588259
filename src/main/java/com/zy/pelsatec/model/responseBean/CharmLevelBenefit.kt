/*
 * Pairs a benefit's old and new cost; every field has a default.
 */
package com.zy.pelsatec.model.responseBean

data class CharmLevelBenefit(

    val type: Int = 0,
    val name: String = "",

    val oldCost: Int = 0,

    val newCost: Int = 0

)
