/*
 * A notification-style dialog drops from the top of the screen and shows a user card built from
 * `fateMeeting`, which must be assigned before the dialog is created. It takes part in
 * `PopManager`'s queue through `IPop`: `show2` marks the display as queue-driven, and `dismiss`
 * then reports `finishPop` once. It closes on an upward swipe, on a tap outside the
 * header-to-nav-button area (with a slide-out animation), or on any of its buttons.
 */
package com.zy.pelsatec.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogFateMeetingBinding
import com.dallenix.glide.SVGAExtensions
import com.dallenix.glide.SVGAResource
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.popmanager.IPop
import com.zy.gamlib.base.popmanager.PopManager
import kotlin.math.abs
import kotlin.math.max
import voice.bridge.VoiceChatManager

class FateMeetingDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme), IPop, LifecycleEventObserver {
    /**
     * 90 dp converted to pixels, for example 270 px at density 3; lazy, so `context` resources are
     * read only on the first touch.
     */
    private val swipeDismissDistance = lazy { 90 * context.resources.displayMetrics.density }
    private val touchSlop = lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * `onCreate` dismisses at once if this is unassigned or has no `userBase`.
     */
    lateinit var fateMeeting: FateMeeting

    private lateinit var binding: DialogFateMeetingBinding


    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only `show2` sets this, so `enqueuePop` reports to `PopManager` only for queue-driven shows.
     */
    private var showRequested = false

    override fun show2() {
        showRequested = true
        show()
    }

    private fun appendSeparator() {
        // Adds the dot only between parts: age 25 and city present gives "25·city", while no age
        // gives just "city" with no leading dot.
        if (!binding.baseInfo.text.isNullOrBlank() && binding.baseInfo.text.last() != '·') {
            binding.baseInfo.append("·")
        }
    }

    private var popped = false
    /**
     * `popped` is never reset, so each instance calls `finishPop` at most once.
     */
    private fun enqueuePop() {
        if (!showRequested || popped) {
            return
        }
        popped = true
        showRequested = false
        PopManager.getInstance()?.finishPop(getPopName())
    }

    override fun getPopName(): String {
        return FateMeetingDialog::class.java.simpleName
    }


    /**
     * Slides the root up by `hitRect.bottom` as last computed in `isTouchInside`, then clears the
     * window animations so the exit animation does not play again after the slide.
     */
    private fun animateDismiss() {
        if (dismissing || !this::binding.isInitialized) {
            dismiss()
            return
        }
        dismissing = true
        binding.root.animate().cancel()
        binding.root.animate().translationY(-hitRect.bottom.toFloat()).setDuration(500).setInterpolator(AccelerateInterpolator()).withEndAction {
            dismissing = false
            window?.setWindowAnimations(0)
            dismiss()
        }.start()
    }

    private var dismissing = false

    /**
     * While the slide runs, this returns early; the animation's end action clears the flag and
     * performs the real dismissal.
     */
    override fun dismiss() {
        if (dismissing) {
            return
        }
        super.dismiss()
        enqueuePop()
        removeLifecycleObserver()
    }

