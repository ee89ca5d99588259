/*
 * Implements a combo gift button that counts repeated taps or a held press, restyles itself by
 * combo tier, and batches the counted taps into periodic send callbacks. setGiftModel starts a
 * session: it seeds the count, then starts a ten-second circular countdown and a 1.4-second Timer
 * loop. Each tap or long-press repeat goes through clickEvent, which raises clickCounts and the
 * pending sendCount, restarts the countdown and reports the running total. The Timer thread drains
 * sendCount under a lock on the view and reports it through onComboSend. When the countdown runs
 * out or the view is detached, any remaining count is flushed, onComboFinish fires and removeLoop
 * tears the session down.
 */
package com.tencent.qcloud.tuikit.tuigift.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tuikit.tuigift.R
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.widgets.BaseCountDownCircleProgressView
import com.zy.pelsatec.widgets.CountDownCircleProgressView
import java.util.Timer
import java.util.TimerTask

/**
 * The view inflates its own layout into itself during construction and acts as the click and
 * long-click listener for btnView.
 */
class ComboClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {
    private val TAG = ComboClickView::class.java.simpleName

    private var comboNumberTv: RadiusTextView? = null
    private var countdownProgress: CountDownCircleProgressView? = null
    private var btnView: LinearLayout? = null
    private var clickIv: ImageView? = null
    private var countdownTv: TextView? = null
    private var tvDes: RadiusTextView? = null
    private var arrowheadView: ArrowheadClickView? = null
    private var animator: AnimatorSet? = null
    private var giftModel: TUIGiftModel? = null
    private var timer: Timer? = null
    /**
     * Set once a session ends so the Timer task skips sending; setGiftModel clears it for the next
     * session.
     */
    private var isStop = false

    private var likeClickCallback: OnComboClickListener? = null

    //连击数
    private var clickCounts = 1

    //点击状态
    private var viewState = State.NORMAL
    /**
     * Taps counted but not yet reported through onComboSend. clickEvent increments it on the main
     * thread and the Timer task drains it on its own thread, both under a lock on this view; it
     * returns to 0 after each report.
     */
    private var sendCount = 0

    /**
     * 礼物类型，0，普通礼物，7，带彩蛋的礼物
     */
    private var giftType = 0
    /**
     * Bound to the main looper so the long-press repeat runs clickEvent on the UI thread;
     * removeLoop clears every message on it.
     */
    private val longClickHandler =
        Handler(Looper.getMainLooper())

    /**
     * One combo step, shared by a tap and by each long-press repeat. The running fade is cancelled
     * before setComboText, so the number is made visible and opaque again after the fade's end
     * callback has hidden it. The callback receives clickCounts, the running total, while
     * sendCount holds only the part not yet sent.
     */
    private fun clickEvent() {
        if (animator != null) {
            animator!!.cancel()
        }
        vibrator()
        clickCounts++
        synchronized(this) { sendCount++ }
        val number = clickCounts
        setComboText(number)
        setClickButtonState()
        starCountdown()
        if (likeClickCallback != null) {
            likeClickCallback!!.onComboCount(giftModel, clickCounts)
        }
        if (arrowheadView != null) {
            // The arrowhead view gets the tier index computed after the increment, so going from
            // 10 to 11 already uses the next tier.
            arrowheadView!!.addFavor(getIndex(getMode()))
        }
    }

    /**
     * Repeats clickEvent every 150 ms after a long press by re-posting itself, until the touch
     * listener, onTouchEvent or removeLoop removes it.
     */
    private val longClickRunnable: Runnable = object : Runnable {
        override fun run() {
            clickEvent()
            longClickHandler.postDelayed(this, 150)
        }
    }

    fun getGiftModel(): TUIGiftModel? {
        return giftModel
    }

    fun setLikeClickCallback(likeClickCallback: OnComboClickListener?) {
        this.likeClickCallback = likeClickCallback
    }

    fun removeLikeClickCallback() {
        likeClickCallback = null
    }


