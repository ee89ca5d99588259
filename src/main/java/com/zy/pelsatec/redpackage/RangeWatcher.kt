/*
 * After each edit, clamps integer text in the field into the range from minValue to maxValue. Text
 * that is not an integer is left as typed.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.TextWatcher

class RangeWatcher(private val minValue: Int, private val maxValue: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val input = it.toString().toIntOrNull()
            if (input != null) {
                if (input < minValue) {
                    // With a range of 1 to 99, "0" becomes "1" and "150" becomes "99". The
                    // replacement re-fires afterTextChanged, which then finds the value in range
                    // and stops.
                    it.replace(0, it.length, minValue.toString())
                } else if (input > maxValue) {
                    it.replace(0, it.length, maxValue.toString())
                }
            }
        }
    }

}
