/*
 * Shows a full-screen red packet dialog for one chat message. show() does not display anything by
 * itself: it asks the view model for the packet's current status, copies the reply into the
 * message body, and only then reaches setRedPacketStatus, which makes the real super.show() call
 * once. Tapping the open button spins it while openRedPacket runs; a win stores the amount, slides
 * the cover up and routes to the detail page, while result codes 2012, 2014 and 2015 switch the
 * card to the finished or expired look. Each status change goes through saveStatus, which writes
 * the body as JSON into the message's local custom data and fires the optional callback.
 */
package com.zy.pelsatec.redpackage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.GamResponse
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.setOnClickListenerOrClear
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.feature.redpacket.databinding.ItemRedPacketCoverBannerBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import log.Logger2

/**
 * Acts as its own click listener for the open button, the look button and the content card, all
 * dispatched by view id in onClick.
 */
class StyleRedPacketDialog(private val mActivity: ComponentActivity, private val mMessage: MessageInfo) : AppCompatDialog(mActivity), View.OnClickListener {

    /**
     * A null body falls back to a new RedPacketMsgBody; a body of any other type makes this cast
     * throw when the dialog is constructed.
     */
    private val redPacketBody = (mMessage.body as RedPacketMsgBody?) ?: RedPacketMsgBody()
    /**
     * Scoped to the activity, so every dialog created on the same activity shares one
     * RedPacketViewModel.
     */
    private val viewModel = ViewModelProvider(mActivity).get(RedPacketViewModel::class.java)
    private val binding: ItemRedPacketCoverBannerBinding = ItemRedPacketCoverBannerBinding.inflate(mActivity.layoutInflater)
    /**
     * Guards super.show() so repeated setRedPacketStatus or refreshStatus calls only update the
     * views after the first display.
     */
    private var shown: Boolean = false
    private var callback: (() -> Unit)? = null
    /**
     * Read each time updateViews runs, in onCreate and after a status reply, so setMystery takes
     * effect from the next such run.
     */
    private var mystery: Boolean = false

    private fun startSpringAnimation() {
        // Damping 0.4 is below 1, so the card overshoots scale 1 and settles with a bounce; both
        // axes start at 0.5, so it grows from half size.
        val spring = SpringForce(1f).setDampingRatio(0.4f).setStiffness(600f)
        val scaleXAnim = SpringAnimation(binding.mRedPackeContentCl, DynamicAnimation.SCALE_X).setSpring(spring)
        val scaleYAnim = SpringAnimation(binding.mRedPackeContentCl, DynamicAnimation.SCALE_Y).setSpring(spring)
        scaleXAnim.setStartValue(0.5f)
        scaleYAnim.setStartValue(0.5f)
        scaleXAnim.start()
        scaleYAnim.start()
    }

    private fun setLoadingVisible(show: Boolean = true) {
        // Loading is toggled only for hosts with one of these two simple class names; the method
        // is looked up by reflection and any failure is swallowed by runCatching.
        if (mActivity.javaClass.simpleName == "ChatActivity" || mActivity.javaClass.simpleName == "ChatSquareActivity")
            runCatching { mActivity.javaClass.getMethod(if (show) "showLoading" else "hideLoading").invoke(mActivity) }
    }

    private fun saveStatus(@RedPacketMsgBody.RedPacketStatus status: Int, snatched: Boolean) {
        // Without a TIM message nothing is persisted, so neither the body's status nor the
        // callback is touched.
        if (mMessage.timMessage == null) {
            return
        }
        Logger2.debug(RedPacketStatusDialog.TAG, "updateMessageDB")
        redPacketBody.status = status
        redPacketBody.isGet = snatched
        // The whole body, including snatchedAmount and creator fields, is serialized, so later
        // readers of localCustomData see the latest state.
        mMessage.timMessage.localCustomData = GsonUtils.toJson(redPacketBody)
        callback?.invoke()
    }

    override fun onClick(view: View) {
        // Only these two ids act; the content card also routes here and falls to else.
        when (view.id) {
            R.id.mRedPackeOpenIV -> openRedPacket(view)
            R.id.red_packet_pop_look -> reportAndDismiss()
            else -> return
        }
    }

    private fun reportAndDismiss() {
        // Closes immediately after routing, unlike exitWithReport, which leaves dismissal to the
        // close animation.
        RouteNavigator.RedPacketRoutes.openRedPacketDetail(mActivity, GsonUtils.toJson(redPacketBody))
        dismiss()
    }

