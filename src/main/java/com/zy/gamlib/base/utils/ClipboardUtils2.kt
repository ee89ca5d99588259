/*
 * Copies plain text to the system clipboard through the application context, so callers need no
 * Activity.
 */
package com.zy.gamlib.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zy.gamlib.base.BaseApplication

object ClipboardUtils2 {

    /**
     * 复制文本到剪贴版
     */
    fun copyText(text: String, label: String = "") {
        val context = BaseApplication.appContext
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        // Replaces the current primary clip; the label defaults to empty.
        clipboard.setPrimaryClip(clip)
    }
}
