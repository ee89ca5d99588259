/*
 * Checks a pay-button click before asking the fragment's view model to start a recharge. A null
 * config id, no chosen pay type (0), or type 2 without WeChat installed each shows a toast and
 * stops.
 */
package com.zy.pelsatec.dialogs.pay

import android.view.View
import app.recharge.RechargeParameters
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.model.responseBean.ConfigPayData
import app.share.PayManager

internal class BindContentClickListener(
	private val configPayData: ConfigPayData?,
	private val fragment: ConfigPayDialogFragment
) : Function1<View, Unit> {
	override fun invoke(it: View) {
		val rechargeConfigId = configPayData?.rechargeConfigId?.toInt() ?: run {
			ToastUtils.showShort("充值id配置错误")
			return
		}
		if (fragment.payType == 0) {
			ToastUtils.showShort("没有选择支付方式")
			return
		}
		// 微信支付前检测微信是否安装
		if (fragment.payType == 2 && !PayManager.getInstance().isWxInstalled()) {
			ToastUtils.showShort("请安装微信")
			return
		}
		// Knapsack id 0 leaves knapsackId out of the request map.
		fragment.viewModel.recharge(
			lifecycleOwner = fragment,
			rechargeConfigId = rechargeConfigId,
			rechargeType = fragment.payType,
			knapsackId = 0,
			scene = RechargeParameters.getChannel()
		)
	}
}
