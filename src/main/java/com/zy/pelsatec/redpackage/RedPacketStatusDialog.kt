/*
 * Shows a red packet popup for one chat message. show() first asks the view model for the packet's
 * current status and fills the body from the reply. Only then does it display the window, through
 * setRedPacketStatus. Tapping open sends an open request while the open button spins, and the
 * result code chooses between the split exit animation that leads to the detail screen and
 * redrawing the popup as used up or expired. Each status change is written back into the message's
 * local custom data as the body's JSON and reported through the update callback, and the mystery
 * flag, set before show, hides the creator's avatar and name.
 */
package com.zy.pelsatec.redpackage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.setOnClickListenerOrClear
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import log.Logger2

class RedPacketStatusDialog(mActivity: ComponentActivity, mMessage: MessageInfo) :
    AppCompatDialog(mActivity), View.OnClickListener {

    /**
     * Guards the real window show, so later status updates from an open attempt only redraw the
     * popup instead of showing it again.
     */
    private var shown: Boolean = false
    private var updateCallback: (() -> Unit)? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the activity-scoped instance and
     * outlives this dialog.
     */
    private val viewModel: RedPacketViewModel

    val activity: ComponentActivity = mActivity
    val message: MessageInfo = mMessage
    /**
     * A non-null message body is cast, so it must be a RedPacketMsgBody; a null body gets a fresh
     * default one, and this same object is mutated by every status update.
     */
    val body: RedPacketMsgBody =
        if (message.body != null) message.body as RedPacketMsgBody else RedPacketMsgBody()

    /**
     * The renamed JVM setter keeps the property's generated setContentView(View) from clashing
     * with Dialog.setContentView(View), which onCreate calls.
     */
    @set:JvmName("setContentRootView")
    var contentView: View
    var avatarView: ImageView
    var nameView: TextView
    var remarkView: TextView
    var openButton: ImageView
    var closeButton: ImageView
    var lookButton: TextView
    var contentLayout: ConstraintLayout
    var animView: View
    var animUpView: View
    var animDownView: View
    var dividerView: View


    init {
        // Views are inflated and bound here, before onCreate, so updateViews and
        // setRedPacketStatus can touch them while the status request is still in flight.
        contentView = LayoutInflater.from(activity).inflate(R.layout.rl_layout_red_packet_pop, null)
        // Tapping the area around the card dismisses the popup.
        contentView.setOnSingleClickListener { this@RedPacketStatusDialog.dismiss() }
        avatarView = contentView.findViewById(R.id.red_packet_pop_head)!!
        nameView = contentView.findViewById(R.id.red_packet_pop_name)!!
        remarkView = contentView.findViewById(R.id.red_packet_pop_remark)!!
        openButton = contentView.findViewById(R.id.red_packet_pop_open)!!
        closeButton = contentView.findViewById(R.id.red_packet_pop_close)!!
        lookButton = contentView.findViewById(R.id.red_packet_pop_look)!!
        contentLayout = contentView.findViewById(R.id.red_packet_pop_content)!!
        animView = contentView.findViewById(R.id.red_packet_Anim)!!
        animUpView = contentView.findViewById(R.id.animUp)!!
        animDownView = contentView.findViewById(R.id.animDown)!!
        dividerView = contentView.findViewById(R.id.red_packet_huxian)!!

        openButton.setOnClickListenerOrClear(this)
        closeButton.setOnClickListenerOrClear(this)
        lookButton.setOnClickListenerOrClear(this)
        // contentLayout also gets a listener, which onClick ignores; because it is clickable, it
        // takes taps inside the card so they never reach the root's dismiss listener.
        contentLayout.setOnClickListener(this)

        viewModel = ViewModelProvider(mActivity).get(RedPacketViewModel::class.java)
    }

    /**
     * Opens the detail route with the body as JSON and applies a fade transition; it runs 150 ms
     * into the exit animation, while the dialog is still on screen.
     */
    private fun sendResultAndFinish() {
        RouteNavigator.RedPacketRoutes.openRedPacketDetail(activity, GsonUtils.toJson(body))

        activity.overridePendingTransition(
            androidx.appcompat.R.anim.abc_fade_in,
            androidx.appcompat.R.anim.abc_fade_out
        )
    }

    /**
     * Stores the status first. If the user already got this packet, it jumps to the detail screen;
     * otherwise it adjusts the views for status 1, 2 or 3 and shows the window on the first call.
     * Example: status 2 with isSnatched false sets the sold-out remark, hides the open button and
     * reveals the look button.
     */
    fun setRedPacketStatus(
        @RedPacketMsgBody.RedPacketStatus status: Int,
        isSnatched: Boolean
    ) {
        Logger2.info(TAG, "setRedPacketStatus: status= $status isSnatched = $isSnatched")
        updateMessageDB(status, isSnatched)

        if (isSnatched) {
            goToDetail()
            return
        }

        when (status) {
            1 -> {
                // For an open packet, only the sender's own message gets the look button.
                if (message.isSelf) {
                    lookButton.visibility = View.VISIBLE
                } else {
                    lookButton.visibility = View.GONE
                }
            }

            2 -> {
                remarkView.text = "手慢了，红包已抢完"
                remarkView.visibility = View.VISIBLE
                openButton.visibility = View.GONE
                lookButton.visibility = View.VISIBLE
                // The dimmed divider marks the packet as no longer openable; status 3 below does
                // the same.
                dividerView.alpha = 0.6f

            }

            3 -> {
                remarkView.text = "该红包已过期"
                remarkView.visibility = View.VISIBLE
                openButton.visibility = View.GONE
                dividerView.alpha = 0.6f
                lookButton.visibility = View.VISIBLE
            }
        }

        // Calls after the first one, such as those from open results, stop here with the views
        // already changed.
        if (shown) return
        shown = true

        // super.show() is used because this class's own show() would start another status request.
        super.show()
        animateContentIn()
        this@RedPacketStatusDialog.setCanceledOnTouchOutside(true)
        this@RedPacketStatusDialog.setCancelable(true)
    }

    private fun animateContentIn() {
        // A damping ratio of 0.4 makes the card overshoot 1 and bounce back; both axes share one
        // spring and start at half size, so they stay in step.
        val animation: SpringForce = SpringForce(1f).setDampingRatio(0.4f).setStiffness(600f)
        val scaleX: SpringAnimation =
            SpringAnimation(contentLayout, DynamicAnimation.SCALE_X)
                .setSpring(animation)
        val scaleY: SpringAnimation =
            SpringAnimation(contentLayout, DynamicAnimation.SCALE_Y)
                .setSpring(animation)
        scaleX.setStartValue(0.5f)
        scaleY.setStartValue(0.5f)
        scaleX.start()
        scaleY.start()
    }

    /**
     * Reaches the host's loading indicator by reflection, but only when the activity's simple
     * class name is one of the two listed. getMethod finds only public no-argument methods, and
     * any failure, such as a missing method, is caught and ignored.
     */
    fun toggleLoading(isShow: Boolean) {
        val className = activity.javaClass.simpleName
        if (className != "ChatActivity" && className != "ChatSquareActivity") return
        try {
            val methodName = if (isShow) "showLoading" else "hideLoading"
            val method = activity.javaClass.getMethod(methodName)
            method.invoke(activity)
        } catch (e: Throwable) {
        }
    }

    /**
     * Used for the look button and when the user already got the packet; unlike
     * sendResultAndFinish, it dismisses right away with no animation.
     */
    fun goToDetail() {
        RouteNavigator.RedPacketRoutes.openRedPacketDetail(activity, GsonUtils.toJson(body))
        this@RedPacketStatusDialog.dismiss()
    }


    /**
     * Hides the button first, so a second tap within 2000 ms of the last leaves it hidden and not
     * spinning.
     */
    private fun startOpenAnimation() {
        openButton.visibility = View.GONE

        if (DoubleClickUtils.isFastDoubleClickL(2000)) {
            return
        }
        // The values passed are 0, 360, and half the button's width and height, e.g. 60 and 60 for
        // a 120 px button.
        val rotate = RedPacketRotateAnimation(
            0f,
            360f,
            openButton.getWidth() / 2.0f,
            openButton.getHeight() / 2.0f,
            0f,
            RedPacketRotateAnimation.PIVOT_TYPE,
            true
        )
        // -1 is Animation.INFINITE, so each 1120 ms turn repeats until clearOpenAnimation is
        // called from an open result.
        rotate.setRepeatCount(-1)
        rotate.setInterpolator(LinearInterpolator())
        rotate.setDuration(1120)
        openButton.visibility = View.VISIBLE
        rotate.setAnimationListener(EmptyAnimationListener())
        openButton.startAnimation(rotate)
    }


    /**
     * Does nothing when the message has no timMessage; in that case the body also keeps its old
     * status and isGet.
     */
    private fun updateMessageDB(@RedPacketMsgBody.RedPacketStatus status: Int, isGet: Boolean) {
        if (message.timMessage == null) {
            return
        }
        Logger2.debug(TAG, "updateMessageDB")
        body.status = status
        body.isGet = isGet

        // The whole body, including snatchedAmount and the creator fields, is stored as JSON, and
        // then updateCallback is invoked if set.
        message.timMessage.localCustomData = GsonUtils.toJson(body)

        if (updateCallback != null) {
            updateCallback?.invoke()
        }
    }

    /**
     * Read only by updateViews; it must be set through setMystery before show so the first draw
     * already hides the creator.
     */
    private var mystery = false
    /**
     * Calls the view model's placeholder before the normal dismiss; the root tap, close button,
     * goToDetail and the end of the exit animation all pass through here.
     */
    override fun dismiss() {
        viewModel.placeholder()
        super.dismiss()
    }

    /**
     * Disabling the tapped open view blocks repeat requests until either callback re-enables it.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.red_packet_pop_open) {
            view.setEnabled(false)
            startOpenAnimation()

            viewModel.openRedPacket(
                body.id,
                object : GamResponseCallback<OpenRedPacket>(activity) {
                    override fun onSuccessful(response: GamResponse<OpenRedPacket>) {
                        clearOpenAnimation()
                        view.setEnabled(true)

                        // Result code 0 stores the won amount, marks the packet as got and plays
                        // the exit animation. Codes 2015 and 2012 redraw as status 3 and 2014 as
                        // status 2. Any other code only toasts resultInfo when it has text.
                        when (response.resultCode) {
                            0 -> {
                                body.snatchedAmount =
                                    response.data!!.redPacketRecord.amount
                                // Passes the current status with isGet true, so the stored JSON
                                // now reads as got.
                                updateMessageDB(body.status, true)
                                playExitAnimation()
                            }

                            2015 -> {
                                setRedPacketStatus(3, false)
                            }

                            2014 -> {
                                body.status = 2
                                setRedPacketStatus(body.status, false)
                            }

                            2012 -> {
                                body.status = 2
                                setRedPacketStatus(3, false)
                            }

                            else -> {
                                val resultInfo = response.resultInfo
                                if (resultInfo != null && !resultInfo.isBlank()) {
                                    ToastUtils.showShort(resultInfo)
                                }
                            }
                        }
                    }

                    // Failure makes the open button visible again, since startOpenAnimation may
                    // have left it hidden after a fast second tap.
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        clearOpenAnimation()
                        openButton.visibility = View.VISIBLE
                        view.setEnabled(true)
                        if (!msg.isBlank()) {
                            showToast(msg)
                        }
                    }
                })
        } else if (id == R.id.red_packet_pop_look) {
            goToDetail()
        } else if (id == R.id.red_packet_pop_close) {
            this@RedPacketStatusDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = this.window
        // Requested before setContentView, because a window feature cannot be requested once
        // content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(com.zy.gamlib.R.color.transparent)
        // Full width and the app's screen height, so the transparent window covers the screen and
        // the root can catch taps outside the card.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.getAppScreenHeight()
        )

        // Sets the inflated root as content, then fills the avatar, name and remark from the body
        // as it stands before the status reply.
        this.setContentView(contentView)
        updateViews()
    }

    /**
     * Does not open the window itself: it checks the status on the server first, and the window
     * appears only through setRedPacketStatus after a successful reply. If the check fails or
     * returns no data, nothing is shown.
     */
    override fun show() {
        val status = body.status
        val isGet = body.isGet
        Logger2.debug(
            TAG, "show: status= " + status + " isSnatched = " + isGet +
                    ", words:" + body.message
        )
        toggleLoading(true)

        viewModel.checkRedpacketStatus(body.id, object : GamResponseCallback<CheckRedPacketStatusResult>(activity) {
            override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
                toggleLoading(false)

                // Stops before showing a window for an activity that is finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) return

                if (response.data == null) {
                    return
                }
                val status = response.data!!
                body.status = status.redPacket.status
                // isGet is copied onto the reply's packet too, because setRedPacketStatus below
                // reads it from there.
                status.redPacket.isGet = status.isGet
                body.isGet = status.isGet
                body.redPacketCreatorId = status.redPacket.userId
                body.redPacketCreatorName = status.redPacket.userBase.nickName
                body.redPacketCreatorAvatar = status.redPacket.userBase.headImgUrl

                // Redraws with the new creator fields before the status decides the buttons and
                // shows the window.
                updateViews()
                setRedPacketStatus(status.redPacket.status, status.redPacket.isGet)
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                toggleLoading(false)
                if (!msg.isBlank()) {
                    showToast(msg)
                }
            }
        })
    }

    private fun updateViews() {
        // The flag also goes into the body, so it is part of the JSON passed to the detail screen
        // and stored by updateMessageDB.
        body.setMystery(mystery)

        if (mystery) {
            GlideKtxUtils.loadImage(
                activity,
                com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_mystery,
                avatarView
            )
        } else {
            GlideKtxUtils.loadImage(activity, body.redPacketCreatorAvatar ?: "", avatarView)
        }

        if (mystery) {
            nameView.text = "神秘人"
        } else {
            val creatorName = body.redPacketCreatorName
            if (creatorName != null && !creatorName.isBlank()) {
                // Formats the creator name into a string resource; a null or blank name leaves the
                // name view empty.
                nameView.text =
                    activity.getString(R.string.rl_red_packet_nick_suffix, creatorName)
            } else {
                nameView.text = ""
            }
        }

        // Only an open packet shows its words here, with a default when they are empty; statuses 2
        // and 3 get their remark in setRedPacketStatus.
        if (body.status == 1) {
            val msg = body.message
            remarkView.text =
                if (msg.isNullOrEmpty()) {
                    activity.getString(R.string.rl_red_packet_words_default)
                } else {
                    body.message
                }
        }
    }

    /**
     * Hides the card, reveals the two halves of the split view, then slides them apart over 250
     * ms.
     */
    private fun playExitAnimation() {
        contentLayout.visibility = View.GONE
        animView.visibility = View.VISIBLE

        // 上半部分上移
        val animationUp = ObjectAnimator.ofFloat(
            animUpView,
            "translationY",
            *floatArrayOf(
                0f,
                (0 - ScreenUtils.getAppScreenHeight() / 1.2f)
            )
        )
        animationUp.setInterpolator(LinearInterpolator())
        // 下半部分下移
        val animationDown = ObjectAnimator.ofFloat(
            animDownView,
            "translationY",
            *floatArrayOf(
                0f,
                (ScreenUtils.getAppScreenHeight() / 1.2f)
            )
        )
        animationDown.setInterpolator(LinearInterpolator())

        // Each half moves by the screen height divided by 1.2, e.g. 2000 px on a 2400 px screen,
        // the top half up and the bottom half down.
        animationUp.setDuration(250)
        animationDown.setDuration(250)
        animationUp.start()
        animationDown.start()
        // The detail screen opens 150 ms in, before the halves finish moving, so it starts while
        // the split is still playing.
        Handler(Looper.getMainLooper()).postDelayed({
            sendResultAndFinish()
        }, 150)
        // Adding the listener after start still works because the end comes 250 ms later;
        // dismissal follows the end of the upper half's animation.
        animationUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@RedPacketStatusDialog.dismiss()
            }
        })
    }

    fun showToast(message: String?) {
        ToastUtils.showShort(message)
    }

    fun clearOpenAnimation() {
        openButton.clearAnimation()
    }

    /**
     * The callback runs after each write in updateMessageDB; passing null removes it.
     */
    fun setUpdateCallback(updateCallback: (() -> Unit)?) {
        this.updateCallback = updateCallback
    }

    /**
     * Only takes effect for draws that happen after this call.
     */
    fun setMystery(mystery: Boolean) {
        this.mystery = mystery
    }

    companion object {
        val TAG: String = RedPacketStatusDialog::class.java.getSimpleName()
    }
}
