/*
 * After each edit, empties the field when its text parses as an integer at or below minValue.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.TextWatcher

class ClearIfBelowWatcher(private val minValue: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Text that is not an integer, such as "" or "1.5", gives null and is left unchanged.
            // Clearing re-fires this callback, which then stops on "".
            val input = it.toString().toIntOrNull()
            if (input != null && input <= minValue) {
                it.replace(0, it.length, "")  // 如果输入值小于等于最小值，清空输入框
            }
        }
    }
}
