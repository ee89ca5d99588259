/*
 * Receives either a loaded balance result or an error code with a message.
 */
package com.zy.pelsatec.redpackage

interface PaymentBalanceView {
    fun onBalanceLoaded(result: PaymentBalanceResult)
    fun onError(code: Int, message: String)
}
