/*
 * Attach-style popup that just inflates dialog_family_cp, with no data binding or click handling.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView

class FamilyCpDialog(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return com.zy.pelsatec.feature.family.R.layout.dialog_family_cp
    }


}