    /**
     * CLICK and LONG_CLICK are set by the listeners, COUNTDOWN by the last three ticks, and NORMAL
     * on finger release and on resets; setClickButtonState reads it to choose the icon.
     */
    enum class State {
        CLICK, LONG_CLICK, COUNTDOWN, NORMAL
    }

    /**
     * These four drawable arrays, shadow_colors, progress_array and number_array are all indexed
     * by getIndex, from 0 to 5; indexes 3 to 5 are reached only when getMode returns 7.
     */
    private val resIds_click = intArrayOf(
        R.drawable.showlive_ic_combo_click1,
        R.drawable.showlive_ic_combo_click2,
        R.drawable.showlive_ic_combo_click3,
        R.drawable.showlive_ic_eggs_combo_click1,
        R.drawable.showlive_ic_eggs_combo_click2,
        R.drawable.showlive_ic_eggs_combo_click3
    )
    private val resIds = intArrayOf(
        R.drawable.showlive_ic_combo1,
        R.drawable.showlive_ic_combo2,
        R.drawable.showlive_ic_combo3,
        R.drawable.showlive_ic_eggs_combo1,
        R.drawable.showlive_ic_eggs_combo2,
        R.drawable.showlive_ic_eggs_combo3
    )
    private val resIds_long_click = intArrayOf(
        R.drawable.showlive_ic_combo_long_click1,
        R.drawable.showlive_ic_combo_long_click2,
        R.drawable.showlive_ic_combo_long_click3,
        R.drawable.showlive_ic_eggs_combo_long_click1,
        R.drawable.showlive_ic_eggs_combo_long_click2,
        R.drawable.showlive_ic_eggs_combo_long_click3
    )
    private val resIds_time = intArrayOf(
        R.drawable.showlive_ic_combo_time1,
        R.drawable.showlive_ic_combo_time2,
        R.drawable.showlive_ic_combo_time3,
        R.drawable.showlive_ic_eggs_combo_time1,
        R.drawable.showlive_ic_eggs_combo_time2,
        R.drawable.showlive_ic_eggs_combo_time3
    )
    private val shadow_colors = intArrayOf(
        Color.parseColor("#F4931E"),
        Color.parseColor("#E32B4F"),
        Color.parseColor("#CE2B26"),
        Color.parseColor("#7F4EEB"),
        Color.parseColor("#E97D18"),
        Color.parseColor("#E849AC")
    )

    //每组：未完成进度的颜色，已完成进度的颜色
    private val progress_array = arrayOf(
        intArrayOf(Color.parseColor("#F3C220"), Color.parseColor("#595C4E00")),
        intArrayOf(Color.parseColor("#FF6C9F"), Color.parseColor("#5961003F")),
        intArrayOf(Color.parseColor("#F5696D"), Color.parseColor("#5961003F")),
        intArrayOf(Color.parseColor("#9463EF"), Color.parseColor("#59675894")),
        intArrayOf(Color.parseColor("#F18548"), Color.parseColor("#5987573C")),
        intArrayOf(Color.parseColor("#F45DB4"), Color.parseColor("#59873F68"))
    )


    //每组：数字渐变的起始颜色，结束颜色
    private val number_array = arrayOf(
        intArrayOf(Color.parseColor("#FFDA53"), Color.parseColor("#F99E1D")),
        intArrayOf(Color.parseColor("#FF6EA8"), Color.parseColor("#F72877")),
        intArrayOf(Color.parseColor("#F4705A"), Color.parseColor("#DE241E")),
        intArrayOf(Color.parseColor("#96BEFF"), Color.parseColor("#8E55FF")),
        intArrayOf(Color.parseColor("#FFC66A"), Color.parseColor("#FC7C34")),
        intArrayOf(Color.parseColor("#FFAF92"), Color.parseColor("#FF53B1"))
    )

    init {
        init(context)
    }


