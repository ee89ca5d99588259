/*
 * Shows a modal dialog with a title, a progress bar and a percentage label. Callers set the title
 * once and then push percent values as a download advances.
 */
package com.zy.gamlib.base.download

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.zy.gamlib.R

class DownloadProgressDialog (context: Context): Dialog(context) {

    private val progressBar: ProgressBar
    private val progressText: TextView
    private val titleText: TextView

    init {
        setContentView(R.layout.dialog_download_progress)
        // The back key and outside touches are ignored, so only a call to dismiss() closes the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        progressBar = findViewById(R.id.progressBar)!!
        progressText = findViewById(R.id.progressText)!!
        titleText = findViewById(R.id.titleText)!!
    }

    fun updateProgress(percent: Int) {
        progressBar.progress = percent
        progressText.text = "$percent%"
    }

    fun setTitleText(title: String) {
        titleText.text = title
    }
}
