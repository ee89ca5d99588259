/*
 * A tap-toggled image switch that shows the open or closed switch image and reports each
 * user-driven change to an optional listener; taps are debounced so one rapid double tap counts as
 * a single toggle.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClickUtils
import com.tencent.qcloud.tuikit.tuibarrage.R

class SwitchDanButton(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {
    private val selected = R.mipmap.gam_switch_btn_open
    private val unselect = R.mipmap.gam_switch_btn_close
    open var check = false

    init {
        setImageResource(unselect)
        ClickUtils.applySingleDebouncing(this) {
            setChecked(!check)
        }
    }

    var onCheckedChangeListener: ((View, Boolean) -> Unit)? = null
    fun setChecked(mCheck: Boolean) {
        setChecked(mCheck, true)
    }

    /**
     * The image always follows mCheck, but the listener runs only when fromUser is true, so
     * callers restoring state from data can update the view without a callback.
     */
    fun setChecked(mCheck: Boolean, fromUser: Boolean) {
        check = mCheck
        if (mCheck) {
            setImageResource(selected)
        } else {
            setImageResource(unselect)
        }
        if (fromUser) {
            onCheckedChangeListener?.invoke(this, mCheck)
        }
    }
}
