/* Stand-in for drake StateLayout (com.drake.statelayout), which the registry does not serve: only the members this app calls. */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout that shows either its own children (the content) or one loading, empty or error
 * view. The state views are the app's layouts named statelayout_loading, statelayout_empty and
 * statelayout_error (looked up by name; the app sets no other), an empty frame where one is
 * missing. The onError/onEmpty blocks run with the state view each time it is shown.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var current: Status = Status.CONTENT
    private val stateViews = HashMap<Status, View>()
    private var onErrorBlock: (View.(Any?) -> Unit)? = null
    private var onEmptyBlock: (View.(Any?) -> Unit)? = null
    private var onLoadingBlock: (View.(Any?) -> Unit)? = null

    /** The state shown now. */
    val status: Status
        @JvmName("currentStatus") get() = current

    fun getStatus(): Status = current

    fun onError(block: View.(Any?) -> Unit): StateLayout {
        onErrorBlock = block
        return this
    }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout {
        onEmptyBlock = block
        return this
    }

    fun onLoading(block: View.(Any?) -> Unit): StateLayout {
        onLoadingBlock = block
        return this
    }

    /** Runs [block] when the state view shown now (loading, empty or error) is clicked. */
    fun onClick(block: View.() -> Unit): StateLayout {
        stateViews[current]?.setOnClickListener { it.block() }
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val runShow = Runnable {
            current = status
            val stateView = if (status == Status.CONTENT) null else stateView(status)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val isStateView = stateViews.containsValue(child)
                child.visibility = when {
                    stateView == null -> if (isStateView) View.GONE else View.VISIBLE
                    child === stateView -> View.VISIBLE
                    else -> View.GONE
                }
            }
            if (stateView != null) {
                when (status) {
                    Status.ERROR -> onErrorBlock?.invoke(stateView, tag)
                    Status.EMPTY -> onEmptyBlock?.invoke(stateView, tag)
                    Status.LOADING -> onLoadingBlock?.invoke(stateView, tag)
                    else -> {}
                }
            }
        }
        if (Thread.currentThread() === context.mainLooper.thread) runShow.run() else post(runShow)
    }

    private fun stateView(status: Status): View = stateViews.getOrPut(status) {
        val name = when (status) {
            Status.LOADING -> "statelayout_loading"
            Status.EMPTY -> "statelayout_empty"
            else -> "statelayout_error"
        }
        val id = resources.getIdentifier(name, "layout", context.packageName)
        val view = if (id != 0) LayoutInflater.from(context).inflate(id, this, false) else FrameLayout(context)
        addView(view)
        view
    }
}
