/*
 * Result callback for playbill data whose success and failure handlers both do nothing, so any
 * response is ignored.
 */
package com.zy.pelsatec.ui.live.dialog

import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.ui.live.bean.LivePlayBillBean

/**
 * LivePlaybillDialog 的节目单数据回调，空实现。
 */
class PlaybillCallback : ResultCallback<LivePlayBillBean>() {

    override fun onSuccess(t: LivePlayBillBean?) {
    }

    override fun onFailure(catchResponse: Int, errorMsg: String?) {
    }
}
