/*
 * Holds eight Baron values in a data class, one per rank-named field.
 */
package com.zy.pelsatec.business

data class CardInfo(
    val baron: Baron,
    val duke: Baron,
    val earl: Baron,
    val emperor: Baron,
    val king: Baron,
    val knight: Baron,
    val marquis: Baron,
    val viscount: Baron
)
