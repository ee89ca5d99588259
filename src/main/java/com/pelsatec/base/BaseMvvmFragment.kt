/*
 * Fragment version of the loading helper. It builds each LoadingDialog on the host activity and
 * replaces any earlier one, so calls need an attached fragment on the UI thread.
 */
package com.pelsatec.base

import androidx.annotation.UiThread
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import com.zy.gamlib.base.mvvm.v.BaseFrameFragment
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
    /**
     * 加载框
     */
    private var loadDialog: LoadingDialog? = null

    @UiThread
    open fun hideLoading() {
        loadDialog?.dismiss()
    }

    @UiThread
    fun showLoading(tip: String = "") {
        hideLoading()
        loadDialog = LoadingDialog(requireActivity())
        if (tip.isNotBlank()) {
            loadDialog!!.setMessage(tip)
        }
        loadDialog!!.show()
    }

}
