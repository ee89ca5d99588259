/*
 * An attached popup that inflates dialog_lover_tip and shows content in tvLoverTip when it is
 * created.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.zy.pelsatec.R

class LoverTipDialog(context: Context) : AttachPopupView(context) {

    var content: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lover_tip
    }

    override fun onCreate() {
        super.onCreate()

        val view = findViewById<TextView>(R.id.tvLoverTip)!!
        // Assign content before onCreate runs; when it is null, the layout's default text stays.
        content?.let {
            view.text = it
        }
    }
}
