/*
 * Shows a centered popup for a limited-time recharge offer, with its gift-bag items, price and
 * countdown, and a choice between Alipay (type 1) and WeChat Pay (type 2). Call setData before the
 * popup is created so that onCreate can fill the views, and call setListener before an Alipay
 * payment succeeds. Pressing buy posts an order request. The reply is parsed for the chosen type,
 * and the flow then goes through handlePayResponse to either the Alipay SDK on a worker thread or
 * PayManager for WeChat. The amount, order id and pay-type label are written to ConfigProvider so
 * the payment report after Alipay success can read them.
 */
package com.zy.pelsatec.dialogs

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogLimitRechargeBinding
import com.zy.pelsatec.helper.CountDownTimerHelper
import com.zy.pelsatec.model.responseBean.PayResult
import com.pelsatec.network.NetUtils
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.utils.ThreadUtils
import com.zy.pelsatec.utils.ThreadRunner
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.RechargeResponse
import com.zy.gamlib.bean.WxPayResponse
import app.share.WxPayRequest
import app.share.PayManager
import app.adapter.ChatLimitRechargeAdapter
import loading.LoadingDialog
import helper.ErrorDialogHelper
import viewlifecycle.ViewHelper

/**
 * 限时充值弹窗
 */
class ChatLimitRechargeDialog(context: Context) : CenterPopupView(context) {

    lateinit var binding: DialogLimitRechargeBinding
    private var rechargeResponse: RechargeResponse? = null
    private var adapter: ChatLimitRechargeAdapter? = null
    /**
     * Stays 0 and rechargeAmount stays null unless onCreate finds data from setData; buying then
     * stops at the "please choose amount" toast.
     */
    private var rechargeConfigId = 0
    private var rechargeAmount: String? = null
    /**
     * Defaults to Alipay; onCreate may replace it with the server's default type.
     */
    var payType = 1
        private set
    private var loadingDialog: LoadingDialog? = null
    /**
     * lateinit, so it is only read on Alipay success; invoking it before setListener throws.
     */
    private lateinit var listener: () -> Unit



