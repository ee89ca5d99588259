/*
 * Activity base for the MVVM stack that adds one loading dialog: showLoading first dismisses any
 * current dialog, then shows a new one, setting the message only when tip is not blank.
 */
package com.zy.gamlib.base

import com.zy.gamlib.base.mvvm.v.BaseFrameActivity
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import androidx.viewbinding.ViewBinding
import loading.LoadingDialog

/**
 * MVVM架构使用
 */
abstract class BaseMvvmActivity<VB: ViewBinding, VM: BaseViewModel>: BaseFrameActivity<VB, VM>()  {
    private var loadDialog: LoadingDialog? = null
    fun showLoading(tip:String="") {
        hideLoading()
        loadDialog = LoadingDialog(this)
        if (tip.isNotBlank()) {
            loadDialog!!.setMessage(tip)
        }
        loadDialog!!.show()
    }
    fun hideLoading(){
        loadDialog?.dismiss()
    }
}
