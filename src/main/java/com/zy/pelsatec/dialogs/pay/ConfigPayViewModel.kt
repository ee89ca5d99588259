/*
 * Sends recharge orders and voucher reports through NetUtils and publishes the order state in
 * payResult. recharge sets Loading and sends request 26. RechargeCallback parses the reply by pay
 * type into PaySuccess or Error and then sets Idle, while failures and warnings go straight to
 * Idle. reportRechargeVoucher sends request 27 and only logs the outcome.
 */
package com.zy.pelsatec.dialogs.pay

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.google.gson.Gson
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.manager.NoopStatsManager
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.setValueSafe
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.WxPayResponse
import logging.AppLogger

class ConfigPayViewModel : BaseViewModel() {

	sealed class PayState {
		object Idle : PayState()
		object Loading : PayState()
		data class PaySuccess(val response: BaseResponse<*>, val type: Int) : PayState()
		data class Error(val msg: String) : PayState()
	}

	/**
	 * After a reply with data, observers see PaySuccess or Error followed at once by Idle. A
	 * failure or warning yields only Idle.
	 */
	val payResult = MutableLiveData<PayState>()
	private val TAG = "ConfigPayViewModel"
	fun reportRechargeVoucher(lifecycleOwner: LifecycleOwner, outTradeNo: String) {
		val map = ArrayMap<String, Any>()
		map["userId"] = UserInfo.getInstance().userId
		map["outTradeNo"] = outTradeNo
		map["rechargeStatus"] = 2
		NetUtils.requestInterfaceSimple(
			lifecycleOwner,
			27,
			"userRechargeRecord",
			map,
			object : ApiCallback<BaseResponse<*>>() {
				override fun onFailure(code: Int, error: String) {
					AppLogger.debug(TAG,"reportRechargeVoucherId onFailure")
				}
				override fun onData(response: BaseResponse<*>?) {
					AppLogger.debug(TAG,"reportRechargeVoucherId onSuccess")
				}
			}
		)
	}

	/**
	 * 发起充值/支付请求
	 */
	fun recharge(
		lifecycleOwner: Any,
		rechargeConfigId: Int,
		rechargeType: Int,
		knapsackId: Int,
		scene: String
	) {
		payResult.setValueSafe(PayState.Loading)

		val map = ArrayMap<String, Any>().apply {
			put("userId", UserInfo.getInstance().userId)
			put("rechargeConfigId", rechargeConfigId)
			put("rechargeType", rechargeType)
			// Zero or negative knapsack ids are left out of the request.
			if (knapsackId > 0) put("knapsackId", knapsackId)
			put("scene", scene)
		}

		NetUtils.requestInterfaceSimple(
			lifecycleOwner,
			26,
			"userRechargeRecord",
			map,
			RechargeCallback(rechargeType, this)
		)
	}

	/**
	 * 充值请求回调
	 */
	class RechargeCallback(
		private val rechargeType: Int,
		private val viewModel: ConfigPayViewModel
	) : ApiCallback<BaseResponse<*>>() {

		override fun onFailure(code: Int, message: String?) {
			viewModel.payResult.setValueSafe(PayState.Idle)
			// Code 1013 and unknown codes only show a toast. Code 120210 shows the message in a
			// tip dialog over the top activity. Code 120218 opens a certification dialog and also
			// shows a toast.
			when (code) {
				1013 -> ToastUtil.toastShortMessage(message)
				120210 -> DialogHelper.getInstance()
					.showTipMessageDialog(ActivityUtils.getTopActivity(), message)
				120218 -> {
					DialogHelper.getInstance()
						.showGeneralCertificationDialog(ActivityUtils.getTopActivity())
					ToastUtil.toastShortMessage(message)
				}
				else -> ToastUtil.toastShortMessage(message)
			}
		}

		override fun onWarning(code: Int, error: String) {
			super.onWarning(code, error)
			viewModel.payResult.setValueSafe(PayState.Idle)
		}

		override fun onData(response: BaseResponse<*>?) {
			val data = response?.data
			val gson = Gson()
			var payResponse: BaseResponse<*>? = null

			// Only pay types 1 and 2 are parsed, so any other type leaves payResponse null and
			// ends as Error.
			when (rechargeType) {
				1 -> {
					payResponse = gson.fromJson(data, AliPayResponse::class.java)
					// Stores the pay type name in the shared ConfigProvider field.
					ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
				}
				2 -> {
					payResponse = gson.fromJson(data, WxPayResponse::class.java)
					ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
				}
			}

			if (payResponse != null && payResponse.resultCode == 0) {
				// userReport is read from the same raw data and switches NoopStatsManager on or
				// off.
				val userReport = JsonUtils.getBoolean(data, "userReport")
				NoopStatsManager.getInstance().setEnabled(userReport)
				viewModel.payResult.setValueSafe(PayState.PaySuccess(payResponse, rechargeType))
			} else {
				// The server's resultInfo is used when present, and the fallback text applies only
				// when it is null.
				val msg = response?.resultInfo ?: "支付请求失败,请稍后再试"
				viewModel.payResult.setValueSafe(PayState.Error(msg))
			}
			viewModel.payResult.setValueSafe(PayState.Idle)
		}
	}
}
