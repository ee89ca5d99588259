/*
 * Pairs a red-packet presenter with its view, which exposes a Context, shows tips, messages and
 * snatched-record lists, and hides loading.
 */
package com.zy.pelsatec.redpackage

import android.content.Context

interface RedPacketContract {
    interface Presenter : BasePresenter2<View2>
    interface View2 {
        val context: Context
        fun showTip(tip: String?)
        fun showMessage(msg: String)
        fun showList(data: List<SnatchedRecord>?)
        fun hideLoading()
    }
}
