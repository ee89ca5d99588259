/*
 * A frame layout that takes part in vertical nested scrolls from a descendant while the list with
 * id recyclerView can still scroll toward its top, and otherwise falls back to FrameLayout's
 * default.
 */
package com.tencent.qcloud.tim.uikit.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.R

class FixConflictLayout : FrameLayout {
    private var recyclerView:RecyclerView?=null
    constructor(context: Context?): super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        if (recyclerView==null){
            // The list is looked up on the first nested scroll and then kept for later scrolls.
            recyclerView=findViewById(R.id.recyclerView)
        }
        // Keep vertical nested scrolls while the list can still scroll up
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL && recyclerView!!.canScrollVertically(-1)) {
            return true
        }
        // A scroll on both axes together, or a list already at its top, falls through to the
        // default here.
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }
}
