/*
 * Shows a full-screen payment popup for a gift bag, described by a JSON string argument, with a
 * countdown, an Alipay or WeChat Pay choice and a link to a recharge agreement. initViews parses
 * the JSON and passes it through bindContent, which sizes the layout by item count, loads images,
 * starts the countdown and observes the view model's pay state. A PaySuccess state carries the
 * server order to onPayResponse, which records the order id both locally and in ConfigProvider
 * before starting the chosen payment SDK. A success event arriving over EventBus is accepted only
 * when both order ids still match; it then shows the reward popup and reports the voucher. Closing
 * by button or back key collapses the dialog into a floating ball. As an IPop, show2 and onDismiss
 * report to PopManager so its queue can move on.
 */
package com.zy.pelsatec.dialogs.pay

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.syvadex.tianliao.R
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.databinding.DialogFragmentConfigPayBinding
import com.zy.pelsatec.databinding.ViewConfigPayGiftItemBinding
import com.zy.pelsatec.dialogs.RechargeSuccessDialog
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.manager.NoopStatsManager
import com.zy.pelsatec.model.responseBean.ConfigPayData
import com.zy.pelsatec.model.responseBean.PayResult
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.ThreadUtils
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.popmanager.IPop
import com.zy.gamlib.base.popmanager.PopManager
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.bean.AliPayResponse
import com.zy.gamlib.bean.RechargeResponse
import com.zy.gamlib.bean.WxPayResponse
import com.zy.gamlib.web.WebActivity

import event.EventMessage
import loading.LoadingDialog
import logging.AppLogger
import app.recharge.RechargeParameters
import app.share.PayManager
import app.share.WxPayRequest

import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IPop so PopManager can queue and order it, and LifecycleEventObserver so the owner's
 * ON_DESTROY can take it out of that queue.
 */
