/*
 * Shared base for plaza fragments that builds on the MVVM fragment base and adds a blocking notice
 * dialog. alertContent shows a single-message popup with a title and confirm text, and runs the
 * caller's action from the dialog's button click listener.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

abstract class BasePlazaFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseMvvmFragment<VB, VM>() {
    override fun getViewModel(): VM {
        TODO("Not yet implemented")
    }

    /**
     * Shows a notice popup for content and runs block when the dialog's button listener fires; the
     * content must be non-blank.
     */
    internal fun alertContent(content: String, block: () -> Unit) {
        // Blank or whitespace-only text shows nothing, so block never runs for it.
        if (content.isBlank()) {
            return
        }
        val dialog = BaseXpopup(requireActivity())
        dialog.setContent(content)
        dialog.setTitle("温馨提示")
        dialog.setCancelText("")
        dialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        dialog.cancelTextColor = Color.parseColor("#333333")
        dialog.setConfirmText("确认")
        dialog.titleBold()
        dialog.setOnBtnClickListener {
            block.invoke()
        }
        // Touching outside and pressing back are both disabled, so the popup closes only through
        // its own buttons.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(dialog)
            .show()
    }
}
