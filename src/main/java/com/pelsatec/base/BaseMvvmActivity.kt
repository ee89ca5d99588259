/*
 * Base activity for ViewBinding and ViewModel screens that owns one LoadingDialog. showLoading
 * closes any previous dialog before creating a new one, so only one created here is showing at a
 * time.
 */
package com.pelsatec.base

import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import com.zy.gamlib.base.mvvm.v.BaseFrameActivity
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {

    private var loadDialog: LoadingDialog? = null

    fun hideLoading() {
        loadDialog?.dismiss()
    }

    /**
     * A blank tip keeps the dialog's default message.
     */
    fun showLoading(tip: String = "") {
        hideLoading()
        loadDialog = LoadingDialog(this)
        if (tip.isNotBlank()) {
            loadDialog!!.setMessage(tip)
        }
        loadDialog!!.show()
    }
}