class ConfigPayDialogFragment : BaseDialogFragment<DialogFragmentConfigPayBinding>(), IPop,
    LifecycleEventObserver {
    private val TAG = "ConfigPayDialogFragment"

    /**
     * Parsed once in initViews and read again by showRechargeSuccess to build the reward list
     * after payment.
     */
    private var payData: ConfigPayData? = null
    /**
     * Lazy, so the view model is created on first use in bindContent or onMessageEvent, not at
     * construction.
     */
    internal val viewModel: ConfigPayViewModel by lazy { getFragmentViewModel<ConfigPayViewModel>() }
    /**
     * Read by compareTo, which sorts higher priorities first.
     */
    override var priority: Int = 2
    private var loadingDialog: LoadingDialog? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Used as the fragment tag when show2 adds the dialog to the FragmentManager.
     */
    private var popTag: String = "ConfigPayDialogFragment"
    /**
     * Set by show2 just before show() and cleared on failure; onPopDismissed reports to PopManager
     * only while it is true.
     */
    private var pendingShow = false
    /**
     * Never reset, so a second dismissal of the same instance does not call finishPop again.
     */
    private var popShown = false  // 确保 finish 只调一次
    private var countDownTimer: CountDownTimer? = null
    /**
     * 1 selects the Alipay row and 2 the WeChat row; the default 2 goes with the WeChat radio
     * being the selected one.
     */
    internal var payType: Int = 2
    /**
     * Set by minimizeToBall and cleared only when the dialog is dismissed by dismissSafely or by
     * closeToBall's end action, so repeated taps or back presses during the collapse animation do
     * nothing.
     */
    private var isDismissing = false
    /** 保存订单ID，用于匹配支付成功事件 */
    private var orderId: String = ""

    companion object {
        /**
         * The payload travels as a JSON string in the arguments Bundle, so it survives fragment
         * recreation and is parsed again in initViews.
         */
        fun newInstance(data: String): ConfigPayDialogFragment {
            val fragment = ConfigPayDialogFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        dataBinding = DialogFragmentConfigPayBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun getAnimationRes(): Int = 0

    override fun getGravity(): Int = 17

    override fun getWindowWidth(): Int = -1

    override fun getWindowHeight(): Int = -1

    override fun initViews(view: View) {
        // A missing argument reaches GsonUtils as null; bindContent and its helpers all accept a
        // null payData and fall back to empty values.
        payData = GsonUtils.fromJson(arguments?.getString("data"), ConfigPayData::class.java)
        setupAgreementText()
        bindContent(payData)

        // Closing does not dismiss directly; it goes through the same collapse path as the back
        // key.
        dataBinding.ivClose.setOnThrottleClickListener {
            minimizeToBall()
        }

        //支付宝
        dataBinding.llZfb.setOnThrottleClickListener {
            payType = 1
            dataBinding.vZfbRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_selected)
            dataBinding.vWxRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_unselected)
        }
        //微信
        dataBinding.llWx.setOnThrottleClickListener {
            payType = 2
            dataBinding.vWxRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_selected)
            dataBinding.vZfbRadio.setBackgroundResource(R.drawable.bg_config_pay_radio_unselected)

        }
    }

    private fun bindContent(data: ConfigPayData?) {
        // Only six item slots exist in the layout, so extra members are dropped.
        val memberList = (data?.bagMembers.orEmpty()).take(6)
        val layoutSpec = giftLayoutSpecFor(memberList.size)
        val extra = data?.styleExtra
        applyLayoutSpec(layoutSpec)
        bindBackground(data?.bgImg)
        bindPayButtonBg(data?.buttonImg)
        dataBinding.tvCountDown.setTextColor(parseColor(extra?.endTimeColor))
        startCountDown(data?.endTime)
        bindGiftItems(memberList, layoutSpec)

        // Observed with the fragment as the lifecycle owner, so the observer lives as long as the
        // fragment and not only its view.
        viewModel.payResult.observe(this) { state ->
            handlePayState(state)
        }
        // The pay button's click handling is delegated to BindContentClickListener, which gets the
        // parsed data and this fragment.
        dataBinding.ivPayBtnBg.setOnThrottleClickListener(callback = BindContentClickListener(data, this))


    }

    // ── Layout ──

    private fun giftLayoutSpecFor(itemCount: Int): GiftLayoutSpec {
        // Maps the item count to fixed dp sizes; for example 1 item is 110x130 dp in one column, 3
        // or 4 items are 80x100 dp two per row, and 5 or 6 items are three per row.
        return when {
            itemCount == 1 -> GiftLayoutSpec(
                dialogHeightDp = 390,
                giftAreaHeightDp = 170,
                endTimeMarginTopDp = 118,
                itemWidthDp = 110,
                itemHeightDp = 130,
                iconSizeDp = 60,
                maxElementsWrap = 1,
                horizontalGapDp = 0,
                verticalGapDp = 0
            )

            // Also catches an empty list, since 0 fails the first branch and passes this one.
            itemCount <= 2 -> GiftLayoutSpec(
                dialogHeightDp = 390,
                giftAreaHeightDp = 170,
                endTimeMarginTopDp = 118,
                itemWidthDp = 100,
                itemHeightDp = 120,
                iconSizeDp = 56,
                maxElementsWrap = 2,
                horizontalGapDp = 30,
                verticalGapDp = 0
            )

            itemCount <= 4 -> GiftLayoutSpec(
                dialogHeightDp = 462,
                giftAreaHeightDp = 231,
                endTimeMarginTopDp = 130,
                itemWidthDp = 80,
                itemHeightDp = 100,
                iconSizeDp = 50,
                maxElementsWrap = 2,
                horizontalGapDp = 27,
                verticalGapDp = 10
            )

            else -> GiftLayoutSpec(
                dialogHeightDp = 462,
                giftAreaHeightDp = 231,
                endTimeMarginTopDp = 130,
                itemWidthDp = 80,
                itemHeightDp = 100,
                iconSizeDp = 50,
                maxElementsWrap = 3,
                horizontalGapDp = 10,
                verticalGapDp = 10
            )
        }
    }

    /**
     * The dialog background and gift area heights and the countdown's top margin all change with
     * the item count; the flow's gaps and per-row limit come from the same spec.
     */
    private fun applyLayoutSpec(spec: GiftLayoutSpec) {
        dataBinding.ivDialogBg.updateLayoutParams<ViewGroup.LayoutParams> {
            height = dpToPx(spec.dialogHeightDp)
        }
        dataBinding.clGiftArea.updateLayoutParams<ViewGroup.LayoutParams> {
            height = dpToPx(spec.giftAreaHeightDp)
        }
        dataBinding.tvCountDown.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dpToPx(spec.endTimeMarginTopDp)
        }
        // The wrap and style modes are the same fixed values for every spec; only gaps and the
        // per-row count vary.
        dataBinding.giftFlow.setWrapMode(2)
        dataBinding.giftFlow.setHorizontalStyle(2)
        dataBinding.giftFlow.setVerticalStyle(2)
        dataBinding.giftFlow.setHorizontalGap(dpToPx(spec.horizontalGapDp))
        dataBinding.giftFlow.setVerticalGap(dpToPx(spec.verticalGapDp))
        dataBinding.giftFlow.setMaxElementsWrap(spec.maxElementsWrap)
    }

    private fun bindBackground(bgImg: String?) {
        // With no background URL the image view is hidden rather than left empty.
        dataBinding.ivDialogBg.visibility = if (bgImg.isNullOrBlank()) View.GONE else View.VISIBLE
        bgImg?.takeIf { it.isNotBlank() }?.let {
            GlideImageLoader.loadNoTransform(this, dataBinding.ivDialogBg, it)
        }
    }

    private fun bindPayButtonBg(buttonImg: String?) {
        buttonImg?.takeIf { it.isNotBlank() }?.let {
            GlideImageLoader.loadNoTransform(this, dataBinding.ivPayBtnBg, it)
        }
    }

    private fun startCountDown(endTime: Long?) {
        // Cancels any earlier timer so a second bind never leaves two timers writing to the same
        // TextView.
        countDownTimer?.cancel()
        countDownTimer = null
        // A missing or non-positive end time clears the text and starts no timer.
        if (endTime == null || endTime <= 0L) {
            dataBinding.tvCountDown.text = ""
            return
        }
        dataBinding.tvCountDown.text = formatCountDown(endTime)
        // If the end time has already passed, the text shows zeros and the dialog stays open with
        // no timer.
        if (endTime <= System.currentTimeMillis()) return
        val diff = endTime - System.currentTimeMillis()
        // Ticks every 1000 ms over the remaining milliseconds until endTime.
        countDownTimer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding millisUntilFinished to now rebuilds an end time, so formatCountDown shows
                // the timer's own remaining time.
                val current = System.currentTimeMillis() + millisUntilFinished
                dataBinding.tvCountDown.text = formatCountDown(current)
            }

            // When time runs out the floating ball is hidden too, so neither the dialog nor the
            // ball outlives the offer.
            override fun onFinish() {
                ConfigPayFloatBallManager.hide()
                dismissAllowingStateLoss()
            }
        }.start()
    }

    private fun formatCountDown(endTime: Long?): String {
        // Same zero text as a past end time, built without calling String.format.
        if (endTime == null || endTime <= 0L) return "\u5012\u8ba1\u65f6\uff1a00:00:00"
        // Example: 90,061,000 ms left gives 90,061 s, which is 25 h, 1 min and 1 s and formats as
        // 25:01:01; hours are not capped at 24.
        val totalSeconds = (endTime - System.currentTimeMillis()).coerceAtLeast(0L) / 1000L
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("\u5012\u8ba1\u65f6\uff1a%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun bindGiftItems(memberList: List<ConfigPayData.BagMemberVo>, spec: GiftLayoutSpec) {
        // Walks all six slots; a slot with no member at its index is hidden and cleared so it
        // shows no images from an earlier bind.
        getGiftItemViews().forEachIndexed { index, itemViews ->
            val member = memberList.getOrNull(index)
            itemViews.root.visibility = if (member == null) View.GONE else View.VISIBLE
            if (member == null) {
                itemViews.bg.setImageDrawable(null)
                itemViews.icon.setImageDrawable(null)
                itemViews.name.text = ""
                return@forEachIndexed
            }

            itemViews.root.updateLayoutParams<ViewGroup.LayoutParams> {
                width = dpToPx(spec.itemWidthDp)
                height = dpToPx(spec.itemHeightDp)
            }
            // The card uses itemWidthDp for both sides, so it stays square; for 3 items it is
            // 80x80 dp inside an 80x100 dp item.
            itemViews.card.updateLayoutParams<ViewGroup.LayoutParams> {
                width = dpToPx(spec.itemWidthDp)
                height = dpToPx(spec.itemWidthDp)
            }
            itemViews.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = dpToPx(spec.iconSizeDp)
                height = dpToPx(spec.iconSizeDp)
            }

            val extra = member.styleExtra
            itemViews.name.text = member.name.orEmpty()
            itemViews.name.setTextColor(parseColor(extra?.nameColor))

            if (member.label.isNullOrBlank()) {
                itemViews.tag.setImageDrawable(null)
            } else {
                // The tag slot is an ImageView, so the label field is loaded as an image URL.
                GlideImageLoader.loadNoTransform(this, itemViews.tag, member.label)
            }

            val cornerText = member.numUnit
            itemViews.corner.text = cornerText.orEmpty()
            itemViews.corner.setTextColor(parseColor(extra?.numUnitColor))
            // The corner badge is hidden when numUnit is null or blank.
            itemViews.corner.visibility =
                if (cornerText.isNullOrBlank()) View.GONE else View.VISIBLE

            if (member.bg.isNullOrBlank()) {
                itemViews.bg.setImageDrawable(null)
            } else {
                GlideImageLoader.loadNoTransform(this, itemViews.bg, member.bg)
            }

            if (member.imgUrl.isNullOrBlank()) {
                itemViews.icon.setImageDrawable(null)
            } else {
                // The icon uses loadOverride while every other image here uses loadNoTransform.
                GlideImageLoader.loadOverride(this, itemViews.icon, member.imgUrl)
            }
        }
    }

    /**
     * Builds new wrapper objects each call; the views they hold come from dataBinding.
     */
    private fun getGiftItemViews(): List<GiftItemViews> {
        return listOf(
            createGiftItemViews(dataBinding.giftItem1),
            createGiftItemViews(dataBinding.giftItem2),
            createGiftItemViews(dataBinding.giftItem3),
            createGiftItemViews(dataBinding.giftItem4),
            createGiftItemViews(dataBinding.giftItem5),
            createGiftItemViews(dataBinding.giftItem6)
        )
    }

    private fun createGiftItemViews(viewBinding: ViewConfigPayGiftItemBinding): GiftItemViews {
        return GiftItemViews(
            root = viewBinding.root,
            card = viewBinding.flGiftCard,
            bg = viewBinding.ivGiftBg,
            icon = viewBinding.ivGiftIcon,
            tag = viewBinding.tvGiftTag,
            corner = viewBinding.tvGiftCorner,
            name = viewBinding.tvGiftName
        )
    }

    private fun parseColor(value: String?): Int {
        // Null, blank or unparsable values all become black, so a bad color from the server never
        // throws.
        if (value.isNullOrBlank()) return Color.BLACK
        return runCatching { Color.parseColor(value.trim()) }.getOrDefault(Color.BLACK)
    }

    private fun handlePayState(state: ConfigPayViewModel.PayState) {
        // Error only shows a toast; the loading dialog is hidden only by an Idle state.
        when (state) {
            is ConfigPayViewModel.PayState.Loading -> showLoading()
            is ConfigPayViewModel.PayState.Idle -> hideLoading()
            is ConfigPayViewModel.PayState.PaySuccess -> onPayResponse(state.response, state.type)
            is ConfigPayViewModel.PayState.Error -> ToastUtil.toastShortMessage(state.msg)
        }
    }

    private fun showLoading() {
        // Dismisses any visible instance before showing, and reuses one LoadingDialog for the
        // fragment's life.
        hideLoading()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun dismissSafely() {
        // Resets the collapse guard before dismissing, for the paths where no ball animation runs.
        isDismissing = false
        dismissAllowingStateLoss()
    }

    override fun dismiss2() {
        dismissAllowingStateLoss()
    }

    /**
     * Reports the pop as blocking only while its dialog is actually showing.
     */
    override fun isBlocking(): Boolean = dialog?.isShowing == true


    override fun getPopName(): String = "ConfigPayDialogFragment"

    override fun compareTo(other: IPop): Int {
        // Arguments are swapped, so higher priority compares as smaller and sorts first.
        return compareValues(other.priority, priority)
    }

    /**
     * 获取 Activity Context，没有时退回 Fragment 的 Context
     */
    override fun getActivityContext(): Context? {
        return activity ?: context
    }

    override fun show2() {
        val fm = fragmentManager
        // The pop is shown only when a FragmentManager is set and its state is not yet saved; every other path,
        // including a throwing show(), tells PopManager to finish this pop so its queue does not
        // stall.
        if (fm != null && !fm.isStateSaved) {
            pendingShow = true
            runCatching { show(fm, popTag) }.onFailure {
                pendingShow = false
                PopManager.getInstance()?.finishPop(getPopName())
            }
            return
        }
        // 无法显示时直接通知 PopManager 结束本弹窗
        pendingShow = false
        PopManager.getInstance()?.finishPop(getPopName())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports completion to PopManager, stops observing the lifecycle and drops the
        // FragmentManager so a dismissed pop holds none of them.
        super.onDismiss(dialog)
        onPopDismissed()
        unregisterLifecycle()
        fragmentManager = null
    }

    private fun onPopDismissed() {
        // Only a pop that show2 actually started reports finishPop here, and only once.
        if (pendingShow && !popShown) {
            popShown = true
            pendingShow = false
            PopManager.getInstance()?.finishPop(getPopName())
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On the owner's ON_DESTROY the pop is removed from PopManager's queue and detached,
        // whether or not it was ever shown.
        if (event == Lifecycle.Event.ON_DESTROY) {
            PopManager.getInstance()?.removePop(getPopName())
            unregisterLifecycle()
            fragmentManager = null
        }
    }

    private fun unregisterLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    // ── Lifecycle ──

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so onMessageEvent can receive pay
        // results even while the view is gone and the dialog is minimized.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog object exists by then; the key listener turns the back
        // key into a collapse.
        setupKeyListener()
    }

    override fun onDestroyView() {
        // Cancelled with the view, because the timer's callbacks write to dataBinding views.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun setupKeyListener() {
        dialog?.setOnKeyListener { di, keyCode, event -> onDialogKey(di, keyCode, event) }
    }

    private fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP handles one back press once; the DOWN event is returned false
        // and left to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            minimizeToBall()
            return true
        }
        return false
    }

    /**
     * 最小化为悬浮球：有小球时播放收起动画，否则直接关闭弹窗。
     */
    private fun minimizeToBall() {
        // Guards against a second tap or back press starting a second collapse while one is in
        // progress.
        if (isDismissing) return
        isDismissing = true
        // Without an AppCompatActivity there is nowhere to show the ball, so the dialog just
        // closes.
        val activity = getActivity() as? AppCompatActivity
            ?: run { dismissSafely(); return }

        // A null ball means no ball was shown, and the dialog closes without animation.
        val ballView = ConfigPayFloatBallManager.show(activity)

        if (ballView != null) {
            // 等小球布局完成后再执行动画
            ballView.post { closeToBall(ballView) }
        } else {
            dismissSafely()
        }
    }

    fun closeToBall(ball: View) {
        val collapsingView = dataBinding.clPay

        // The collapse animates the content view clPay, not the dialog window, and the dialog is
        // dismissed only once the animation ends.
        animateToBall(collapsingView, ball) {
            isDismissing = false
            dismissAllowingStateLoss()
        }
    }

    /**
     * 弹窗缩小动画：从当前位置平移至小球位置，同时缩小渐隐，结束后执行回调
     */
    private fun animateToBall(dialogView: View, ball: View, after: () -> Unit) {
        val dialogLoc = IntArray(2)
        dialogView.getLocationOnScreen(dialogLoc)
        val ballLoc = IntArray(2)
        ball.getLocationOnScreen(ballLoc)

        // Moves the dialog's center onto the ball's center; for example, a 1000x800 view at
        // (0,200) and a 100x100 ball at (900,1500) give toX = 950 - 500 = 450 and toY = 1550 - 600
        // = 950.
        val toX = ballLoc[0] + ball.width / 2 - (dialogLoc[0] + dialogView.width / 2)
        val toY = ballLoc[1] + ball.height / 2 - (dialogLoc[1] + dialogView.height / 2)

        // Pivoting at the center keeps the 0.15 scale centered on the point being translated to
        // the ball.
        dialogView.pivotX = dialogView.width / 2f
        dialogView.pivotY = dialogView.height / 2f
        dialogView.animate()
            .translationX(toX.toFloat())
            .translationY(toY.toFloat())
            .scaleX(0.15f)
            .scaleY(0.15f)
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { after() }
            .start()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Type 1 is the pay-success event that runAliPay also posts; type 187 just dismisses the
        // dialog.
        if (event.type == 1) {
            // Only the instance whose order id equals the global one reacts, so a success for
            // another order or another dialog is ignored.
            if (orderId == ConfigProvider.RECHARGE_ORDER_ID) {
                // Cleared first, so a repeated success event for the same order no longer matches
                // and no second reward popup or voucher report follows.
                orderId = ""
                ToastUtils.showShort("\u5145\u503c\u6210\u529f")
                showRechargeSuccess()
                // The global order id is read here; it was set in onPayResponse when the order was
                // created.
                viewModel.reportRechargeVoucher(this@ConfigPayDialogFragment, ConfigProvider.RECHARGE_ORDER_ID)
                ConfigPayFloatBallManager.hide()
                dismissAllowingStateLoss()

            }
        } else if (event.type == 187) {
            // Dismisses without hiding the floating ball, unlike the success branch.
            dismissAllowingStateLoss()
        }
    }

    private fun showRechargeSuccess() {
        // 显示充值成功弹窗
        val bagMembers = payData?.bagMembers.orEmpty()

        // Builds the reward list from the bag members stored in initViews; with no members no
        // popup is shown.
        val dataList = bagMembers.map { toGiftBagMember(it) }
        if (dataList.isEmpty()) return

        val rechargeSuccessDialog = RechargeSuccessDialog(requireContext()).apply {
            setData(dataList)
        }

        // 使用XPopup展示
        XPopup.Builder(getContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(rechargeSuccessDialog)
            .show()
    }

    /**
     * Null fields become empty strings, and the member's name goes into title.
     */
    private fun toGiftBagMember(vo: ConfigPayData.BagMemberVo): RechargeResponse.GiftBagMember {
        return RechargeResponse.GiftBagMember().apply {
            title = vo.name ?: ""
            imgUrl = vo.imgUrl ?: ""
            label = vo.label ?: ""
            bg = vo.bg ?: ""
            numUnit = vo.numUnit ?: ""
        }
    }


    fun onPayResponse(response: BaseResponse<*>, type: Int) {
        if (type == 1) {
            // A response of the wrong class for the chosen type is ignored, so no order id is
            // stored and no SDK is started.
            val aliPayResponse = response as? AliPayResponse ?: return
            AppLogger.i(TAG, aliPayResponse.orderInfo)
            // Takes the order number between the two encoded markers; if either is missing,
            // extractBetween returns an empty string.
            this.orderId =
                extractBetween(aliPayResponse.orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject")
            // Stored globally before the payment starts so onMessageEvent, which compares both
            // ids, can match the success event.
            ConfigProvider.RECHARGE_ORDER_ID = this.orderId
            doAliPay(aliPayResponse.orderInfo)
        } else if (type == 2) {
            val wxPayResponse = response as? WxPayResponse ?: return

            // The WeChat order id comes straight from the response bean, with no parsing.
            this.orderId = wxPayResponse.orderInfoBean.outTradeNo
            ConfigProvider.RECHARGE_ORDER_ID = this.orderId

            startWxPay(wxPayResponse.orderInfoBean)
        }
    }

    fun doAliPay(orderInfo: String) {
        // payV2 blocks until the user finishes in the Alipay SDK, so it runs on a worker thread
        // from ThreadUtils.
        ThreadUtils.execute {
            runAliPay(orderInfo)
        }
    }

    private fun runAliPay(orderInfo: String) {
        // With no Activity context the payment returns before starting, and no toast or event
        // follows.
        val activityContext = context as? Activity ?: return
        val payTask = PayTask(activityContext)
        val result = payTask.payV2(orderInfo, true)
        val payResult = PayResult(result)
        // The return value is not used; only getResultStatus drives the branching below.
        payResult.getResult()
        val resultStatus = payResult.getResultStatus()
        // The 9000 branch tracks the charge and posts EventMessage(1), which onMessageEvent
        // handles on the main thread because of ThreadMode.MAIN.
        if (resultStatus == "9000") {
            AppLogger.i(TAG, "/\u5145\u503c\u6210\u529f/$payResult")
            NoopStatsManager.getInstance().trackEvent(
                ConfigProvider.RECHARGE_ORDER_ID,
                ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                "CNY",
                ConfigProvider.RECHARGE_AMOUNT
            )
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(1))
        } else if (resultStatus == "6001") {
            AppLogger.i(TAG, "/\u5145\u503c\u53d6\u6d88/$payResult")
            // Toasts are sent to the UI thread because this method runs on the worker thread.
            ThreadUtils.runOnUiThread {
                showCancelToast()
            }
        } else {
            AppLogger.i(TAG, "/\u5145\u503c\u5931\u8d25/$payResult")
            ThreadUtils.runOnUiThread {
                showFailToast()
            }
        }
    }

    private fun showCancelToast() {
        ToastUtils.showShort("\u5145\u503c\u53d6\u6d88")
    }

    private fun showFailToast() {
        ToastUtils.showShort("\u5145\u503c\u5931\u8d25")
    }


    fun startWxPay(orderInfoBean: WxPayResponse.OrderInfoBean) {
        // Copies the server's signed order fields one-to-one into the request; the success event
        // is not produced in this file.
        val request = WxPayRequest()
        request.setAppId(orderInfoBean.appid)
        request.setNonceStr(orderInfoBean.nonceStr)
        request.setPrepayId(orderInfoBean.prepayId)
        request.setPartnerId(orderInfoBean.partnerid)
        request.setSign(orderInfoBean.paySign)
        request.setTimeStamp(orderInfoBean.timeStamp)
        request.setPackageValue(orderInfoBean.packageX)
        PayManager.getInstance().pay(request)
    }

    private fun setupAgreementText() {
        val fullText = resources.getString(R.string.recharge_agreement3)

        val spannableText = SpannableString(fullText)
        // The span runs from the first opening bracket up to and including the first closing
        // bracket, hence the +1.
        val startIndex = fullText.indexOf("\u300a")
        val endIndex = fullText.indexOf("\u300b") + 1

        // 《》内文字的点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 打开用户充值协议页面
                WebActivity.startWithUrlAndTitle(
                    getContext(),
                    WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolRecharge),
                    "\u7528\u6237\u5145\u503c\u534f\u8bae"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        // 设置可点击的 Span
        if (startIndex != -1 && endIndex > startIndex) {
            // If either bracket is missing, the text is set without a span: a missing closing
            // bracket makes endIndex 0, which is not greater than startIndex.
            spannableText.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        dataBinding.firstAgreementText1.text = spannableText
        // LinkMovementMethod is what lets the ClickableSpan receive taps on this TextView.
        dataBinding.firstAgreementText1.movementMethod = LinkMovementMethod.getInstance()

        // 去充值按钮：收起当前弹窗并打开充值弹窗
        dataBinding.goMoreRechargeBtn.setOnThrottleClickListener {
            // Collapses the same way as minimizeToBall when a ball appears, or dismisses at once
            // otherwise.
            val ball = ConfigPayFloatBallManager.show(activity as AppCompatActivity)
            if (ball != null) {
                ball.post { closeToBall(ball) }
            } else {
                dismiss()
            }
            // The recharge dialog opens right away, without waiting for the collapse animation to
            // end.
            DialogHelper.getInstance().showRechargeDialog(
                context,
                RechargeParameters.getChannel(),
                RechargeParameters.consumeRequiredDiamond(),
                true
            )
        }
    }

    fun extractBetween(str: String, strStart: String, strEnd: String): String {
        // Both calls return an empty string when their delimiter is missing; for example
        // extractBetween("aXbYc", "X", "Y") gives "b".
        return str.substringAfter(strStart, "").substringBefore(strEnd, "")
    }

    // 礼包区域布局尺寸（单位 dp）
    data class GiftLayoutSpec(
        val dialogHeightDp: Int,
        val giftAreaHeightDp: Int,
        val endTimeMarginTopDp: Int,
        val itemWidthDp: Int,
        val itemHeightDp: Int,
        val iconSizeDp: Int,
        val maxElementsWrap: Int,
        val horizontalGapDp: Int,
        val verticalGapDp: Int
    )

    /**
     * Groups the seven views of one gift slot so bindGiftItems can treat all six slots the same
     * way.
     */
    data class GiftItemViews(
        val root: View,
        val card: FrameLayout,
        val bg: ImageView,
        val icon: ImageView,
        val tag: ImageView,
        val corner: TextView,
        val name: TextView
    )

}
