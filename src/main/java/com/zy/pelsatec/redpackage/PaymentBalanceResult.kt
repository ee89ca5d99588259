/*
 * Gson-mapped balance record whose private fields are read only through the get…Value methods. The
 * JSON keys fund, amount3, amount2, totalincome and cnt map to the renamed fields, while amount
 * keeps its own name.
 */
package com.zy.pelsatec.redpackage

import com.google.gson.annotations.SerializedName

data class PaymentBalanceResult(
    private val amount: Double,
    @SerializedName("fund")
    private val totalAccount: Double,
    @SerializedName("amount3")
    private val blockedBalance: Double,
    @SerializedName("amount2")
    private val withDrawalsAccount: Double,
    @SerializedName("totalincome")
    private val totalIncome: String = "",
    @SerializedName("cnt")
    private val totalCount: String = "",
) {
    /**
     * Kotlin callers that omit totalIncome or totalCount get empty strings.
     */
    fun getTotalIncomeValue(): String = totalIncome
    fun getTotalCountValue(): String = totalCount
    fun getAmountValue(): Double = amount
    fun getTotalAccountValue(): Double = totalAccount
    fun getBlockedBalanceValue(): Double = blockedBalance
    fun getWithDrawalsAccountValue(): Double = withDrawalsAccount

}
