package floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.pelsatec.general.business.floatwindow.FloatingMagnetView
import com.zy.pelsatec.ui.live.floatwindow.EnFloatingView

/**
 * Floating window of a minimised show-live room (EnFloatingView): built by RoomFloatWindow, it
 * follows the user from activity to activity, except the activities given as tags.
 */
object RoomManager2 : Application.ActivityLifecycleCallbacks {

    private var layoutId: Int = 0
    private var layoutParams: FrameLayout.LayoutParams? = null
    private var dragEnabled = true
    private var snapToEdge = true
    private val excludedActivities: MutableList<Any?> = mutableListOf()
    private var onMoveStart: ((View) -> Unit)? = null
    private var onMoveEnd: ((View) -> Unit)? = null
    private var floatingView: EnFloatingView? = null
    private var registered = false

    /** The room the window plays; null when no window is shown. */
    var roomInfo: RoomInfo? = null
        private set

    fun setLayoutId(layoutId: Int): RoomManager2 = apply { this.layoutId = layoutId }

    fun setLayoutParams(layoutParams: FrameLayout.LayoutParams): RoomManager2 =
        apply { this.layoutParams = layoutParams }

    fun setDragEnabled(dragEnabled: Boolean): RoomManager2 = apply { this.dragEnabled = dragEnabled }

    fun setSnapToEdge(snapToEdge: Boolean): RoomManager2 = apply { this.snapToEdge = snapToEdge }

    /** Activity classes the window is not shown on. */
    fun setTags(tags: List<*>?): RoomManager2 = apply {
        excludedActivities.clear()
        if (tags != null) excludedActivities.addAll(tags)
    }

    fun setRoomInfo(roomInfo: RoomInfo): RoomManager2 = apply { this.roomInfo = roomInfo }

    /** Called when the user starts and ends dragging the window. */
    fun setDragListeners(onMoveStart: ((View) -> Unit)?, onMoveEnd: ((View) -> Unit)?): RoomManager2 = apply {
        this.onMoveStart = onMoveStart
        this.onMoveEnd = onMoveEnd
    }

    /** Builds the window for the room set by setRoomInfo and shows it on [activity]. */
    fun show(activity: Activity) {
        val room = roomInfo ?: return
        floatingView?.let { removeView(it); it.close() }
        val view = EnFloatingView(activity.applicationContext, layoutId)
        layoutParams?.let { view.layoutParams = it }
        view.setMagnetEnabled(dragEnabled)
        view.setAutoMoveToEdge(snapToEdge)
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onMoveStart?.invoke(v)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onMoveEnd?.invoke(v)
            }
            false
        }
        view.setData(room)
        floatingView = view
        attach(activity)
        if (!registered) {
            BaseApplication.application.registerActivityLifecycleCallbacks(this)
            registered = true
        }
    }

    /** The window being shown, or null. */
    fun getView(): FloatingMagnetView? = floatingView

    /** Closes the window (the stream stops) and forgets the room. */
    fun remove() {
        floatingView?.let {
            removeView(it)
            it.close()
        }
        floatingView = null
        roomInfo = null
        if (registered) {
            BaseApplication.application.unregisterActivityLifecycleCallbacks(this)
            registered = false
        }
    }

    /** Closes the window wherever it is shown. */
    fun hide() = remove()

    /** Closes the window; [activity] is the one the user goes on with (e.g. back into the room). */
    fun dismiss(activity: Activity) {
        floatingView?.let { if (it.parent === contentOf(activity)) removeView(it) }
        remove()
    }

    private fun contentOf(activity: Activity): FrameLayout? =
        activity.window?.decorView?.findViewById(android.R.id.content)

    private fun attach(activity: Activity) {
        val view = floatingView ?: return
        if (excludedActivities.contains(activity.javaClass)) return
        val parent = contentOf(activity) ?: return
        if (view.parent === parent) return
        removeView(view)
        parent.addView(view)
    }

    private fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun onActivityStarted(activity: Activity) = attach(activity)

    override fun onActivityStopped(activity: Activity) {
        val view = floatingView ?: return
        if (view.parent === contentOf(activity)) removeView(view)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) = attach(activity)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
