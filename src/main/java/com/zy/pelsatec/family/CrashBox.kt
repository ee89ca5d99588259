/*
 * A read-only record of amounts, counts, a status code and Long dates tied to a familyId.
 */
package com.zy.pelsatec.family

/**
 * Equality compares all twelve fields, so equal ids with different balances are unequal.
 */
data class CrashBox(
        val amount: Int,
        val balance: Int,
        val baseType: String,
        val createDate: Long,
        val familyId: Int,
        val id: Int,
        val remainingCount: Int,
        val startDate: Long,
        val status: Int,
        val subsidyAmount: Int,
        val totalCount: Int,
        val updateDate: Long
)
