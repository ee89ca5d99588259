/*
 * Fragment version of the same loading dialog, built on requireActivity(), so showLoading throws
 * if the fragment is not attached; hideLoading is open to overriding.
 */
package com.zy.gamlib.base

import com.zy.gamlib.base.mvvm.v.BaseFrameFragment
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

import androidx.viewbinding.ViewBinding
import loading.LoadingDialog

/**
 * MVVM架构使用
 */
abstract class BaseMvvmFragment<VB : ViewBinding , VM: BaseViewModel> : BaseFrameFragment<VB , VM>() {
    private var loadDialog: LoadingDialog? = null


    open fun hideLoading(){
        loadDialog?.dismiss()
    }

    fun showLoading(tip:String="") {
        hideLoading()
        loadDialog =LoadingDialog(requireActivity())
        if (tip.isNotBlank()) {
            loadDialog!!.setMessage(tip)
        }
        loadDialog!!.show()
    }

}