    private var downY = 0f
    private var downX = 0f
    private var touchOutside = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                downX = ev.rawX
                touchOutside = !isTouchInside(ev.rawX, ev.rawY)
            }
            MotionEvent.ACTION_UP -> {
                // Upward swipe check: down at y=800 and up at y=500 is 300 px, which is at least
                // 270 at density 3, so the dialog closes without the slide.
                if (downY - ev.rawY >= swipeDismissDistance.value) {
                    dismiss()
                    return true
                }
                // Only a tap that moved within `touchSlop` on both axes, and both started and
                // ended outside the hit area, triggers the animated close.
                if (abs(ev.rawX - downX) <= touchSlop.value && abs(ev.rawY - downY) <= touchSlop.value) {
                    if (touchOutside && !isTouchInside(ev.rawX, ev.rawY)) {
                        touchOutside = false
                        animateDismiss()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Resets the gesture so a later UP cannot act on a stale DOWN.
                downY = 0f
                downX = 0f
                touchOutside = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val hitRect = Rect()
    private val location = IntArray(2)

    // The hit area spans from the header image down to the bottom of the nav button.
    private fun isTouchInside(x: Float, y: Float): Boolean {
        // Before inflation, every point counts as inside, so no outside-tap dismissal can happen.
        if (!this::binding.isInitialized) {
            return true
        }
        binding.headerImg.getLocationOnScreen(location)
        // The rect starts as the header image's screen bounds, and its bottom then extends to the
        // nav button's bottom; `animateDismiss` reuses it.
        hitRect.set(location[0], location[1], location[0] + binding.headerImg.width, location[1] + binding.headerImg.height)
        binding.navBtn.getLocationOnScreen(location)
        hitRect.bottom = max(hitRect.bottom, location[1] + binding.navBtn.height)
        return hitRect.contains(x.toInt(), y.toInt())
    }

    private fun removeLifecycleObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guards the `userBase` reads below; dismissing here also avoids inflating the binding.
        if (!this::fateMeeting.isInitialized || fateMeeting.userBase == null) {
            dismiss()
            return
        }

        val userBase = fateMeeting.userBase
        window?.setGravity(Gravity.TOP)
        window?.setWindowAnimations(R.style.TopDialogAnimation)
        binding = DialogFateMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside taps are handled manually in `dispatchTouchEvent` rather than by the framework.
        setCanceledOnTouchOutside(false)

        val bgUrl = "https://cdn.example/effect/fate_dialog_bg.svga"
        println("startPlay:$bgUrl")
        // The SVGA background skips Glide's memory cache, is tagged with its URL, and logs
        // playback start through `SvgaPlayCallback`.
        Glide.with(activity).`as`(SVGAResource::class.java)
            .load(bgUrl)
            .set(SVGAExtensions.SVGA_TAG, bgUrl)
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    binding.bgSvagImageView, callback = SvgaPlayCallback(bgUrl)
                )
            )

        Glide.with(activity).load(userBase.headImgUrl ?: "")
            .placeholder(com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1)
            .placeholder(com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1)
            .into(binding.avatar)

        binding.title.text = userBase.nickName ?: ""
        // Gender 1 shows the male icon; any other value shows the female icon.
        if (userBase.gender == 1) {
            binding.baseInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(com.zy.pelsatec.general.business.R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
        } else {
            binding.baseInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(com.zy.pelsatec.general.business.R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
        }
        if (userBase.age > 0) {
            binding.baseInfo.append(userBase.age.toString())
        }
        if (!userBase.city.isNullOrBlank()) {
            appendSeparator()
            binding.baseInfo.append(userBase.city)
        }
        if (!userBase.distance.isNullOrBlank()) {
            appendSeparator()
            binding.baseInfo.append(userBase.distance)
        }
        // The fallback text is used when the declaration is null or empty.
        binding.content.text = fateMeeting.userBase.declaration?.ifEmpty { "你们距离很近哦~" } ?: "你们距离很近哦~"

        binding.rightText.setClickListener {
            // Both action buttons pass the user id as a string to `VoiceChatManager`, then close
            // the dialog, which also finishes the pop.
            VoiceChatManager.onRightAction(userBase.userId.toString())
            dismiss()
        }

        binding.positiveBtn.setClickListener {
            VoiceChatManager.onPositiveAction(userBase.userId.toString())
            dismiss()
        }

        binding.navBtn.setClickListener {
            dismiss()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When the host is destroyed, the pop is removed from the queue instead of finished.
            PopManager.getInstance()?.removePop(getPopName())
            removeLifecycleObserver()
        }
    }

    override fun getActivityContext(): Context {
        return context
    }

    override fun isBlocking(): Boolean {
        // Blocks the queue only while visible.
        return isShowing
    }

    override fun show() {
        // Undoes any translation left by an interrupted slide, and restores the window animation
        // that `animateDismiss` cleared.
        if (this::binding.isInitialized) {
            binding.root.animate().cancel()
            binding.root.translationY = 0f
            window?.setWindowAnimations(R.style.TopDialogAnimation)
        }
        super.show()
    }

    override fun dismiss2() {
        // Dismisses only when showing, so a queue call on a hidden dialog does not reach
        // `finishPop`.
        if (isShowing) {
            dismiss()
        }
    }

    override var priority = 2

    override fun compareTo(other: IPop): Int {
        // The arguments are reversed, so a higher priority sorts first: `this` at 2 against
        // `other` at 1 gives `compareValues(1, 2)`, which is negative.
        return compareValues(other.priority, priority)
    }

    companion object
}
