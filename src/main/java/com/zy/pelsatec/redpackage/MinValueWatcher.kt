/*
 * Clears any edit whose integer value is at or below minValue; the bound is inclusive. For
 * example, with min 0, "0" is erased and "5" is kept. Empty, non-numeric or overflowing text is
 * not touched.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.TextWatcher

class MinValueWatcher(private val minValue: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toIntOrNull()
        if (s != null && value != null && value <= minValue) {
            s.replace(0, s.length, "")
        }
    }
}
