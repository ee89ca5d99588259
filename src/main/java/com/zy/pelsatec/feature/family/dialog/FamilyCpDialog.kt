/*
 * Attached popup that inflates the dialog_family_cp layout and adds no behaviour beyond
 * AttachPopupView.
 */
package com.zy.pelsatec.feature.family.dialog

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.zy.pelsatec.feature.family.R

class FamilyCpDialog(context: Context) : AttachPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_cp
    }





}
