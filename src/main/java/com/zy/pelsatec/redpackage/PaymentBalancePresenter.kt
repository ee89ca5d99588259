/*
 * Balance presenter that adds a load call to the attach, release and isActive contract.
 */
package com.zy.pelsatec.redpackage

interface PaymentBalancePresenter : BasePresenter2<PaymentBalanceView> {
    fun load()
}
