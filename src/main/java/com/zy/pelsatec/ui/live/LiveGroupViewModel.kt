/*
 * Loads a list of Conf items for a group key and publishes it through LiveData. Callers call
 * requestConfs, then observe getConfs, which gets an empty list rather than null on failure or a
 * missing body.
 */
package com.zy.pelsatec.ui.live

import androidx.lifecycle.MutableLiveData

import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.model.responseBean.SquareTasksResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class LiveGroupViewModel : BaseViewModel() {

    private val confs = MutableLiveData<List<Conf>>()

    fun requestConfs(groupKey: String) {
        NetUtils.requestLive(
            this,
            272,
            "requestParam",
            mapOf("groupKey" to groupKey),
            SquareTasksResponse::class.java,
            object : ApiCallback<SquareTasksResponse>() {
                override fun onData(response: SquareTasksResponse?) {
                    // A null response or body falls back to an empty SquareTasksResponse, so a
                    // null confs field also ends up as emptyList.
                    val data = response?.responseBean ?: SquareTasksResponse()
                    confs.setValueSafe(data.confs ?: emptyList())
                }

                override fun onFailure(code: Int, msg: String?) {
                    confs.setValueSafe(emptyList())
                }
            },
        )
    }

    fun getConfs(): MutableLiveData<List<Conf>> {
        return confs
    }
}
