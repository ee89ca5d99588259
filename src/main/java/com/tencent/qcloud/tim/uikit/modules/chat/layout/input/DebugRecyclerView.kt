/*
 * A RecyclerView subclass that can only be created with an AttributeSet, as when inflated from
 * XML. Its touch and visibility overrides only pass through to RecyclerView, so behavior is
 * unchanged.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class DebugRecyclerView : RecyclerView {

    constructor(context: Context,attributeSet: AttributeSet) : super(context,attributeSet)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
