/*
 * Requests a recharge order and reports its progress through payResult. requestRecharge first
 * posts Loading. A failure or warning then posts only Finished; failure messages are shown as
 * toasts or popups instead. Data posts Error or PaySuccess, then Finished, so observers always end
 * on Finished after a reply.
 */
package com.zy.gamlib.web

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.WxPayResponse

class ConfigPayViewModel : BaseViewModel() {

    val tag = "ConfigPayViewModel"

    /**
     * Loading marks the start of a request and Finished marks its end. PaySuccess carries the
     * parsed payment payload and the rechargeType that chose its parser.
     */
    sealed class PayState {
        object Loading : PayState()
        object Finished : PayState()
        data class PaySuccess(val response: BaseResponse<*>, val type: Int) : PayState()
        data class Error(val msg: String) : PayState()
    }

    val payResult = MutableLiveData<PayState>()


    /*
   rechargeType                类型（1：支付宝充值，2：微信充值）
   */
    fun requestRecharge(
        lifecycleOwner: Any,
        rechargeConfigId: Int,
        rechargeType: Int,
        knapsackId: Int,
        scene: String
    ) {

        payResult.setValueSafe(PayState.Loading)
        val params = ArrayMap<String, Any>()
        params["userId"] = BaseApplication.application.getAppId()
        params["rechargeConfigId"] = rechargeConfigId
        params["rechargeType"] = rechargeType
        // A zero or negative knapsackId is left out of the request instead of being sent.
        if (knapsackId > 0) {
            params["knapsackId"] = knapsackId
        }
        params["scene"] = scene

        NetUtils.requestInterface(
            lifecycleOwner,
            26,
            "userRechargeRecord",
            params,
            BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {

                override fun onFailure(code: Int, msg: String?) {

                    // Finished is posted before the message is shown, so the loading state ends
                    // whatever the error code is.
                    payResult.setValueSafe(PayState.Finished)
                    when (code) {
                        120210 -> {
                            PopupHelper.getInstance().showDeleteConfirm(ActivityUtils.getTopActivity(), msg)
                        }

                        1013 -> {
                            ToastUtils.showShort(msg)
                        }

                        // The certification dialog needs a top activity, but the toast is shown
                        // either way.
                        120218 -> {
                            if (ActivityUtils.getTopActivity() != null) {
                                PopupHelper.getInstance().showCertificationDialog(ActivityUtils.getTopActivity())
                            }
                            ToastUtils.showShort(msg)
                        }

                        else -> {
                            ToastUtils.showShort(msg)
                        }
                    }
                }

                // A warning ends loading through super's handling and posts no Error state.
                override fun onWarning(code: Int, error: String) {
                    super.onWarning(code, error)
                    payResult.setValueSafe(PayState.Finished)
                }

                override fun onData(response: BaseResponse<*>?) {

                    val data = response?.data
                    val gson = Gson()
                    // rechargeType picks the payload parser and the pay type stored in
                    // ConfigProvider. Any value other than 1 or 2 gives null, which leads to
                    // Error.
                    val payResponse: BaseResponse<*>? = when (rechargeType) {
                        1 -> {
                            val mData = gson.fromJson(data, AliPayResponse::class.java)
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
                            mData
                        }

                        2 -> {

                            val mData = gson.fromJson(data, WxPayResponse::class.java)
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
                            mData
                        }

                        else -> null
                    }

                    // The success check reads resultCode from the parsed payload, but the error
                    // text comes from the outer response's resultInfo, or from a fixed fallback
                    // message when that is null.
                    if (payResponse == null || payResponse.resultCode != 0) {

                        val errorMsg = response?.resultInfo ?: "支付请求失败,请稍后再试"
                        payResult.setValueSafe(PayState.Error(errorMsg))

                    } else {

                        // The "userReport" flag in the same payload turns stats reporting on or
                        // off, and it does so only on success.
                        val userReport: Boolean = JsonUtils.getBoolean(data, "userReport")
                        BaseApplication.application.createComponent().setStatsEnabled(userReport)
                        payResult.setValueSafe(
                            PayState.PaySuccess(
                                payResponse,
                                rechargeType
                            )
                        )
                    }

                    // Posted after Error or PaySuccess, so each reply to onData ends with two
                    // states in order.
                    payResult.setValueSafe(PayState.Finished)
                }
            })
    }
}
