/*
 * Colors the first occurrence of a substring in a TextView's text, or sets the plain text when the
 * substring is absent.
 */
package com.zy.gamlib.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object HighlightHelper {
    fun highlightText(textView: TextView, fullText: String, target: String, color: Int) {
        val spannableString = SpannableString(fullText)
        // Only the first match is colored; target "ab" in "xabab" gives start 1 and end 3.
        val start = fullText.indexOf(target)
        if (start < 0) {
            textView.text = fullText
            return
        }
        val end = start + target.length

        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }
}
