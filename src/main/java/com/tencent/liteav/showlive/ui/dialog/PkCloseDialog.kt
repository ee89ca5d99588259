/*
 * Shows a centered confirm dialog during a PK, offering end PK, end live and cancel. The first two
 * actions close the dialog and then notify listener; with a null listener, they only close it.
 * setTitleText and setFirstActionText chain and must be called before onCreate, which copies their
 * text into the views.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.showlive.R

class PkCloseDialog(context: Context) : CenterPopupView(context) {

    private var titleText = "正在PK中，请确认操作内容"
    private var firstActionText = "结束PK"
    var listener: PKCloseDialogClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // The !! on each lookup throws if dialog_pk_close lacks that id.
        findViewById<TextView>(R.id.textView7)!!.text = titleText

        findViewById<TextView>(R.id.tvEndPk)!!
            .also {
                it.text = firstActionText
                it.setOnClickListener {
                    // Dismisses before calling the listener, so the callback runs with the dialog
                    // already closing.
                    dismiss()
                    listener?.endPk()
                }
            }

        findViewById<TextView>(R.id.tvEndLive)!!
            .setOnClickListener {
                dismiss()
                listener?.endLive()
            }

        findViewById<TextView>(R.id.tvCancel)!!
            .setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_close
    }

    fun setTitleText(text: String): PkCloseDialog {
        titleText = text
        return this
    }

    fun setFirstActionText(text: String): PkCloseDialog {
        firstActionText = text
        return this
    }

    fun setPKCloseDialogClickListener(listener: PKCloseDialogClickListener) {
        this.listener = listener
    }

    interface PKCloseDialogClickListener {
        fun endLive()
        fun endPk()
    }

}
