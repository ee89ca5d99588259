/*
 * Caps an integer typed into an editable text: after each edit, a value above maxValue is replaced
 * by maxValue. For example, with max 200, "250" becomes "200". Empty, non-numeric or
 * Int-overflowing text is left as it is.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.TextWatcher

class MaxValueWatcher(private val maxValue: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.toIntOrNull()
        if (s != null && value != null && value > maxValue) {
            // The replace triggers afterTextChanged again, but the new value equals maxValue, so
            // the check fails and it stops.
            s.replace(0, s.length, maxValue.toString())
        }
    }
}
