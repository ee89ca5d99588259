/*
 * Watches an amount field. After each edit it strips a leading zero that is not followed by a
 * decimal point, then reports the text to an AmountListener along with whether the value is above
 * 200. Empty text is reported as "0" and not large. Edits made here re-enter afterTextChanged, so
 * the listener ends up seeing the final text.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class AmountInputWatcher(
    var listener: AmountListener,
) : TextWatcher {
    /**
     * Copied once from listener when the object is built. Reassigning listener later does not
     * change who is notified, because every callback goes through this field.
     */
    var primaryListener = listener
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        var value = s.toString()
        if (!TextUtils.isEmpty(value)) {
            // 以0开头且后面不是小数点时，只保留最后一个字符
            if (value.startsWith("0")) {
                // The loop finds the bounds of value with leading and trailing characters at or
                // below ' ' removed, the way trim() does; for example, "0 " gives start 0 and end
                // 0.
                var start = 0
                var end = value.length - 1
                var beginFlag = false
                while (start <= end) {
                    val currentChar = value[if (beginFlag) end else start]
                    val isStartBlank = currentChar <= ' '
                    if (!beginFlag) {
                        if (!isStartBlank) {
                            beginFlag = true
                        } else {
                            start++
                        }
                    } else {
                        if (!isStartBlank) {
                            break
                        }
                        end--
                    }
                }
                // For "07" the trimmed length is 2 and the second char is "7", so it drops all but
                // the last char and gives "7", then returns without notifying, and the edit's own
                // callback reports the new text. "0.5" is kept as typed and reported below.
                if (value.subSequence(start, end + 1).toString().length > 1) {
                    // A trimmed length above 1 means value has at least two characters, so index 1
                    // always exists.
                    val c = value.substring(1, 2)
                    if (c != ".") {
                        s.replace(0, s.length - 1, "")
                        return
                    }
                }
            }
            val v = value.toDouble()
            // Exactly 200 counts as not large, while 200.5 counts as large.
            if (v > 200) {
                primaryListener.onLargeValueChanged(true)
            } else {
                primaryListener.onLargeValueChanged(false)
            }
            primaryListener.onValueChanged(value)
        } else {
            // For empty text the value is reported before the flag, the reverse of the non-empty
            // order.
            primaryListener.onValueChanged("0")
            primaryListener.onLargeValueChanged(false)
        }
    }

    interface AmountListener {
        fun onValueChanged(amount: String)

        fun onLargeValueChanged(isLargeValue: Boolean)
    }
}
