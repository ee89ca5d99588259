/*
 * Holds a field key with its previous and current integer values.
 */
package com.zy.pelsatec.business

data class DowngradeChange(val currentValue: Int, val fieldKey: String, val previousValue: Int)
