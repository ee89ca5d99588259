/*
 * A bottom sheet that shows three price tiers of one membership card, lets the user pick a tier
 * and pay for it through Alipay or WeChat. The caller sets nobleOwner and nobleData0 before
 * show(). onCreate can restore both from a saved state. onViewCreated fills the three tier tiles
 * from nobleOwner.priceConfigs and preselects tier one. A tier click replaces priceConfig, the
 * selection that both pay paths read. A pay click checks isAgree, asks MembershipViewModel to
 * create an order for the card and the selected tier, then hands the returned order to the Alipay
 * SDK or to WxPayInvoker.
 */
package com.zy.pelsatec.ui.noble

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.business.AlipayOrderEntity
import com.zy.pelsatec.business.Baron
import com.zy.pelsatec.business.MembershipViewModel
import com.zy.pelsatec.business.NobleRightCard
import com.zy.pelsatec.business.PriceConfig
import com.zy.pelsatec.business.WechatOrderEntity
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.BottomSheetDialogNoblePayBinding
import com.zy.pelsatec.utils.ThreadRunner
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import app.share.WxPayRequest
import pay.wx.WxPayInvoker
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class NoblePayBottomSheetDialogFragment(private val host: BaseMvvmActivity<*, *>? = null) : BottomSheetDialogFragment() {

    // A sheet that the framework re-creates (rotation, process restore) has no host passed in and
    // keeps the activity it is attached to.
    val activity: BaseMvvmActivity<*, *> by lazy { host ?: requireActivity() as BaseMvvmActivity<*, *> }

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDialogNoblePayBinding

    /**
     * Must be set before the sheet shows and must hold at least three priceConfigs, because
     * onViewCreated reads indexes 0, 1 and 2. Its cardId goes into both order requests.
     */
    lateinit var nobleOwner: Baron

    /**
     * The tier being bought: tier one after onViewCreated, then whichever tile was last clicked;
     * its id is sent with the order request.
     */
    lateinit var priceConfig: PriceConfig

    lateinit var nobleRightCard: NobleRightCard

    /**
     * Only its res is read, as the icon drawn on the selected tile.
     */
    lateinit var nobleData0: NobleActivity.NobleData


    /**
     * Starts as agreed; agreeIv toggles it, and both pay buttons refuse to start while it is
     * false.
     */
    var isAgree: Boolean = true

    /**
     * Scoped to the activity, so the same instance is shared with anything else that asks
     * ViewModelProvider(activity) for it.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity).get(MembershipViewModel::class.java)
    }


    // 支付宝页面
    private fun doAliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow returns, so the call runs on a background thread; the
        // true argument asks the SDK to show its own loading view.
        ThreadRunner.runInBackground {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)

            // PayResult wraps the result from payV2, and only its resultStatus decides which
            // branch runs.
            val payResult = com.zy.pelsatec.model.responseBean.PayResult(result)
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.result // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            // Status "9000" dismisses the sheet, shows the success toast and posts
            // EventMessage(130) to EventBus subscribers. Status "6001" shows the cancel toast. Any
            // other status shows a failure toast that includes payResult.
            if (TextUtils.equals(resultStatus, "9000")) {
                // Dismissing touches the UI, so it is sent back to the main thread from this
                // background block.
                ThreadUtils.runOnUiThread { dismiss() }
                ToastUtils.showShort("开通成功")
                EventBus.getDefault().post(EventMessage(130))
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.toastShortMessage("取消支付，支付未完成")
                } else {
                    ToastUtil.toastShortMessage("支付失败:$payResult")
                }
            }
        }
        dismiss()
    }

    /**
     * Requests an order of type 1 for the current user, nobleOwner.cardId and the selected tier.
     * The loading view stays up until either callback runs, and the order's orderInfo string is
     * passed to doAliPay.
     */
    private fun doAlipay() {
        activity.showLoading()

        viewModel.createNobleOrder(1,
            UserInfo.getInstance().userId,
            nobleOwner.cardId, priceConfig.id,
            object : LifecycleResponseObserver<AlipayOrderEntity>(activity) {
                override fun onSuccessful(response: GamResponse<AlipayOrderEntity>) {
                    activity.hideLoading()
                    if (response.data != null) {
                        response.data?.let {
                            doAliPay(it.orderInfo)
                        }

                    } else {
                        // With no data, the server's resultInfo is shown only when it is
                        // non-blank; otherwise the user sees nothing.
                        if (response.resultInfo.isNullOrBlank().not()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // The base observer handles the failure first, then the loading view is hidden
                    // and a non-blank msg is shown.
                    super.onFailure(code, msg)
                    activity.hideLoading()
                    if (msg.isNullOrBlank().not()) {
                        ToastUtils.showShort(msg)
                    }

                }
            })
    }

    // 微信支付页面
    private fun doWeChatPay(wechatOrderEntity: WechatOrderEntity) {
        // When orderInfo is null, no payment starts and the sheet stays open.
        wechatOrderEntity.orderInfo?.let { weChatPayEntity ->
            val wxPayRequest = WxPayRequest()
            wxPayRequest.appId = weChatPayEntity.appid
            wxPayRequest.nonceStr = weChatPayEntity.nonceStr
            wxPayRequest.prepayId = weChatPayEntity.prepayId
            wxPayRequest.partnerId = weChatPayEntity.partnerid
            wxPayRequest.sign = weChatPayEntity.paySign
            wxPayRequest.timeStamp = weChatPayEntity.timeStamp
            wxPayRequest.packageValue = weChatPayEntity.`package`

            // Type 2 and action "buyNoble" are serialized to JSON and sent in extData along with
            // the payment request.
            val extraData = WxPayRequest.ActionPayload().apply {
                this.type = 2
                this.action = "buyNoble"
            }
            wxPayRequest.extData = GsonUtils.toJson(extraData)

            // The second argument is "wx_noble_" plus the current millisecond clock, so it differs
            // between calls.
            WxPayInvoker.payWxWithExtra(wxPayRequest, "wx_noble_${System.currentTimeMillis()}")
            dismiss()
        }
    }

    private fun doWechatPay() {
        activity.showLoading()
        // Uses order type 2. A null data or a failure only hides the loading view here, with no
        // message beyond what the base observer shows.
        viewModel.createWechatPayNobleOrder(2,
            UserInfo.getInstance().userId,
            nobleOwner.cardId, priceConfig.id,
            object : LifecycleResponseObserver<WechatOrderEntity>(activity) {
                override fun onSuccessful(response: GamResponse<WechatOrderEntity>) {
                    activity.hideLoading()
                    if (response.data != null) {
                        response.data?.let {
                            doWeChatPay(it)
                        }

                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    activity.hideLoading()
                }
            })
    }


    // 获取显示价格，如果价格大于1，就展示整数
    private fun getPriceFormat(priceConfigOne: PriceConfig): CharSequence {
        // A price of 30.0 shows "30", while 0.5 shows "0.5". A price of exactly 1.0 is not above
        // 1, so it shows "1.0".
        return if (priceConfigOne.price > 1) {
            "${priceConfigOne.price.toInt()}"
        } else {
            "${priceConfigOne.price}"
        }
    }

    /**
     * Puts all three tiles back to the unselected background and clears their icons, so that a
     * click can then highlight only one.
     */
    private fun resetAllImageBg() {
        val bgRes = R.drawable.zentetec_shape_noble_pay_item
        binding.oneBgImage.setBackgroundResource(bgRes)
        binding.oneNobleImage.setImageResource(0)

        binding.twoBgImage.setBackgroundResource(bgRes)
        binding.twoNobleImage.setImageResource(0)

        binding.threeBgImage.setBackgroundResource(bgRes)
        binding.threeNobleImage.setImageResource(0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when a saved state exists; on a fresh start the values set by the caller
        // stay. priceConfig is not saved because onViewCreated reselects tier one.
        savedInstanceState?.getString("nobleOwner")?.let { nobleOwner = GsonUtils.fromJson(it, Baron::class.java) }
        // The setStyle call below takes effect because it runs here, before the dialog is built.
        savedInstanceState?.getString("nobleData0")?.let { nobleData0 = GsonUtils.fromJson(it, NobleActivity.NobleData::class.java) }
        // 样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both lateinit fields must be set by now, since reading them uninitialized throws. Gson
        // turns them into strings for onCreate to read back.
        outState.putString("nobleOwner", GsonUtils.toJson(nobleOwner))
        outState.putString("nobleData0", GsonUtils.toJson(nobleData0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the dialog adds the returned root itself.
        binding = BottomSheetDialogNoblePayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置协议
        SpanUtils.with(binding.buyRuleTv)
            .append("确认支付及同意")
            .append("《贵族功能服务协议》")
            .setClickSpan(
                Color.parseColor("#ECDBB4"),
                false
            ) {
                // The clickable span opens the purchase protocol page, with the common parameters
                // appended to its URL.
                WebActivity.startWithUrlAndTitle(
                    requireActivity(),
                    WebUrlHelper.appendCommonParams(WebUrlHelper.nobleProtocolBuy),
                    "贵族功能服务协议"
                )

            }
            .create()


        // 赋值
        val priceConfigOne = nobleOwner.priceConfigs[0]
        // Preselected so that a pay click made without touching any tile buys tier one.
        priceConfig = priceConfigOne
        binding.oneUnitTv.text = priceConfigOne.title
        binding.moneyOneTv.text = getPriceFormat(priceConfigOne)

        // The original price is truncated to a whole number, so 99.9 shows "￥99", and it is drawn
        // struck through.
        binding.srcMoneyOneTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfigOne.srcPrice.toInt()}")
            .setStrikethrough()
            .create()

        // A null or blank discount hides the whole badge container.
        if (priceConfigOne.discount.isNullOrBlank().not()) {
            binding.discountOneContainer.visibility = View.VISIBLE
            binding.discountOneTv.text = priceConfigOne.discount
        } else {
            binding.discountOneContainer.visibility = View.GONE
        }

        // 一堆设置
        val priceConfigTwo = nobleOwner.priceConfigs[1]
        binding.twoUnitTv.text = priceConfigTwo.title
        binding.moneyTwoTv.text = getPriceFormat(priceConfigTwo)

        binding.srcMoneyTwoTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfigTwo.srcPrice.toInt()}")
            .setStrikethrough()
            .create()

        if (priceConfigTwo.discount.isNullOrBlank().not()) {
            binding.discountTwoContainer.visibility = View.VISIBLE
            binding.discountTwoTv.text = priceConfigTwo.discount
        } else {
            binding.discountTwoContainer.visibility = View.GONE
        }


        // The title is built from cardName.
        binding.title.text = "开通${nobleOwner.cardName}贵族"

        val priceConfigThree = nobleOwner.priceConfigs[2]
        binding.threeUnitTv.text = priceConfigThree.title
        binding.moneyThreeTv.text = getPriceFormat(priceConfigThree)

        binding.srcMoneyThreeTv.text = SpanUtils.with(null).append("原价")
            .append("￥${priceConfigThree.srcPrice.toInt()}")
            .setStrikethrough()
            .create()

        if (priceConfigThree.discount.isNullOrBlank().not()) {
            binding.discountThreeContainer.visibility = View.VISIBLE
            binding.discountThreeTv.text = priceConfigThree.discount
        } else {
            binding.discountThreeContainer.visibility = View.GONE
        }

        // Each tile click clears all three tiles, stores its tier as priceConfig and highlights
        // itself with the selected background and the nobleData0 icon.
        binding.oneImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfigOne
            binding.oneBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.oneNobleImage.setImageResource(nobleData0.res)

        }

        binding.twoImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfigTwo
            binding.twoBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.twoNobleImage.setImageResource(nobleData0.res)

        }

        binding.threeImageContainer.setOnSingleClickListener {
            resetAllImageBg()
            priceConfig = priceConfigThree
            binding.threeBgImage.setBackgroundResource(R.mipmap.zentetec_noble_pay_select_bg)
            binding.threeNobleImage.setImageResource(nobleData0.res)

        }

        // Both pay buttons block on isAgree with the same toast before any order is requested.
        binding.alipayBtn.setOnSingleClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请先同意支付协议")
                return@setOnSingleClickListener
            }
            doAlipay()
        }
        binding.wechatPayBtn.setOnSingleClickListener {
            if (!isAgree) {
                ToastUtils.showShort("请先同意支付协议")
                return@setOnSingleClickListener
            }
            doWechatPay()
        }
        // Swaps the icon and the flag together, so the image always matches isAgree.
        binding.agreeIv.setOnSingleClickListener {
            if (isAgree) {
                binding.agreeIv.setImageResource(R.mipmap.zentetec_icon_disagree)
                isAgree = false
            } else {
                binding.agreeIv.setImageResource(R.mipmap.zentetec_icon_agree)
                isAgree = true
            }
        }

        // 设置当前的
        binding.oneNobleImage.setImageResource(nobleData0.res)
        // All three tiles get the icon first. The click on tile one then runs resetAllImageBg,
        // which clears the icons on tiles two and three.
        binding.twoNobleImage.setImageResource(nobleData0.res)
        binding.threeNobleImage.setImageResource(nobleData0.res)

        // Runs tile one's click handling, so the sheet opens with tier one highlighted to match
        // priceConfig.
        binding.oneImageContainer.performClick()
    }

    fun show() {
        // Shown on the activity's supportFragmentManager under a fixed tag.
        show(activity.supportFragmentManager, "NoblePayBottomSheetDialogFragment")
    }

}
