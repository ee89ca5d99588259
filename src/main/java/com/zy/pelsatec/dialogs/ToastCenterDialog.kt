/*
 * Centered popup showing one message in tvMsg. The message is copied into the view once, in
 * onCreate, so it must be set before the popup is created, and later changes are not shown.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.syvadex.tianliao.R

class ToastCenterDialog(context: Context) : CenterPopupView(context) {

    var message: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_toast
    }
    private  var extras: MutableMap<Int, View> = LinkedHashMap()

    private var messageView : TextView? = null

    override fun dismiss() {
        super.dismiss()
        // Set right after the parent dismiss returns, so popupStatus already reads Dismiss when
        // this method finishes.
        popupStatus = PopupStatus.Dismiss
    }

    override fun onCreate() {
        super.onCreate()
        messageView = findViewById(R.id.tvMsg)
        message?.let {

            messageView?.text = it
        }
    }



}
