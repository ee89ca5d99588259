/*
 * Shows incoming gifts as a vertical stack of at most two animated rows, each keyed by gift id,
 * receiver id, sender id and image URL. Gifts from addMyselfGift and addGift go into two queues,
 * with myGiftList always served before giftList. A gift whose key already has a row is merged into
 * that row by adding to its count, and the row's timestamp is refreshed. When attached, a Timer
 * ticks every second and removes rows whose timestamp is at least 4000 ms old, posting the removal
 * to the UI thread, and each removal pulls the next queued gift. Detaching calls release, which
 * clears both queues and all rows and cancels the timer.
 */
package com.tencent.qcloud.tim.uikit.modules.family

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tuicore.util.TUIImageLoader
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.zy.gamlib.widgets.RadiusTextView

import java.util.Timer
import java.util.TimerTask

/**
 * Rows are children of this vertical layout, and per-row state lives in view tags: the row's own
 * tag is its key, giftIv holds a creation or refresh timestamp under R.id.family_bullet_view,
 * mtv_giftNum holds the count, and giftBgTv holds giftDiamond.
 */
class FamilyGiftBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Pending gifts from addGift, consulted only after myGiftList is empty.
     */
    private val giftList = mutableListOf<FamilyGiftModel>()
    /**
     * Pending gifts from addMyselfGift, which getTopGift and show always pick first.
     */
    private val myGiftList = mutableListOf<FamilyGiftModel>()
    /**
     * One shared instance, so at most one number pop animation runs at a time across all rows.
     */
    private lateinit var giftNumberAnim: NumberAnim
    private lateinit var inAnim: TranslateAnimation
    private lateinit var outAnim: TranslateAnimation
    /**
     * Created in onAttachedToWindow and cancelled and cleared in release.
     */
    private var timer: Timer? = null
    /**
     * Counts rows added by showGift minus rows removed by removeGiftView, and is reset to 0 by
     * release; show compares it with 2.
     */
    private var childViewCount = 0
    private var currentModel: FamilyGiftModel? = null
    /**
     * While true, addGift and addMyselfGift drop the gift without queueing it; the timer keeps
     * expiring rows.
     */
    private var isPaused = false // 暂停标志

    inner class NumberAnim {
        private var lastAnimator: Animator? = null
        fun showAnimator(view: View) {
            // The previous set is stripped of listeners before being stopped, so a new pop on any
            // row stops the one still running.
            if (lastAnimator != null) {
                val anim = lastAnimator
                anim!!.removeAllListeners()
                anim.cancel()
                anim.end()
            }
            // Each pop shrinks from 1.3x to normal size while fading in from half alpha over 200
            // ms.
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f)
            val scalY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f)
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scalY, alpha)
            animatorSet.setDuration(200L)
            animatorSet.start()
            lastAnimator = animatorSet
        }
    }

    init {
        init(context)
    }

    fun init(context: Context) {
        orientation = VERTICAL
        initAnim(context)
    }

    /**
     * The slide animations are loaded once and shared by every row, so all rows use the same
     * inAnim instance.
     */
    private fun initAnim(context: Context) {
        giftNumberAnim = NumberAnim()
        inAnim = AnimationUtils.loadAnimation(context, com.tencent.liteav.showlive.R.anim.gift_in) as TranslateAnimation
        outAnim = AnimationUtils.loadAnimation(context, com.tencent.liteav.showlive.R.anim.gift_out) as TranslateAnimation
    }

    /**
     * Maps a count to three colors used as start, center and end of a row's background gradient;
     * for example 45 falls in the second band (31 to 60) and 150 in the last one (above 99).
     */
    private fun getBackColor(number: Int): IntArray {
        val color = IntArray(3)
        when {
            number <= 30 -> {
                color[0] = Color.parseColor("#A6000000")
                color[1] = Color.parseColor("#1A000000")
                color[2] = Color.parseColor("#00000000")
            }
            number <= 60 -> {
                color[0] = Color.parseColor("#A61C91FF")
                color[1] = Color.parseColor("#1A1C91FF")
                color[2] = Color.parseColor("#001C91FF")
            }
            number <= 99 -> {
                color[0] = Color.parseColor("#A62A00FF")
                color[1] = Color.parseColor("#1A2A00FF")
                color[2] = Color.parseColor("#002A00FF")
            }
            else -> {
                color[0] = Color.parseColor("#A6FF29A2")
                color[1] = Color.parseColor("#1AFF29A2")
                color[2] = Color.parseColor("#00FF29A2")
            }
        }
        return color
    }

    /**
     * Returns the count stored in the tag of mtv_giftNum in the row whose key matches the model,
     * or 0 when there is no such row; a row showing 5 and a new gift of 3 therefore gives giftNum
     * 8.
     */
    private fun getNumber(model: FamilyGiftModel): Int {
        for (i in 0 until childCount) {
            // The key is rebuilt the same way as in getNewGiftView, with a null extInfo turning
            // both user ids into empty strings.
            val viewTag = getChildAt(i).tag.toString()
            val toUserId = model.extInfo?.toUserId ?: ""
            val userId = model.extInfo?.userId ?: ""
            if (viewTag == "${model.giftId}_${toUserId}_${userId}_${model.imageUrl}") {
                return getChildAt(i).findViewById<TextView>(R.id.mtv_giftNum)!!.tag as Int
            }
        }
        return 0
    }

    /**
     * Builds a detached row for the model; the caller adds it to the layout and starts its
     * slide-in.
     */
    private fun getNewGiftView(model: FamilyGiftModel): View {
        val giftView = LayoutInflater.from(context)
            .inflate(R.layout.layout_family_gift_bullet, null)
        val toUserId = model.extInfo?.toUserId ?: ""
        val userId = model.extInfo?.userId ?: ""
        giftView.tag = "${model.giftId}_${toUserId}_${userId}_${model.imageUrl}"

        giftView.findViewById<ImageView>(R.id.giftIv)!!.apply {
            // This timestamp drives both the 4000 ms expiry in clearTiming and the choice of which
            // row to evict in showGift.
            setTag(R.id.family_bullet_view, System.currentTimeMillis())//保存最开始创建view界面时的时间戳
            TUIImageLoader.loadImage(context, this, model.imageUrl)
            Glide.with(this@FamilyGiftBulletView).load(model.imageUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(this)
        }
        giftView.findViewById<TextView>(R.id.mtv_giftNum)!!.apply {
            setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
            // The raw count is stored here even when the text shows groupDiamond, so later merges
            // add counts rather than diamonds.
            tag = model.giftNum
            bindGiftNumberText(this, model, model.giftNum)
        }
        giftView.findViewById<ImageView>(R.id.sendGiftUserIconIv)!!.apply {
            // With isHideMyself set, the sender's avatar and name are replaced by a fixed icon and
            // label.
            if (model.isHideMyself) {
                tag = R.drawable.zentetec_ic_mystery
                setImageResource(R.drawable.zentetec_ic_mystery)
            } else {
                tag = model.extInfo?.headImgUrl
                TUIImageLoader.loadImage(context, this, model.extInfo?.headImgUrl)
            }
        }
        giftView.findViewById<TextView>(R.id.sendGiftUserNameTv)!!.apply {
            if (model.isHideMyself) {
                tag = "神秘人"
                text = "神秘人"
            } else {
                tag = model.extInfo?.nickName
                text = model.extInfo?.nickName
            }
        }
        giftView.findViewById<TextView>(R.id.sendGiftNameTv)!!.apply {
            // isToHideMyself hides only the receiver's name in the gift line.
            if (model.isToHideMyself) {
                tag = model.giftName
                text = "送神秘人 ${model.giftName}"
            } else {
                tag = model.giftName
                text = "送${model.extInfo?.toUserNickName} ${model.giftName}"
            }
        }
        giftView.findViewById<RadiusTextView>(R.id.giftBgTv)!!.apply {
            // Background colors follow the count through getBackColor and are recomputed on every
            // merge in showGift.
            setStartColor(getBackColor(model.giftNum)[0])
            setCenterColor(getBackColor(model.giftNum)[1])
            setEndColor(getBackColor(model.giftNum)[2])
            setCenterPosition(0.7f)
            tag = model.giftDiamond
        }
        giftView.findViewById<RadiusTextView>(R.id.tvTag)!!.apply {
            if (!TextUtils.isEmpty(model.extLabel)) {
                visibility = VISIBLE
                text = model.extLabel
                tag = model.extLabel
            }
        }
        // Tagged with the whole model only when imageUrl is non-empty; otherwise the layout's tag
        // stays as inflated.
        giftView.findViewById<LinearLayout>(R.id.giftBgLayout)!!.apply {
            if (!TextUtils.isEmpty(model.imageUrl)) {
                tag = model
            }
        }
        giftView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Margins in LayoutParams are in pixels, so this spacing does not scale with screen
            // density.
            topMargin = 10
        }
        return giftView
    }

    /**
     * Writes the "X n " count text; when isCriticalDamage is set the shown number is groupDiamond
     * and baseNumber is ignored.
     */
    private fun bindGiftNumberText(target: TextView, model: FamilyGiftModel, baseNumber: Int) {
        val displayNumber = if (model.isCriticalDamage) {
            model.groupDiamond
        } else {
            baseNumber
        }
        target.text = TextSpanUtils.setSpan("X $displayNumber ", "X ", "#FFFFFF", 15)
    }

    /**
     * Drops a model from both queues once it is on screen; matching relies on the lists' contains
     * and remove, so it depends on the model's equality.
     */
    private fun remove(model: FamilyGiftModel?) {
        if (model == null) {
            return
        }
        Log.d(
            TAG,
            "remove: toUserId=${model.extInfo?.toUserId},name=${model.extInfo?.toUserNickName}, ${
                myGiftList.contains(
                    model
                )
            }"
        )
        if (myGiftList.contains(model)) {
            myGiftList.remove(model)
        }
        if (giftList.contains(model)) {
            giftList.remove(model)
        }
        Log.d(TAG, "remove: ${myGiftList.size}")
    }


    /**
     * 通过自定义timer 实现对 gifView 的定时移除*/
    private fun clearTiming() {
        // A new Timer is made on every attach; release cancels it on detach.
        timer = Timer()
        // Starts at once and then runs every 1000 ms on the Timer's thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val currentTime = System.currentTimeMillis()
                for (i in 0 until childCount) {
                    val view = getChildAt(i) ?: continue
                    val imageView = view.findViewById<ImageView>(R.id.giftIv)!!
                    // A row with no timestamp counts as 0, so it is treated as expired on the
                    // first tick.
                    val timestamp = (imageView.getTag(R.id.family_bullet_view) as? Long) ?: 0L
                    // For a row created at t and merged at t+3000, the gap is measured from
                    // t+3000, so it expires at the first tick at or after t+7000.
                    if (currentTime - timestamp >= 4000) {
                        removeGiftView(view)
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * myGiftList is checked before giftList, matching the order in show.
     */
    private fun getTopGift(): FamilyGiftModel? {
        if (myGiftList.isNotEmpty()) {
            return myGiftList[0]
        } else if (giftList.isNotEmpty()) {
            return giftList[0]
        }
        return null
    }

    /**
     * Queues a gift from the local user, or merges it into an existing row with the same key
     * without queueing it.
     */
    fun addMyselfGift(model: FamilyGiftModel) {
        if (isPaused) return // 检查暂停标志
        val toUserId = model.extInfo?.toUserId
        val toUserNickName = model.extInfo?.toUserNickName
        Log.d(TAG, "addMyselfGift: toUserId=$toUserId,name=$toUserNickName")
        if (hasGiftView(model)) {
            Log.d(TAG, "addMyselfGift: hasGiftView")
            // The on-screen count is folded into the model before showing, so the row displays the
            // running total.
            model.giftNum += getNumber(model)
            showGift(model)
            return
        }
        if (myGiftList.isNotEmpty()) {
            val maxD = myGiftList.indexOfFirst { it.giftDiamond <= it.giftDiamond }
            val insertIndex = if (maxD != -1) maxD else 0 // 未找到位置时插入到开头
            Log.d(TAG, "addMyselfGift: insertIndex=$insertIndex")
            myGiftList.add(
                insertIndex,
                model
            ) // 将model插入到计算得到的索引位置
        } else {
            myGiftList.add(model) // 如果列表为空，直接将model添加到列表中
        }
        // Shows the new gift only while fewer than two rows are counted; otherwise it waits until
        // removeGiftView pulls it.
        show() // 显示礼物
    }

    /**
     * True when a row with the model's key is already in the layout.
     */
    private fun hasGiftView(model: FamilyGiftModel): Boolean {
        for (i in 0 until childCount) {
            val viewTag = getChildAt(i).tag.toString()
            val toUserId = model.extInfo?.toUserId ?: ""
            val userId = model.extInfo?.userId ?: ""
            if (viewTag == "${model.giftId}_${toUserId}_${userId}_${model.imageUrl}") {
                return true
            }
        }
        return false
    }

    /**
     * Called for an expired or evicted row, it either removes that row or keeps it when the next
     * queued gift merges into an existing row.
     */
    private fun removeGiftView(view: View) {
        // Posted so that view changes run on the UI thread, including calls that start from the
        // Timer's thread.
        post {
            currentModel = null
            // With both queues empty, the row simply goes away.
            if (getTopGift() == null) {
                removeView(view)
                childViewCount--
                return@post
            }
            val topModel = getTopGift()
            if (topModel != null) {
                // If the next gift has no row yet, the old row is removed and showGift adds a new
                // one in its place.
                if (!hasGiftView(topModel)) {
                    removeView(view)
                    childViewCount--
                } else {
                    // If the next gift's key already has a row, the old row stays and the next
                    // gift's count is merged into the matching row.
                    topModel.giftNum += getNumber(topModel)
                }
                showGift(topModel)
            }
        }
    }

    fun destroy() {

    }

    /**
     * Takes the head of myGiftList, or else giftList, only when fewer than two rows are counted.
     */
    private fun show() {
        if (childViewCount < 2) {
            if (myGiftList.isNotEmpty()) {
                showGift(myGiftList[0])
            } else if (giftList.isNotEmpty()) {
                showGift(giftList[0])
            }
        }
    }

    // 暂停添加礼物
    fun pause() {
        isPaused = true
    }

    // 恢复添加礼物
    fun resume() {
        isPaused = false
    }

    private fun hasHighPriority(model: FamilyGiftModel): Boolean {
        if (childCount != 2) {
            return false
        }
        val showView1 = getChildAt(0)
        val showView2 = getChildAt(1)
        val tag1 = showView1.findViewById<View>(R.id.giftBgLayout)!!.tag as String
        val diamond1 = showView1.findViewById<View>(R.id.giftBgTv)!!.tag as Int
        val timestamp1 = showView1.findViewById<View>(R.id.giftIv)!!
            .getTag(R.id.family_bullet_view) as Long
        val tag2 = showView2.findViewById<View>(R.id.giftBgLayout)!!.tag as String
        val diamond2 = showView2.findViewById<View>(R.id.giftBgTv)!!.tag as Int
        val timestamp2 = showView2.findViewById<View>(R.id.giftIv)!!
            .getTag(R.id.family_bullet_view) as Long
        return if (!TextUtils.isEmpty(tag1) && !TextUtils.isEmpty(tag2)) {
            false
        } else {
            if (diamond1 < diamond2) {
                removeView(showView1)
            } else if (diamond1 > diamond2) {
                removeView(showView2)
            } else { //如果两个互动礼物钻石一样，可以替换掉先出现的view
                if (timestamp1 > timestamp2) {
                    removeView(showView2)
                } else {
                    removeView(showView1)
                }
            }
            showGift(model)
            return true
        }
    }

    /**
     * Puts the model on screen: it merges into a row with the same key, or else adds a new row,
     * first evicting one when two are already shown, then removes the model from both queues.
     */
    private fun showGift(model: FamilyGiftModel) {
        visibility = VISIBLE // 设置为可见状态
        currentModel = model
        // 生成礼物视图的唯一标识
        val toUserId = model.extInfo?.toUserId ?: ""
        val userId = model.extInfo?.userId ?: ""
        // Same key format as getNewGiftView, so findViewWithTag finds the row built for this gift,
        // receiver and sender.
        val giftTag = "${model.giftId}_${toUserId}_${userId}_${model.imageUrl}"
        val viewWithTag = findViewWithTag<View>(giftTag)
        val toUserNickName = model.extInfo?.toUserNickName
        Log.d(TAG, "showGift: toUserId=$toUserId,name=$toUserNickName,  $viewWithTag")
        Log.d(TAG, "showGift:${myGiftList.size},myGiftList=$myGiftList")
        if (viewWithTag == null) {
            // The older of the two rows, by timestamp, is evicted; the removal is posted, so the
            // new row is briefly a third child.
            if (childCount >= 2) {
                val showView1 = getChildAt(0)
                val imageView1 = showView1.findViewById<ImageView>(R.id.giftIv)!!
                val timestamp1 = (imageView1.getTag(R.id.family_bullet_view) as? Long) ?: 0L
                val showView2 = getChildAt(1)
                val imageView2 = showView2.findViewById<ImageView>(R.id.giftIv)!!
                val timestamp2 = (imageView2.getTag(R.id.family_bullet_view) as? Long) ?: 0L
                // Equal timestamps evict the first child.
                if (timestamp1 > timestamp2) {
                    removeGiftView(showView2)
                } else {
                    removeGiftView(showView1)
                }
            }
            // The new row goes to the bottom of the layout.
            val giftView = getNewGiftView(model)
            addView(giftView)
            childViewCount++
            giftView.startAnimation(inAnim)
            val mtvGiftNum = giftView.findViewById<TextView>(R.id.mtv_giftNum)!!
            // Because inAnim is shared, each new row replaces the listener, and the number pop
            // plays on the latest new row when the slide-in ends.
            inAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    giftNumberAnim.showAnimator(mtvGiftNum)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else {
            // Merging into an existing row restarts its 4000 ms expiry and updates its count,
            // colors and pop.
            val giftIvUpdateTest =
                viewWithTag.findViewById<ImageView>(R.id.giftIv)!!
            giftIvUpdateTest.setTag(R.id.family_bullet_view, System.currentTimeMillis())
            val mtvGiftNum = viewWithTag.findViewById<TextView>(R.id.mtv_giftNum)!!
            mtvGiftNum.setShadowLayer(3f, 3f, 2f, Color.parseColor("#4D000000"))
            val giftCount = model.giftNum
            bindGiftNumberText(mtvGiftNum, model, giftCount)
            // The count tag is updated so that the next getNumber call adds to this total.
            mtvGiftNum.tag = giftCount
            val giftBgTvUpdata =
                viewWithTag.findViewById<RadiusTextView>(R.id.giftBgTv)!!
            giftBgTvUpdata.apply {
                setStartColor(getBackColor(giftCount)[0])
                setCenterColor(getBackColor(giftCount)[1])
                setEndColor(getBackColor(giftCount)[2])
                setCenterPosition(0.7f)
            }
            giftNumberAnim.showAnimator(mtvGiftNum)
        }
        // The model leaves its queue only after it is on screen.
        remove(model)
    }

    /**
     * Same path as addMyselfGift, except that queued gifts go to giftList and are served after
     * myGiftList.
     */
    fun addGift(model: FamilyGiftModel) {
        if (isPaused) return // 检查暂停标志
        if (hasGiftView(model)) {
            model.giftNum += getNumber(model)
            showGift(model)
            return
        }
        if (giftList.isNotEmpty()) {
            val maxD = giftList.indexOfFirst {
                it.giftDiamond <= it.giftDiamond
            }
            giftList.add(if (maxD != -1) maxD else 0, model)
        } else {
            giftList.add(model)
        }
        show()
    }

    /**
     * Resets the view to empty and hidden and stops expiry; onAttachedToWindow starts a new timer.
     */
    fun release() {
        giftList.clear()
        myGiftList.clear()
        removeAllViews()
        childViewCount = 0
        visibility = GONE
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Detaching clears all pending and shown gifts, so nothing carries over to the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Starts row expiry each time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearTiming()
    }

    companion object {
        private val TAG: String = FamilyGiftBulletView::class.java.simpleName
    }
}
