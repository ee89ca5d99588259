/*
 * Records one field's change, keyed by fieldKey, as previous and current integers.
 */
package com.zy.pelsatec.business

data class UpgradeChange(
    val currentValue: Int,
    val fieldKey: String,
    val previousValue: Int
)
