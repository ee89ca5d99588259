/*
 * Loads drill data and submits reward claims over the network, publishing each outcome to LiveData
 * for observers. The two calls are independent and share no state: loadDrillData fills drillData,
 * and claimReward posts true or false to claimResult.
 */
package com.zy.pelsatec.ui.mine.drill

import androidx.lifecycle.MutableLiveData

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.DrillDataResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import logging.Logger

class DrillViewModel : BaseViewModel() {
    private val tag = "DrillViewModel"
    /**
     * Set on both success and failure; after a failure it holds a freshly constructed
     * DrillDataResponse.
     */
    val drillData = MutableLiveData<DrillDataResponse>()
    /**
     * True after a claim reaches onData, false after onFailure.
     */
    val claimResult = MutableLiveData<Boolean>()

    fun loadDrillData() {
        NetUtils.requestInterface(
            this,
            175,
            "",
            "",
            DrillDataResponse::class.java,
            object : ApiCallback<DrillDataResponse>() {
                override fun onData(data: DrillDataResponse) {
                    // Publishes the result of getResponseBean, not the callback argument itself.
                    val responseBean = data.getResponseBean()
                    drillData.setValueSafe(responseBean)
                }

                override fun onFailure(code: Int, error: String) {
                    Logger.d(tag, "onFailure: $error")
                    // Publish an empty response so observers still get notified
                    drillData.setValueSafe(DrillDataResponse())
                }
            }
        )
    }

    fun claimReward(id: Int) {
        NetUtils.requestInterfaceSimple(
            this,
            176,
            "requestParam",
            mapOf<String, Any>(
                "id" to id,
            ),
            object : ApiCallback<BaseResponse<*>>() {
                override fun onData(response: BaseResponse<*>) {
                    // The response body is not inspected, so any onData call counts as success.
                    ToastUtil.toastShortMessage("领取成功")
                    claimResult.setValueSafe(true)
                }

                override fun onFailure(code: Int, message: String) {
                    // Shows the failure message passed to the callback.
                    ToastUtil.toastShortMessage(message)
                    claimResult.setValueSafe(false)
                }
            }
        )
    }
}