    /**
     * Maps a mode and clickCounts to a style index, with tier limits at 10 and 20. Mode 0 falls
     * out of the when into the lower block and gets 0 to 2, mode 7 returns 3 to 5 directly, and
     * any other mode gets 0. Example: mode 7 with clickCounts 15 fails the first check, passes 15
     * <= 20 and gets 4; mode 0 with 25 gets 2.
     */
    private fun getIndex(i: Int): Int {
        when (i) {
            7 -> {
                //彩蛋
                if (clickCounts <= 10) {
                    return 3
                } else if (clickCounts <= 20) {
                    return 4
                } else {
                    return 5
                }
            }

            0 -> {
            }

            else -> return 0

        }
        //普通
        if (clickCounts <= 10) {
            return 0
        } else if (clickCounts <= 20) {
            return 1
        } else {
            return 2
        }
    }

    /**
     * Runs from the constructor before any gift is set, so the first styling uses giftType 0 and
     * clickCounts 1, which is index 0.
     */
    private fun init(context: Context) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.showlive_live_gift_combo2, this, true)
        countdownTv = inflate.findViewById<TextView>(R.id.countdownTv)
        tvDes = inflate.findViewById<RadiusTextView>(R.id.tvDes)
        clickIv = inflate.findViewById<ImageView>(R.id.clickIv)
        btnView= inflate.findViewById<LinearLayout>(R.id.btnView)
        comboNumberTv = inflate.findViewById<RadiusTextView>(R.id.comboNumberTv)
        countdownProgress = inflate.findViewById<CountDownCircleProgressView>(R.id.countdownProgress)
        arrowheadView = inflate.findViewById<ArrowheadClickView>(R.id.arrowheadView)
        val typeface = Typeface.createFromAsset(context.assets, "fonts/din_bold.otf")
        comboNumberTv?.setTypeface(typeface)
        initView(getIndex(getMode()))
        btnView?.setOnClickListener(this)
        btnView?.setOnLongClickListener(this)
        // Returns false so btnView still runs its own click and long-click handling; this listener
        // only stops the long-press repeat when the finger lifts or the gesture is cancelled.
        btnView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) // 判断手指是抬起操作
                {
                    longClickHandler.removeCallbacks(longClickRunnable)
                    // 当手指抬起时重置状态
                    viewState = State.NORMAL
                }
                return false
            }
        })
    }


    /**
     * Full styling reset for a tier: unlike updateView, it also puts back the plain click icon and
     * hides the countdown text.
     */
    private fun initView(position: Int) {
        comboNumberTv?.setShadowLayer(3f, 1.5f, 1.0f, shadow_colors[position])
        countdownTv?.setShadowLayer(3f, 1.5f, 1.0f, shadow_colors[position])
        btnView?.setBackgroundResource(resIds[position])
        clickIv?.setImageResource(resIds_click[position])
        countdownProgress?.setUnfinishedStrokeColor(progress_array[position][0])
        countdownProgress?.finishedStrokeColor = progress_array[position][1]
        comboNumberTv?.setStartColor(number_array[position][0])
        comboNumberTv?.setEndColor(number_array[position][1])

        tvDes?.setVisibility(INVISIBLE)
        countdownTv?.setVisibility(GONE)
    }

    override fun onClick(v: View) {
        viewState = State.CLICK
        clickEvent()
    }

    /**
     * The CLICK/LONG_CLICK branch and the fallback branch both restyle for the current tier and
     * show the long-click icon; COUNTDOWN keeps the colors and only shows the seconds text with
     * the timer icon.
     */
    private fun setClickButtonState() {
        when (viewState) {
            State.CLICK, State.LONG_CLICK -> {
                countdownTv?.visibility = GONE
                updateView(getIndex(getMode()))
                clickIv?.setImageResource(resIds_long_click[getIndex(getMode())])
            }

            State.COUNTDOWN -> {
                countdownTv?.visibility = VISIBLE
                clickIv?.setImageResource(resIds_time[getIndex(getMode())])
            }

            else -> {
                countdownTv?.visibility = GONE
                updateView(getIndex(getMode()))
                clickIv?.setImageResource(resIds_long_click[getIndex(getMode())])
            }
        }
    }

    private fun setComboText(number: Int) {
        comboNumberTv?.setText(number.toString())
        comboNumberTv?.visibility = VISIBLE
        comboNumberTv?.setAlpha(1f)
    }

    /**
     * 10秒后view消失，并且comboNumberTv，countdownProgress恢复初始状态
     */
    private fun starCountdown() {
        // Called with a ten-second duration and a new listener at the start of each session and on
        // every combo step.
        countdownProgress?.start(
            10 * 1000L, object : BaseCountDownCircleProgressView.CountDownListener {
                // Order matters here: the pending count is flushed and onComboFinish fires while
                // giftModel is still set, because removeLoop sets it to null afterwards.
                override fun onFinish() {
                    visibility = GONE
                    setComboText(1)
                    initView(0)
                    if (sendCount > 0) {
                        if (likeClickCallback != null) {
                            likeClickCallback!!.onComboSend(giftModel, sendCount)
                            sendCount = 0
                        }
                    }
                    if (likeClickCallback != null) {
                        likeClickCallback!!.onComboFinish(giftModel)
                    }
                    clickCounts = 0
                    removeLoop()
                    isStop = true
                }

                override fun onTick(elapsedMillis: Long) {
                    // The view reports elapsed time; the logic below works on the time left.
                    val millisUntilFinished = 10 * 1000L - elapsedMillis
                    // Whole seconds left before the countdown finishes. Example:
                    // with 8500 ms left, 8500 / 1000 = 8.
                    val time = (millisUntilFinished / 1000).toInt()
                    // Only the last three seconds before expiry land here. This branch
                    // switches the button to the countdown image and shows the seconds left.
                    if (time <= 3) {
                        viewState = State.COUNTDOWN
                        countdownTv?.setText(time.toString())
                        setClickButtonState()
                    } else if (getMode() == 7 && time <= 6) {
                        countdownTv?.visibility = GONE
                        if (giftModel != null && giftModel!!.scene == 2) {
                            tvDes?.setBackgroundColor(Color.parseColor("#33000000"))
                        } else {
                            tvDes?.setBackgroundColor(Color.parseColor("#00000000"))
                        }
                        tvDes?.setVisibility(VISIBLE)
                        // Skipped when comboTriggerCount is 0, so the label keeps whatever text it
                        // already had.
                        if (!(giftModel != null && giftModel!!.comboTriggerCount == 0)) {
                            tvDes?.setText(giftModel?.comboTriggerCount.toString() + "连击看彩蛋")
                        }
                        clickIv?.setImageResource(R.drawable.tuigift_ic_eggs)
                    }
                    // From 7 seconds left onward, the combo number is faded out while it is
                    // visible and no fade is already running.
                    if (time <= 7 && comboNumberTv != null && comboNumberTv!!.visibility == VISIBLE && animator?.isRunning != true) {
                        // Passing the current animator lets startAlphaAnimation cancel it before
                        // replacing it.
                        startAlphaAnimation(comboNumberTv!!, animator)
                    }
                }
            })
    }

    /**
     * 每1.4秒轮询一次，发送累计的礼物数
     */
    private fun startLoop() {
        // Cancels any earlier Timer, so a repeated call replaces the loop instead of adding a
        // second one. Each run reschedules itself by calling startLoop, which gives a new one-shot
        // Timer every 1.4 s instead of a fixed-rate schedule.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            // Runs on the Timer's background thread, so onComboSend is called off the main thread
            // from here.
            override fun run() {
                if (isStop) {
                    return
                }
                if (likeClickCallback != null) {
                    // Reading and zeroing happen in one locked block on the view, the same lock
                    // clickEvent uses, so a tap that lands between the read and the reset is not
                    // lost.
                    val count = synchronized(this@ComboClickView) {
                        val pending = sendCount
                        sendCount = 0
                        pending
                    }
                    if (count != 0) {
                        likeClickCallback!!.onComboSend(giftModel, count)
                    }
                }
                startLoop()
            }
        }, 1400L)
    }

    /**
     * Restyles the colors and background for a tier but leaves the click icon and the countdown
     * text to the caller.
     */
    private fun updateView(position: Int) {
        comboNumberTv?.setShadowLayer(3f, 1.5f, 1.0f, shadow_colors[position])
        countdownTv?.setShadowLayer(3f, 1.5f, 1.0f, shadow_colors[position])
        btnView?.setBackgroundResource(resIds[position])
        countdownProgress?.setUnfinishedStrokeColor(progress_array[position][0])
        countdownProgress?.finishedStrokeColor = progress_array[position][1]
        comboNumberTv?.setStartColor(number_array[position][0])
        comboNumberTv?.setEndColor(number_array[position][1])
        tvDes?.setVisibility(INVISIBLE)
    }

    /**
     * A 100 ms pulse for each combo step, including every 150 ms long-press repeat.
     */
    private fun vibrator() {
        val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(100)
    }

    /**
     * Runs the same teardown as onFinish, so pending taps are still reported when the view leaves
     * the window in the middle of a session.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibility = GONE
        setComboText(1)
        if (sendCount > 0) {
            if (likeClickCallback != null) {
                likeClickCallback!!.onComboSend(giftModel, sendCount)
                sendCount = 0
            }
        }
        if (likeClickCallback != null) {
            likeClickCallback!!.onComboFinish(giftModel)
        }
        clickCounts = 0
        removeLoop()
        isStop = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Only starts the repeat: the first clickEvent runs on the next pass of the main looper, and
     * viewState LONG_CLICK decides how each repeat is styled.
     */
    override fun onLongClick(v: View): Boolean {
        viewState = State.LONG_CLICK
        longClickHandler.post(longClickRunnable)
        return false
    }

    fun release() {
    }

    /**
     * Covers a finger release on the container itself; releases on btnView are handled by its
     * touch listener.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            longClickHandler.removeCallbacks(longClickRunnable)
            viewState = State.NORMAL
        }
        return super.onTouchEvent(event)
    }

    /**
     * Starts a session. giftType is set first because setClickButtonState and starCountdown read
     * getMode. A giftFunction containing the character 7 anywhere, for example "17", selects mode
     * 7. The count is seeded from giftNumber, so the first tap reports giftNumber + 1, while
     * sendCount starts at 0 so the seed itself is never sent.
     */
    fun setGiftModel(giftModel: TUIGiftModel) {
        this.giftModel = giftModel
        if (!StringUtils.isEmpty(giftModel.giftFunction)) {
            val type = giftModel.giftFunction
            giftType = if (type.contains("7")) {
                7
            } else {
                0
            }
        } else {
            giftType = 0
        }
        setComboText(giftModel.giftNumber)
        clickCounts = giftModel.giftNumber
        viewState = State.NORMAL
        sendCount = 0
        isStop = false
        if (animator != null) {
            animator!!.cancel()
        }
        setClickButtonState()
        starCountdown()
        startLoop()
    }

    /**
     * Stops every timed source (the Timer, the fade, the long-press repeat and the countdown),
     * then drops the gift and restyles at index 0. Any callback that needs giftModel has to run
     * before this.
     */
    fun removeLoop() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
        longClickHandler.removeCallbacks(longClickRunnable)
        longClickHandler.removeCallbacksAndMessages(null)
        if (countdownProgress != null) {
            countdownProgress!!.cancel()
        }
        giftModel = null
        viewState = State.NORMAL
        initView(0)
    }

    /**
     * Listeners are removed before cancel so the old set's end callback does not hide the view
     * while it is being replaced. The new set is stored in animator so clickEvent and removeLoop
     * can cancel it.
     */
    fun startAlphaAnimation(view: View, runningSet: AnimatorSet?) {
        if (runningSet != null) {
            runningSet.removeAllListeners()
            runningSet.cancel()
        }
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val animP = AnimatorSet()
        animP.setDuration(500)
        animP.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hiding the number when the fade ends keeps it out of the layout until
                // setComboText shows it again.
                view.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animP.setInterpolator(LinearInterpolator())
        animP.playTogether(alpha)
        animator = animP
        animP.start()
    }

    /**
     * Reduces giftType to 0 or 7, the two modes that getIndex styles.
     */
    private fun getMode(): Int {
        if (giftType != 7) {
            return 0
        } else {
            return 7
        }
    }
}