    private fun exitWithReport() {
        RouteNavigator.RedPacketRoutes.openRedPacketDetail(mActivity, GsonUtils.toJson(redPacketBody))
        // Fade transition applies to the detail page launch; the dialog itself is dismissed by the
        // animator listener in playCloseAnimation.
        mActivity.overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(mActivity, this, false)) {
            fullScreen(true)
            transparentBar()
            init()
        }
        // requestFeature must come before setContentView below, or the window rejects it.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(com.zy.gamlib.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getAppScreenHeight())
        setContentView(binding.root)
        updateViews()
    }

    override fun show() {
        // The dialog appears only via setRedPacketStatus, so a null data reply or a failure leaves
        // it unshown and only hides the loading indicator.
        val status = redPacketBody.status
        val isGet = redPacketBody.isGet
        Logger2.debug(RedPacketStatusDialog.TAG, "show: status= $status isSnatched = $isGet, words:${redPacketBody.message}")
        setLoadingVisible()
        viewModel.checkRedpacketStatus(redPacketBody.id, object : GamResponseCallback<CheckRedPacketStatusResult>(mActivity) {
            override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
                setLoadingVisible(false)
                val data = response.data
                if (data != null) {
                    redPacketBody.status = data.redPacket.status
                    // Copied into data.redPacket so the setRedPacketStatus call below passes the
                    // server's isGet value.
                    data.redPacket.isGet = data.isGet
                    redPacketBody.isGet = data.isGet
                    redPacketBody.redPacketCreatorId = data.redPacket.userId
                    redPacketBody.redPacketCreatorName = data.redPacket.userBase.nickName
                    redPacketBody.redPacketCreatorAvatar = data.redPacket.userBase.headImgUrl
                    updateViews()
                    // If the reply says this user already took the packet, this routes straight to
                    // the detail page and the card is never shown.
                    setRedPacketStatus(data.redPacket.status, data.redPacket.isGet)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                setLoadingVisible(false)
                if (msg.isNotBlank()) showToast(msg)
            }
        })
    }

    private fun updateViews() {
        redPacketBody.setMystery(mystery)
        if (mystery) {
            GlideKtxUtils.loadImage(mActivity, com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_mystery, binding.avatar)
        } else {
            GlideKtxUtils.loadImage(mActivity, redPacketBody.redPacketCreatorAvatar ?: "", binding.avatar)
        }

        if (mystery) {
            binding.nameSnatchRedPacket.text = "神秘人的红包"
        } else if (redPacketBody.redPacketCreatorName.isNullOrBlank()) {
            binding.nameSnatchRedPacket.text = ""
        } else {
            binding.nameSnatchRedPacket.text = mActivity.getString(R.string.rl_red_packet_nick_suffix, redPacketBody.redPacketCreatorName ?: "")
        }
        // Only status 1 gets the sender's words here; statuses 2 and 3 get their own text in
        // setRedPacketStatus.
        if (redPacketBody.status == 1) {
            binding.mRedPackeRemarkTV.text = if (redPacketBody.message.isNullOrEmpty()) mActivity.getString(R.string.rl_red_packet_words_default) else redPacketBody.message
        }
        binding.converFrameLayout.visibility = View.GONE
        binding.floodlightIv.visibility = View.VISIBLE
        binding.coverName.visibility = View.GONE
        binding.mRedPackeOpenIV.setOnClickListenerOrClear(this@StyleRedPacketDialog)
        binding.redPacketPopLook.setOnClickListenerOrClear(this@StyleRedPacketDialog)
        // The card takes clicks itself, which onClick ignores, while globalBg's click dismisses
        // the dialog.
        binding.mRedPackeContentCl.setOnClickListener(this@StyleRedPacketDialog)
        binding.globalBg.setOnSingleClickListener { dismiss() }
        // getRedPacketCover() must not return null here; the same cover url is loaded into all
        // three background images.
        val url = redPacketBody.getRedPacketCover()!!.url ?: ""
        GlideKtxUtils.loadImage(mActivity, url, binding.redPacketBgIv)
        GlideKtxUtils.loadImage(mActivity, url, binding.redPacketBgIv0)
        GlideKtxUtils.loadImage(mActivity, url ?: "", binding.redPacketBgIv1)
        GlideKtxUtils.loadImage(mActivity, redPacketBody.getBaseCoverUrl(), binding.floodlightIv)
    }

    private fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    private fun openRedPacket(button: View) {
        // Disabled until the reply arrives so repeated taps cannot send more open requests; both
        // callbacks re-enable it.
        button.setEnabled(false)
        startRotateAnimation()
        viewModel.openRedPacket(redPacketBody.id, object : GamResponseCallback<OpenRedPacket>(mActivity) {
            override fun onSuccessful(response: GamResponse<OpenRedPacket>) {
                stopRotateAnimation()
                button.setEnabled(true)
                // 0 stores the amount and plays the close animation; 2015 shows the expired card;
                // 2014 marks the body finished; 2012 marks it finished, then passes 3, which
                // saveStatus stores when a TIM message exists.
                val code = response.resultCode
                if (code == 0) { // 抢到
                    redPacketBody.snatchedAmount = response.data!!.redPacketRecord.amount
                    // Keeps the current status but records the win, which also fires the callback.
                    saveStatus(redPacketBody.status, true)
                    playCloseAnimation()
                } else if (code == 2015) {
                    setRedPacketStatus(3, false)
                } else if (code == 2014) {
                    redPacketBody.status = 2
                    setRedPacketStatus(redPacketBody.status, false)
                } else if (code == 2012) {
                    redPacketBody.status = 2
                    setRedPacketStatus(3, false)
                } else {
                    val resultInfo = response.resultInfo
                    if (!resultInfo.isNullOrBlank()) ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                stopRotateAnimation()
                // 加载失败，重置动画
                binding.mRedPackeOpenIV.visibility = View.VISIBLE
                // 加载失败，让按钮可以重新点击
                button.setEnabled(true)
                if (msg.isNotBlank()) showToast(msg)
            }
        })
    }

    private fun playCloseAnimation() {
        binding.mRedPackeContentCl.visibility = View.GONE
        binding.redPacketBgIvAnim.visibility = View.VISIBLE
        // Slides the cover up by screen height / 1.2, e.g. 2400 px gives -2000 px, in 350 ms at
        // constant speed.
        val animator = ObjectAnimator.ofFloat(binding.redPacketBgIv0, "translationY", 0f, 0 - ScreenUtils.getAppScreenHeight() / 1.2f)
        animator.setInterpolator(LinearInterpolator())
        animator.setDuration(350)
        animator.start()
        // Posted after the same 350 ms as the slide, so the detail page opens as the animation
        // ends and the dialog is dismissed.
        Handler(Looper.getMainLooper()).postDelayed({ this.exitWithReport() }, 350)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
    }

    /**
     * Saves first, so the stored status is updated even when the dialog goes straight to the
     * detail page for a taken packet.
     */
    fun setRedPacketStatus(@RedPacketMsgBody.RedPacketStatus status: Int, isSnatched: Boolean) {
        Logger2.info(RedPacketStatusDialog.TAG, "setRedPacketStatus: status= $status isSnatched = $isSnatched")

        saveStatus(status, isSnatched)

        if (isSnatched) {
            reportAndDismiss()
            return
        }
        when (status) {
            1 -> {
                // For status 1 the look button shows only on the sender's own message; statuses 2
                // and 3 always show it and hide the open button.
                if (mMessage.isSelf) {
                    binding.redPacketPopLook.visibility = View.VISIBLE
                } else {
                    binding.redPacketPopLook.visibility = View.GONE
                }
            }

            2 -> {
                binding.mRedPackeRemarkTV.text = "手慢了，红包已抢完"
                binding.mRedPackeRemarkTV.visibility = View.VISIBLE
                binding.mRedPackeOpenIV.visibility = View.GONE
                binding.redPacketPopLook.visibility = View.VISIBLE
            }

            3 -> {
                binding.mRedPackeRemarkTV.text = "该红包已过期"
                binding.mRedPackeRemarkTV.visibility = View.VISIBLE
                binding.mRedPackeOpenIV.visibility = View.GONE
                binding.redPacketPopLook.visibility = View.VISIBLE
            }
        }
        if (shown) {
            return
        }
        shown = true
        super.show()
        startSpringAnimation()
        // Set only on the first display, after which outside taps and back close the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun dismiss() {
        super.dismiss()
        // Re-applies the activity's own bar style, undoing the full-screen transparent setup made
        // in onCreate.
        ImmersionBar.with(mActivity).transparentStatusBar().keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(false).init()
    }

    fun refreshStatus() {
        // Re-runs the status views from the values already held in the body, with no network call.
        setRedPacketStatus(redPacketBody.status, redPacketBody.isGet)
    }

    /** 开启旋转动画 */
    private fun startRotateAnimation() {
        binding.mRedPackeOpenIV.visibility = View.GONE
        // When this check returns true the button stays hidden and no spin starts, though
        // openRedPacket still sends the request.
        if (DoubleClickUtils.isFastDoubleClickL(2000)) {
            return
        }
        // Turns 0 to 360 degrees around the button's centre; with 1120 ms per turn and infinite
        // repeats it spins until stopRotateAnimation clears it.
        val rotateAnimation = RedPacketRotateAnimation(
            0f, 360f,
            binding.mRedPackeOpenIV.getWidth() / 2f,
            binding.mRedPackeOpenIV.getHeight() / 2f,
            0f,
            RedPacketRotateAnimation.PIVOT_TYPE, true,
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1120L
        // Shown again after the hide at the top so the spinning button is visible.
        binding.mRedPackeOpenIV.visibility = View.VISIBLE
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // unused
            }

            override fun onAnimationEnd(animation: Animation) {
                // 旋转完成
            }

            override fun onAnimationRepeat(animation: Animation) {
                // 旋转重复
            }
        })
        binding.mRedPackeOpenIV.startAnimation(rotateAnimation)
    }

    private fun stopRotateAnimation() {
        binding.mRedPackeOpenIV.clearAnimation()
    }

    /**
     * The callback runs after each status saveStatus persists.
     */
    fun setCallback(status: (() -> Unit)?) {
        callback = status
    }

    fun setMystery(getMystery: Boolean) {
        this.mystery = getMystery
    }
}
