/*
 * Popup built on BaseXpopup with the application context rather than the passed activity,
 * inflating base_confim_one_popup as its content.
 */
package com.zy.pelsatec.dialogs

import androidx.appcompat.app.AppCompatActivity
import com.zy.pelsatec.R
import com.zy.gamlib.base.BaseApplication

class ConfirmXPopup (val activity: AppCompatActivity) : BaseXpopup(BaseApplication.appContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.base_confim_one_popup
    }
}
