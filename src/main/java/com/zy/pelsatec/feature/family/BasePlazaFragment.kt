/*
 * Abstract base class for plaza fragments. It adds a shared confirm popup on top of
 * BaseMvvmFragment, and subclasses supply the view binding and view model types.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.view.BaseXpopup

/**
 * 广场相关 Fragment 基类
 * - 统一对话框弹窗样式实现
 */
abstract class BasePlazaFragment<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : BaseMvvmFragment<VB, VM>()
{

    /** 展示确认弹框，点击按钮后执行 block */
    fun showConfirmPopup(content: String, block: () -> Unit) {
        // Blank or whitespace-only content shows nothing, and block is never run.
        if (content.isBlank()) {
            return
        }
        val alertDialog = BaseXpopup(requireActivity()).apply {
            this.content = content
            title = "温馨提示"
            cancelText = ""
            setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
            cancelTextColor = Color.parseColor("#333333")
            confirmText = "确认"
            disableTitleFakeBold()
            // block runs from the popup's button click listener, not when the popup is shown.
            setOnBtnClickListener { block() }
        }
        
        // Touching outside the popup and pressing back are both disabled, so the popup closes only
        // through its buttons.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(alertDialog)
            .show()
    }

    override val viewModel: VM get() {
        TODO("Not yet implemented")
    }
}
