/*
 * Seat avatar view that inflates one of three layouts picked by the seatStyle attribute, then
 * shows the avatar, a frame image, a speaking wave, a mute icon, a seat tag and a value counter.
 * setSeatTag and setSeatGender each store one value, and the tag is redrawn only once both are
 * known. The wave has two modes: with waveUrl empty it drives WaveView, otherwise each start
 * signal shows svgaWave for 1500 ms through waveHandler. reset clears cached URLs and ids so a
 * reused seat reloads everything. simpleMode and seatStyle 1 suppress the tag and value views.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.ktx.prepareImageView
import com.zentetec.trtc.talk.room.ktx.setVisible
import com.zentetec.trtc.talk.room.ktx.setVisibleIf

import com.zy.gamlib.base.ktx.loadUrl
import com.zy.gamlib.base.ktx.releaseImage
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setImageResourceId

import app.view.SvgaImageTarget
import com.bumptech.glide.signature.ObjectKey
import com.dallenix.glide.SVGAResource

class AvatarLiveCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Each lazy lookup runs on first access and throws if the layout inflated in init has no view
     * with that id.
     */
    val avatarView: ImageView by lazy {
        findViewById<ImageView>(R.id.civ_avatar)!!
    }
    val waveView: WaveView by lazy {
        findViewById<WaveView>(R.id.waveView)!!
    }
    val ivMute: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_manager_mute)!!
    }
    val tvCharm: TextView by lazy {
        findViewById<TextView>(R.id.userGiftValue)!!
    }
    val tvCountDown: TextView by lazy {
        findViewById<TextView>(R.id.tv_count_down)!!
    }
    val svgaFrame: ImageView by lazy {
        findViewById<ImageView>(R.id.svga_frame)!!
    }

    val svgaWave: ImageView by lazy {
        findViewById<ImageView>(R.id.svga_frame_wave)!!
    }
    val indexText: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.indexText)!!
    }

    val seatTag by lazy { findViewById<AppCompatTextView>(R.id.seatTag)!! }
    val charmValueContainer by lazy { findViewById<View>(R.id.charmValueContainer)!! }


    //  默认为空座
    var defaultSeatRes: Int = R.mipmap.zentetec_common_default_seat_empty
        set(value) {
            // An unchanged resource is skipped; a new one replaces the avatar image at once, even
            // if a URL avatar is showing.
            if (field == value) return
            field = value
            avatarView.setImageResourceId(value)
        }

    var simpleMode = false
        set(value) {
            field = value
            // Setting true hides the value, countdown, index and tag views; setting false does not
            // show them again.
            if (value) hideSimpleViews()
        }

    companion object

    private var isInfoBound = false

    //  seat
    private var seatIndex = -1

    private var seatGender: Int = -1

    /**
     * Pixel sizes are computed once per instance; dp3 holds 3.5 dp and is used only as a corner
     * radius.
     */
    val dp5 = ConvertUtils.dp2px(5f)
    val dp4 = ConvertUtils.dp2px(4f)
    val dp2 = ConvertUtils.dp2px(2f)
    val dp3 = ConvertUtils.dp2px(3.5f)
    val dp14 = ConvertUtils.dp2px(14f)
    val dp10 = ConvertUtils.dp2px(10f)

    var seatStyle = 0

    val handler0: Handler = Handler(Looper.getMainLooper())

    private val waveHandler: Handler = Handler(Looper.getMainLooper())

    var selectedImageRes: Drawable? = null
        set(value) {
            field = value
            // Shows the drawable at once, so it must only be set after the layout is inflated.
            avatarView.setImageDrawable(value)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
        seatStyle = typedArray.getInt(R.styleable.AvatarView_seatStyle, 0)
        // seatStyle 1 and 2 select alternative layouts, and any other value selects the default
        // one; the layout must be inflated before selectedImageRes is set, because its setter
        // reaches avatarView.
        when (seatStyle) {
            1 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.view_room_live_avatar_center_view_small_simply, this, true)
            }

            2 -> LayoutInflater.from(context).inflate(
                R.layout.view_room_live_avatar_center_view_paipai, this, true
            )

            else -> LayoutInflater.from(context).inflate(
                R.layout.view_room_live_avatar_center_view, this, true
            )
        }

        selectedImageRes = typedArray.getDrawable(R.styleable.AvatarView_image)

        typedArray.recycle()
    }

    var avatarUrl = ""
    fun loadAvatar(url: String) {
        // Repeating the same URL does nothing; reset clears avatarUrl so the same URL loads again
        // after a reset.
        if (avatarUrl == url) return
        avatarUrl = url
        // The default seat image is shown first, so the previous avatar does not stay visible
        // while the new URL loads.
        avatarView.setImageResource(defaultSeatRes)
        avatarView.loadUrl(url)
    }

    var frameId = 0

    private var frameUrl = ""
    fun loadSvgaFrame(url: String) {
        // An empty URL only hides the frame and leaves frameUrl unchanged.
        if (url.isEmpty()) {
            svgaFrame.setVisibleIf(false)
            return
        }

        svgaFrame.setVisibleIf(true)

        loadInto(url, svgaFrame)
    }

    fun updateSvgaFrame(url: String) {
        // Loads when nothing is cached or the URL changed; calling twice with "a.svga" loads once,
        // while a blank URL keeps frameUrl blank and hides the frame on every call.
        if (frameUrl.isBlank() || frameUrl != url) {
            loadSvgaFrame(url)
            frameUrl = url
        }
    }

    fun loadInto(s1: String, view: ImageView) {
        // The old image is released first; any URL containing "svga" is decoded by Glide as an
        // SVGA resource at its original size, keyed by the URL, and other URLs go through loadUrl.
        view.releaseImage()
        if (s1.contains("svga")) {
            Glide.with(this)
                .`as`(SVGAResource::class.java)
                .load(s1)
                .signature(ObjectKey(s1))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(false)
                .into(SvgaImageTarget(view, null, true))
        } else {
            view.loadUrl(s1)
        }
    }

    /**
     * Only read in SVGA wave mode: true from a start signal until the 1500 ms timeout or stopWave.
     */
    private var waveActive = false

    fun setWaveState(z: Boolean) {
        updateWaveState(z)
    }

    private var lastWaveUrl = ""
    fun updateWaveImage(url: String) {
        // An empty URL clears waveUrl, which switches updateWaveState back to the WaveView mode.
        if (lastWaveUrl == url) return

        lastWaveUrl = url

        if (url.isNotEmpty()) loadWave(url)
        else {
            waveUrl = ""
            svgaWave.releaseImage()
            svgaWave.setVisibleIf(false)
        }
    }

    fun hideSimpleViews() {
        tvCharm.setGone()
        charmValueContainer.setGone()
        tvCountDown.setGone()
        indexText.setGone()
        seatTag.setGone()
    }

    var waveID = 0

    var waveUrl = ""

    /**
     * Setting waveUrl switches to SVGA mode; the image loads hidden and appears only on
     * updateWaveState(true).
     */
    fun loadWave(s: String) {
        waveUrl = s
        loadInto(s, svgaWave)
        svgaWave.setVisibleIf(false)
    }

    private var countDownTimer: CountDownTimer? = null
    fun cancelCountDown() {
        tvCountDown.setVisibleIf(false)
        // Cancels a running timer, and only hides the text when no timer exists.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * Returns the seat to its empty state; clearing avatarUrl, frameUrl, waveUrl and lastWaveUrl
     * lets the next load calls with the same URLs reload. seatGender is kept, so the next
     * setSeatTag redraws the tag with the previous gender.
     */
    fun reset() {
        isInfoBound = false
        avatarView.setImageResourceId(defaultSeatRes)
        indexText.text = ""
        hideSeatTag()


        svgaFrame.prepareImageView()
        svgaFrame.setVisibleIf(false)


        hideLiveTag()


        svgaWave.prepareImageView()
        // Removes any pending hide callback from an earlier start signal.
        stopWave()

        charmValueContainer.setVisibleIf(false)

        avatarUrl = ""
        waveUrl = ""
        lastWaveUrl = ""
        waveID = 0
        frameId = 0


        seatIndex = -1
        frameUrl = ""
    }

    fun updateSeatTag(seatIndex: Int, seatGender: Int) {
        Log.infoTagged("getRoomMeta", "visible")
        //  1-7号麦按性别显示蓝色或粉色，其余为黄色
        when (seatStyle) {
            1 -> {
                seatTag.setGone()
            }

            2 -> {
                seatTag.setGone()
            }

            else -> {
                seatTag.setVisible()
                layoutSeatTag(dp14, dp14, dp2)

                seatTag.text = "${seatIndex}"

                seatTag.textSize = 8f
                when (seatIndex) {
                    in 1..7 -> {
                        if (seatGender == 1) seatTag.setBackgroundResource(R.drawable.zentetec_shape_talk_room_seat_tag_blue)
                        else seatTag.setBackgroundResource(R.drawable.zentetec_shape_talk_room_seat_tag_pink)
                    }

                    else -> seatTag.setBackgroundResource(R.drawable.zentetec_shape_talk_room_seat_tag_yellow)
                }
            }
        }


    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the timer and pending wave callbacks so none of them touches the view after it is
        // detached.
        cancelCountDown()
        stopWave()
    }


    fun hideSeatTag() {
        seatTag.setGone()
    }

    fun showHostTag() {
        // Style 2 gets a 20×10 dp tag with a 10 dp end margin; other styles get 28×14 dp with 4
        // dp; both use a 3.5 dp rounded pink background.
        if (simpleMode || seatStyle == 1) return

        when (seatStyle) {
            2 -> {
                seatTag.setVisibleIf(true)
                layoutSeatTag(dp10 * 2, dp10, dp10)
                val drawable = GradientDrawable()
                drawable.cornerRadius = dp3.toFloat()
                //  粉色
                drawable.setColor(Color.parseColor("#EF5CFF"))
                seatTag.background = drawable
                seatTag.text = "主持"
                seatTag.textSize = 10f
            }

            else -> {
                seatTag.setVisibleIf(true)
                layoutSeatTag(dp14 * 2, dp14, dp4)
                val drawable = GradientDrawable()
                drawable.cornerRadius = dp3.toFloat()
                //  粉色
                drawable.setColor(Color.parseColor("#EF5CFF"))
                seatTag.background = drawable
                seatTag.text = "主持"
                seatTag.textSize = 10f
            }
        }

    }

    fun showOwnerTag() {
        // Uses the same sizes as showHostTag but with the owner drawable; the text is 8 sp in
        // style 2 and 10 sp elsewhere.
        if (simpleMode || seatStyle == 1) return
        when (seatStyle) {
            2 -> {
                seatTag.setVisibleIf(true)
                layoutSeatTag(dp10 * 2, dp10, dp10)
                seatTag.setBackgroundResource(R.drawable.zentetec_shape_talk_room_seat_tag_owner_pink)
                seatTag.text = "房主"
                seatTag.textSize = 8f
            }

            else -> {
                seatTag.setVisibleIf(true)
                layoutSeatTag(dp14 * 2, dp14, dp4)
                seatTag.setBackgroundResource(R.drawable.zentetec_shape_talk_room_seat_tag_owner_pink)
                seatTag.text = "房主"
                seatTag.textSize = 10f
            }
        }

    }

    fun hideLiveTag() {
        // The tag is looked up on every call, so a layout without liveTag is skipped without an
        // error.
        findViewById<TextView>(R.id.liveTag)?.setGone()
    }

    fun showLiveTag() {
        if (simpleMode) return
        findViewById<TextView>(R.id.liveTag)?.setVisible()
    }

    fun isBindInfo() = isInfoBound

    fun setBindInfo(b: Boolean) {
        isInfoBound = b
    }

    fun layoutSeatTag(width: Int, height: Int, margin: Int) {
        if (seatStyle == 1) return
        // The cast requires seatTag's parent to be a LinearLayoutCompat; style 1 returns before
        // it.
        val layoutParams = seatTag.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.marginEnd = margin

        seatTag.layoutParams = layoutParams

        seatTag.setPadding(0, 0, 0, 0)
    }

    fun setTitleColor(color: Int) {
        indexText.setTextColor(color)
    }

    fun setTitle(string: String) {
        if (simpleMode) return
        indexText.text = string
    }

    fun showLockedAvatar() {
        avatarView.setImageResource(R.mipmap.zentetec_common_default_seat_lock)
    }


    fun showLockedSeat(color: Int) {
        avatarView.setImageResource(R.mipmap.zentetec_common_default_seat_lock_copy)
        // The tint stays on avatarView for later images, since this class never resets
        // imageTintList.
        avatarView.imageTintList = ColorStateList.valueOf(color)
    }

    fun updateWaveState(b: Boolean) {
        Logger.logWarning("waveInternal", "waveInternal isStart:${b} , waveUrl:${waveUrl}")

        // With no waveUrl the flag goes straight to WaveView. Otherwise WaveView stays hidden, and
        // false leaves svgaWave to its timeout. For example, starts at 0 ms and 1000 ms: the
        // second call cancels the first hide, so the image hides at 2500 ms.
        if (waveUrl.isEmpty()) {
            waveView.setWaveStart(b)
        } else {
            waveView.setVisibleIf(false)
            waveView.setWaveStart(false)

            if (b) {
                svgaWave.setVisibleIf(true)

                waveActive = true

                waveHandler.removeCallbacksAndMessages(null)
                waveHandler.postDelayed({
                    waveActive = false
                    svgaWave.setVisibleIf(false)
                }, 1500)


            }
        }
    }

    fun isWaveActive(): Boolean {
        // Reports the state of whichever wave mode is active.
        return if (waveUrl.isNotEmpty()) waveActive
        else waveView.isWaveStarted()
    }

    fun stopWave() {
        // Clears both modes, whichever one is in use.
        waveHandler.removeCallbacksAndMessages(null)

        waveActive = false
        svgaWave.setVisibleIf(false)
        waveView.stopWaves()
    }


    fun setWaveColor(color: Int) {
        waveView.setWaveColor(color)
    }

    // UI update methods
    fun setSeatGender(gender: Int) {
        if (simpleMode) return
        seatGender = gender

        Log.infoTagged("getRoomMeta", "setSeatGender gender:$gender, seatIndex:$seatIndex")

        // Both values must be set before the tag is drawn, so the two setters can be called in
        // either order.
        if (seatGender != -1 && seatIndex != -1) {
            updateSeatTag(seatIndex, seatGender)
        }
    }

    fun setSeatTag(index: Int) {
        if (simpleMode) return
        seatIndex = index

        if (seatGender != -1 && seatIndex != -1) {
            updateSeatTag(seatIndex, seatGender)
        }
    }

    fun setMuteStatus(enable: Int) {
        // Only 1 and 0 are handled; any other value leaves the icon as it is.
        when (enable) {
            1 -> {
                ivMute.setVisibleIf(true)
                ivMute.setImageResource(R.mipmap.zentetec_view_room_zentetec_ic_mxunta_ic_disable)
            }

            0 -> ivMute.setVisibleIf(false)
        }
    }

    fun setCharm(charm: Int) {
        if (simpleMode) return
        tvCharm.text = charm.toString()
    }

    fun setIndex(i: Int) {
        if (simpleMode) return
        // 0 shows a fixed waiting label; any other value is numbered, so 5 gives "5号麦".
        if (i == 0) {
            indexText.text = "等待上麦"
        } else {
            indexText.text = "${i}号麦"
        }
    }

    fun setPartyValue(value: Int) {
        // In simple mode or style 1 the value views are hidden instead of updated.
        if (simpleMode || seatStyle == 1) {
            setPartyValueVisible(false)
            return
        }
        charmValueContainer.setVisible()
        tvCharm.setVisible()
        tvCharm.text = "$value"
    }

    fun setPartyValueVisible(visible: Boolean) {
        if (simpleMode || seatStyle == 1) {
            tvCharm.setVisibleIf(false)
            charmValueContainer.setVisibleIf(false)
            return
        }
        tvCharm.setVisibleIf(visible)
        charmValueContainer.visibility = if (visible) VISIBLE else GONE
    }
}