    fun setData(rechargeResponse: RechargeResponse) {
        // Only stored here; the views are filled from it in onCreate, so setting it after the
        // popup is created has no visible effect.
        this.rechargeResponse = rechargeResponse
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout from getImplLayoutId, already inflated by the popup base
        // class.
        binding = DialogLimitRechargeBinding.bind(popupImplView)

        binding.bagRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ChatLimitRechargeAdapter()
        binding.bagRcv.adapter = adapter

        val responseData = rechargeResponse
        if (responseData != null) {
            // Without data the list stays empty, no countdown runs, and the buy text keeps its
            // layout default.
            adapter?.setList(responseData.giftBag.giftBagMembers)
            rechargeAmount = responseData.rechargeConfig.rechargePrice
            rechargeConfigId = responseData.rechargeConfig.rechargeConfigId
            binding.tvBuy.text = "${rechargeAmount}元抢购"

            // Safe to use the !! inside startCountdown only because this call sits in the non-null
            // branch.
            startCountdown()

            // Every entry flagged isDefault == 1 is applied in order, so if several are flagged,
            // the last one wins.
            for (item in responseData.rechargeTypeList) {
                val typeBean = item as RechargeResponse.RechargeTypeListBean
                if (typeBean.isDefault == 1) {
                    selectPayType(typeBean.id)
                }
            }
        }

        binding.aliPayLayout.setOnClickListener { onAliPayClick(it) }
        binding.wxPayLayout.setOnClickListener { onWxPayClick(it) }
        binding.btnBuy.setOnClickListener { onBuyClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_limit_recharge
    }

    override fun getMaxWidth(): Int {
        // Lets the centered popup span the full screen width.
        return ScreenUtils.getScreenWidth()
    }

    private fun onAliPayClick(view: View) {
        selectPayType(1)
    }

    private fun selectPayType(type: Int) {
        // Any value other than 1 or 2 is stored but leaves both check icons as they were.
        payType = type
        if (type == 1) {
            binding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked)
            binding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck)
        } else if (type == 2) {
            binding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck)
            binding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked)
        }
    }

    private fun onWxPayClick(view: View) {
        selectPayType(2)
    }

    private fun onBuyClick(view: View) {
        if (payType == 0) {
            ToastUtil.toastShortMessage("没有选择支付方式")
            return
        }
        if (payType == 2) {
            if (!PayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信")
                return
            }
        }
        // Shown before the amount check, so the empty-amount branch must hide it again.
        showLoading()
        if (TextUtils.isEmpty(rechargeAmount)) {
            hideLoading()
            ToastUtil.toastShortMessage("请选择金额")
            return
        }
        // Stored globally so the payment report in payInBackground can read it later.
        ConfigProvider.RECHARGE_AMOUNT = rechargeAmount!!.toFloat()
        requestRecharge(rechargeConfigId, payType)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun requestRecharge(id: Int, type: Int) {
        val params = ArrayMap<String, Any?>()
        params["userId"] = UserInfo.getInstance().userId
        params["rechargeConfigId"] = id
        params["rechargeType"] = type
        params["rechargePrice"] = rechargeAmount
        // 26 and the endpoint name are passed through to NetUtils unchanged.
        NetUtils.requestInterfaceSimple(this, 26, "userRechargeRecord", params, object : ApiCallback<BaseResponse<*>>() {
            override fun onFailure(code: Int, error: String) {
                hideLoading()
                ToastUtil.toastShortMessage("发布失败：$error")
            }

            override fun onData(info: BaseResponse<*>?) {
                hideLoading()
                val data = info?.data
                var response: BaseResponse<*>? = null
                // The type captured at request time picks the parse class and the label. Any other
                // type leaves response null and falls through to the resultInfo toast.
                if (type == 1) {
                    response = GsonUtils.fromJson(data, AliPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay"
                }
                if (type == 2) {
                    response = GsonUtils.fromJson(data, WxPayResponse::class.java)
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay"
                }
                // The order is only acted on when the parsed pay object reports resultCode 0.
                // Otherwise the message comes from the outer response.
                if (response != null && response.resultCode == 0) {
                    ErrorDialogHelper.reportUserReport(JsonUtils.getBoolean(data, "userReport"))
                    handlePayResponse(response, type)
                } else {
                    ToastUtil.toastShortMessage(info?.resultInfo)
                }
            }
        })
    }

    private fun handlePayResponse(data: BaseResponse<*>?, type: Int) {
        when (type) {
            1 -> {
                // The cast holds because response was parsed as AliPayResponse for type 1 in
                // onData.
                val aliPayResponse = data as AliPayResponse
                val orderInfo = aliPayResponse.orderInfo

                // 从支付宝订单串中截取商户订单号
                ConfigProvider.RECHARGE_ORDER_ID = extractBetween(orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject")
                val info = aliPayResponse.orderInfo
                payInBackground(info)
            }
            2 -> {
                val wxPayResponse = data as WxPayResponse
                // WeChat returns the merchant order number as a field, so no string extraction is
                // needed.
                ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.orderInfoBean.getOutTradeNo()
                val orderInfoBean = wxPayResponse.orderInfoBean
                startWxPay(orderInfoBean)
            }
        }
    }

    private fun startWxPay(bean: WxPayResponse.OrderInfoBean) {
        val request = WxPayRequest().apply {
            setAppId(bean.appid)
            setNonceStr(bean.nonceStr)
            setPrepayId(bean.prepayId)
            setPartnerId(bean.partnerid)
            setPaySign(bean.paySign)
            setTimeStamp(bean.timeStamp)
            setPackageValue(bean.packageX)
        }
        val actionPayload = WxPayRequest.ActionPayload().apply {
            setType(2)
            setSource("limit_recharge")
        }
        // The dialog closes right after handing off to WeChat. The listener is only invoked on the
        // Alipay path.
        PayManager.getInstance().pay(request)
        dismiss()
    }

    private fun payInBackground(payInfo: String) {
        val dialog = this
        // PayTask.payV2 blocks until the user finishes in the Alipay UI, so it runs off the main
        // thread.
        ThreadRunner.execute(Runnable {
            // Requires the popup to have been built with an Activity context.
            val aliPay = PayTask(dialog.context as Activity)
            val result = aliPay.payV2(payInfo, true)
            val payResult = PayResult(result)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            // "9000" is Alipay's success status and "6001" means the user cancelled. Any other
            // status is shown as a failure with the whole result.
            if (TextUtils.equals(resultStatus, "9000")) {
                ErrorDialogHelper.reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT)
                // The listener and dismiss touch UI, so they are posted back to the main thread.
                ThreadUtils.runOnMain(Runnable { dialog.listener.invoke(); dialog.dismiss() })
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.toastShortMessage("取消支付，支付未完成")
            } else {
                ToastUtil.toastShortMessage("支付失败:$payResult")
            }
        })
    }

    private fun showLoading() {
        // Dismisses any earlier dialog before the reference is replaced, so two never stay open at
        // once.
        hideLoading()
        loadingDialog = LoadingDialog(context as Activity)
        loadingDialog?.setMessage("正在获取订单信息")
        loadingDialog?.show()
    }

    private fun hideLoading() {
        // The reference is kept after dismissing, and a later showLoading dismisses it again
        // before replacing it.
        loadingDialog?.dismiss()
    }

    private fun extractBetween(text: String, strStart: String, strEnd: String): String {
        if (text.indexOf(strStart) < 0) {
            return ""
        }
        if (text.indexOf(strEnd) < 0) {
            return ""
        }
        // Returns the text after the first strStart and before the first strEnd. For example, with
        // text "a[b]c", strStart "[" and strEnd "]": 1 + 1 = 2 and indexOf("]") = 3, so the result
        // is "b". If either marker is absent, the result is "".
        return text.substring(text.indexOf(strStart) + strStart.length, text.indexOf(strEnd))
    }

    private fun startCountdown() {
        // The timer is tied to the lifecycle of the countdown view's owner, so it follows that
        // owner's lifecycle rather than running on its own.
        CountDownTimerHelper.create().bindLifecycle(ViewHelper.getLifecycleOwner(binding.tvCountdown))
            .setIntervalMillis(1000L)
            .setMillisInFuture(rechargeResponse!!.rechargeEndTime - System.currentTimeMillis())
            .setTickListener { millis ->
                binding.tvCountdown.text = "活动倒计时：" + DateTimeUtil.getDatePoor(millis)
            }
            .setFinishListener {
                // Replaces the countdown text once the remaining time runs out.
                binding.tvCountdown.text = "活动已结束"
            }
            .startTimer()
    }
}
