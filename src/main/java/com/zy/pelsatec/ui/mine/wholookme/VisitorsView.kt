/*
 * Declares the visitor screen's callbacks; hookUpSuccess and hideLoading have no default body,
 * while the other declared callbacks do nothing unless overridden.
 */
package com.zy.pelsatec.ui.mine.wholookme

import com.zy.gamlib.base.BaseView

interface VisitorsView:BaseView {
    fun moneyNotEnough() {}
    fun freeTimesOver() {}
    fun hookUpSuccess(id:Int)
    fun showNoFreeDialog(message: String) {}
    override fun hideLoading()
    override fun showLoading(vararg tip: String) {}

}
