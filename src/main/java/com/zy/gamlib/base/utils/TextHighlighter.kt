/*
 * Colors the first occurrence of target within fullText and sets the result on the TextView.
 */
package com.zy.gamlib.base.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextHighlighter {
    fun highlight(textView: TextView, fullText: String, target: String, color: Int) {
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(target)
        if (start < 0) {
            textView.text = fullText
            return
        }
        // Example: "abcabc" with target "bc" colors indices 1 to 3 and leaves the second match
        // plain.
        val end = start + target.length
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }
}
