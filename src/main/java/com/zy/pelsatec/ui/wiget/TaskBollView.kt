/*
 * Shows a floating task ball that the user can drag vertically, and a fragment must hand it over
 * through attachFragment before anything loads. attachFragment registers lifecycle callbacks and
 * queries TaskBollViewModel, and QueryCallback passes the result to showTaskBall. showTaskBall
 * inflates the item layout once, loads the icon and starts a text rotation that repeats every 3
 * seconds on a main-thread Handler. Touches are split into vertical drags, which ViewDragHelper
 * handles, and taps, which either close the ball or run its jump. Closing goes through
 * SessionTracker, whose stored key keeps later loads hidden.
 */
package com.zy.pelsatec.ui.wiget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.getViewLifecycleOwnerOrNull
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.business.TaskBollData
import com.zy.pelsatec.business.TaskBollViewModel
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.general.business.databinding.TaskBollItemBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.clearImage as resetImage
import com.zy.gamlib.base.utils.SvgaUtils
import kotlin.math.abs
import voice.bridge.VoiceChatManager

/**
 * 任务球
 */
class TaskBollView : FrameLayout, ViewModelStoreOwner {

    /**
     * Secondary constructor bodies run after all property initializers, so dragCallback is already
     * assigned here even though it is declared further down.
     */
    constructor(context: Context) : super(context) {
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback)
    }

    private lateinit var fragment: Fragment
    private lateinit var binding: TaskBollItemBinding
    private var textSwitcher: TextSwitcher? = null
    private var switchIndex = 0
    private var taskBollData: TaskBollData? = null
    private var draggableView: View? = null
    private var touchDownY = 0f
    private var dspList = ArrayList<String>()
    private var handler = Handler(Looper.getMainLooper())
    /**
     * The reference is kept in a field so that the same function object is added to and removed
     * from SessionTracker's set; a fresh ::hideTaskBall would not match on removal.
     */
    private val closeListener = ::hideTaskBall

    /**
     * The fragment is a lateinit property, so the first access before attachFragment throws
     * instead of creating the ViewModel.
     */
    private val viewModel: TaskBollViewModel by lazy {
        // 取得或建立 ViewModel
        ViewModelProvider(fragment)[TaskBollViewModel::class.java]
    }

    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    // 拖拽控制类
    private val dragCallback = object : ViewDragHelper.Callback() {
        // 捕获哪个子View可以拖动
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == draggableView
        }

        // 限制水平方向移动
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Returning the child's current left keeps it in its column whatever dx is.
            return child.left // 禁止横向移动
        }

        // 限制垂直方向移动
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps the ball inside the padded area. For example, with height 800, child height
            // 100 and zero padding, a requested top of 750 becomes 700 and -20 becomes 0.
            val minTop = paddingTop
            val maxTop = height - child.height - paddingBottom
            return top.coerceIn(minTop, maxTop)
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)

            // The drop position is copied into the margins so that the next layout pass, which
            // requestLayout triggers, keeps the ball where it was released instead of moving it
            // back. The cast expects FrameLayout params.
            val params = releasedChild.layoutParams as LayoutParams
            params.leftMargin = releasedChild.left
            params.topMargin = releasedChild.top
            releasedChild.layoutParams = params
            releasedChild.requestLayout()
        }
    }

    private lateinit var dragHelper: ViewDragHelper

    /**
     * Keeps invalidating while ViewDragHelper reports that a settle animation still has steps to
     * run.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * Only the first fragment is kept; later calls are ignored. Resume reloads the ball, pause and
     * destroy drop pending text rotations, and destroy also removes the close listener. The direct
     * loadTaskBall call covers the current state.
     */
    fun attachFragment(lifecycleOwner: Fragment) {
        if (!this::fragment.isInitialized) {
            this.fragment = lifecycleOwner
            SessionTracker.addListener(closeListener)
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    loadTaskBall()
                }

                override fun onPause(owner: LifecycleOwner) {
                    handler.removeCallbacksAndMessages(null)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    SessionTracker.removeListener(closeListener)
                    handler.removeCallbacksAndMessages(null)
                }
            })
            loadTaskBall()
        }
    }

    /**
     * The session is checked again on success because the ball may have been closed while the
     * query was running. A response with null data hides the view.
     */
    private class QueryCallback(owner: LifecycleOwner, val view: TaskBollView) :
        ToastResponseObserver<TaskBollData>(owner) {
        override fun onSuccessful(response: GamResponse<TaskBollData>) {
            super.onSuccessful(response)
            if (SessionTracker.isSessionValid()) {
                view.hideTaskBall()
                return
            }
            val data = response.data
            if (data == null) {
                view.setGone()
            } else {
                view.setVisible()
                view.showTaskBall(data)
            }
        }
    }

    /**
     * No query is sent when the session key matches or the fragment currently has no view
     * lifecycle owner.
     */
    private fun loadTaskBall() {
        if (SessionTracker.isSessionValid()) {
            hideTaskBall()
            return
        }

        val viewLifecycleOwner = fragment.getViewLifecycleOwnerOrNull() ?: return

        viewModel.queryTaskBoll(QueryCallback(viewLifecycleOwner, this))
    }

    /**
     * A null response or a null taskBall hides the view. The binding is inflated only on the first
     * non-empty data and attached to this layout at the END gravity.
     */
    fun showTaskBall(data: TaskBollData?) {
        data ?: run {
            setGone()
            return
        }
        val taskBall = data.taskBall ?: run {
            setGone()
            return
        }
        if (!this::binding.isInitialized) {
            binding = TaskBollItemBinding.inflate(
                LayoutInflater.from(BaseApplication.appContext),
                this,
                true
            )
            // 修改 layoutParams，使其位于父布局右侧
            binding.root.layoutParams = (binding.root.layoutParams as LayoutParams).apply {
                gravity = Gravity.END
            }
            binding.textSwitcher.apply {
                setInAnimation(this@TaskBollView.context, R.anim.slide_in)
                setOutAnimation(this@TaskBollView.context, R.anim.slide_out)
                setBackgroundResource(R.mipmap.zentetec_icon_task_boll_btn)
                setFactory { createTextView() }
                textSwitcher = this
            }
            // The first child becomes the drag target; it is the inflated root only when no other
            // child was added earlier.
            if (childCount > 0) {
                draggableView = getChildAt(0)
            }
        }
        val imageView = binding.imageView
        taskBollData = data

        binding.title.text = taskBall.rewardName

        val iconUrl = taskBall.iconUrl
        // URLs containing "svga" go to the SVGA loader; any other URL clears the previous image
        // and then loads through Glide.
        if (iconUrl.isNotEmpty() && iconUrl.contains("svga")) {
            SvgaUtils.loadSvgaWithFragment(fragment, iconUrl, imageView)
        } else {
            imageView.resetImage()
            GlideKtxUtils.loadIcon(fragment, iconUrl, imageView, 0)
        }
        // Pending rotations are cancelled before rotateText starts a new chain, so only one chain
        // posts callbacks at a time.
        dspList.clear()
        dspList.addAll(taskBall.dspList)
        handler.removeCallbacksAndMessages(null)
        rotateText()
    }

    /**
     * Stores the session key; every listener, including this view's hideTaskBall, then runs.
     */
    fun closeTaskBall() {
        SessionTracker.notifyListeners()
    }

    fun hideTaskBall() {
        handler.removeCallbacksAndMessages(null)
        setGone()
    }

    // 在布局加载完成后获取 child View
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            draggableView = getChildAt(0)
        }
    }

    /**
     * On ACTION_DOWN the y position is recorded, and the event is intercepted only when it lands
     * on the draggable view. Every later action is passed to ViewDragHelper.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val draggable = draggableView ?: return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
                // 判断是否点击到了 bindingView
                return isTouchInside(draggable, ev)
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * A tap is an ACTION_UP within 10 px vertically of the down point. For example, down at 200
     * and up at 207 is a tap, while up at 215 counts as a drag. A tap on the close button closes
     * the ball; any other tap runs the jump.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (draggableView == null) {
            return super.onTouchEvent(event)
        }
        dragHelper.processTouchEvent(event)
        // 判断是否为点击事件（排除拖动）
        val isClick =
            event.action == MotionEvent.ACTION_UP && abs(event.y - touchDownY) < 10
        if (isClick) {
            if (this::binding.isInitialized) {
                // 执行点击事件
                if (isTouchInside(binding.closeButton, event)) {
                    closeTaskBall()
                } else {
                    performJump()
                }
            } else {
                performJump()
            }
        }
        // The event is consumed while a drag is in progress.
        return dragHelper.viewDragState != ViewDragHelper.STATE_IDLE || super.onTouchEvent(event)
    }

    /**
     * 判断触摸点是否在指定的视图范围内。
     *
     * @param view 需要判断的视图。
     * @param event 触摸事件。
     * @return 如果触摸点在视图范围内，则返回 true；否则返回 false。
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        // Raw coordinates and getLocationOnScreen are both in screen space, so views at any depth
        // can be tested; the edges count as inside.
        val x = event.rawX
        val y = event.rawY

        val location = IntArray(2).apply { view.getLocationOnScreen(this) }
        val viewLeft = location[0]
        val viewTop = location[1]
        val viewRight = viewLeft + view.width
        val viewBottom = viewTop + view.height

        return x in viewLeft.toFloat()..viewRight.toFloat() && y in viewTop.toFloat()..viewBottom.toFloat()
    }

    /**
     * Stops when the view is detached or has no switcher. During a drag it retries after 3000 ms
     * without advancing. Because of the pre-increment, a list of 3 shows index 1, then 2, then 0.
     * A single item is shown once and no further callback is posted.
     */
    private fun rotateText() {
        if (!isAttachedToWindow || this.textSwitcher == null) return
        if (dragHelper.viewDragState != ViewDragHelper.STATE_IDLE) {
            handler.postDelayed({ rotateText() }, 3000)
            return
        }
        if (dspList.isEmpty()) return
        val index = ++switchIndex
        val text = dspList[index % dspList.size]
        textSwitcher?.setText(text)

        if (dspList.size <= 1) return

        handler.postDelayed({ rotateText() }, 3000)
    }

    /**
     * Does nothing until data has been shown; a null extra is passed as an empty string.
     */
    private fun performJump() {
        val taskBollData = taskBollData ?: return
        val taskBall = taskBollData.taskBall
        VoiceChatManager.jump(
            taskBall.jumpType,
            taskBall.taskId,
            taskBall.jumpUrl,
            taskBall.extra ?: ""
        )
    }

    /**
     * Builds the views that the TextSwitcher factory swaps between: white 10sp text centred with 1
     * dp of bottom padding.
     */
    private fun createTextView(): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            setPadding(0, 0, 0, 1.dpToPx())
            gravity = Gravity.CENTER
            textSize = 10f
            setTextColor(Color.WHITE)
        }
    }
}
