/*
 * Edit text with a clear icon on the right: the icon shows only while the field is focused and not
 * empty, and a tap released inside it empties the text. It listens to its own focus and text
 * changes and forwards focus events to any listener set from outside.
 */
package com.zentetec.map.choose

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.zentetec.map.R

class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    private var clearIcon: Drawable? = null
    var listener: View.OnFocusChangeListener? = null
    /**
     * Mirrors the last focus state so that onTextChanged shows the icon only while the field is
     * focused.
     */
    private var hasFocus = false

    init {
        init()
    }

    /**设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去*/
    private fun setClearIconVisible(visible: Boolean) {
        // Slots 0, 1 and 3 (left, top, bottom) are kept, and only the right slot changes.
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1], right, compoundDrawables[3]
        )
    }

     fun init() {
        clearIcon = resources.getDrawable(R.mipmap.zentetec_mapic_del_all)
        clearIcon?.let {
            // Bounds must be set because setCompoundDrawables draws each drawable at its own
            // bounds.
            it.setBounds(0, 0, it.intrinsicWidth.toInt(), it.intrinsicHeight.toInt())
        }
        setClearIconVisible(false)
        // Passing this reaches the View itself; see setOnFocusChangeListener below.
        setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
        listener?.onFocusChange(v, hasFocus)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        /**判断如果点击到删除图标区域，清空EditText内容*/
        if (event.action == MotionEvent.ACTION_UP) {
            compoundDrawables[2]?.let { right ->
                val eventX: Int = event.x.toInt()
                val eventY: Int = event.y.toInt()
                val bounds = right.bounds
                // Top edge of the icon when it is centred vertically; for example height 100 and
                // icon height 40 give y 30, so taps with 30 < y < 70 count.
                val y = (height - bounds.height()) / 2
                // X must fall in the strip between the text area and the right padding, where the
                // right drawable sits.
                if (eventX > width - totalPaddingRight && eventX < width - paddingRight
                    && eventY > y && eventY < y + bounds.height()
                ) {
                    setText("")
                }
            }
        }
        // The event still goes to super, so normal cursor and focus handling continue.
        return super.onTouchEvent(event)
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        // Only this instance reaches the View; any other listener is kept in listener and called
        // from onFocusChange, so outside callers cannot replace the icon logic.
        if (l != this) {
            listener = l
        } else {
            super.setOnFocusChangeListener(l)
        }
    }

}
