/*
 * A centered XPopup dialog that shows the PK rule layout and closes itself when its confirm view
 * is tapped.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.showlive.R

class PkRuleDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Because of the ?. call, no close handler is attached if the layout lacks tvConfirm.
        findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_rule
    }
}
