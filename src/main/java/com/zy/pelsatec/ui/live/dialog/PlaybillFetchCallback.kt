/*
 * Callback for a playbill request that ignores both the returned bean and any failure.
 */
package com.zy.pelsatec.ui.live.dialog

import com.zy.pelsatec.dialogs.LivePlayBillBean
import com.pelsatec.network.ApiCallback

class PlaybillFetchCallback : ApiCallback<LivePlayBillBean>() {
    override fun onFailure(code: Int, message: String?) {
    }

    override fun onData(bean: LivePlayBillBean?) {
    }

}
