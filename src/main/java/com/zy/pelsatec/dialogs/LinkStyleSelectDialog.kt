/*
 * Lets the user choose a link layout style, where only style 1 can actually be selected. Tapping
 * style 2 just shows a coming-soon toast. Open reports the selected style number through define
 * and then dismisses.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLinkStyleSelectBinding

/**
 * 连麦样式选择对话框
 */

class LinkStyleSelectDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkStyleSelectBinding, Int>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_style_select
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.ivLink1.setOnClickListener(this::onStyle1Click)
        dataBinding.ivLink2.setOnClickListener(this::showComingSoonToast)
        dataBinding.tvLinkOpen.setOnClickListener(this::onOpenClick)
    }

    private fun showComingSoonToast(view: View) {
        ToastUtil.toastShortMessage("敬请期待")
    }

    private fun onStyle1Click(view: View) {
        // The selection is kept only as marker visibility: marker 1 shown and marker 2 hidden
        // means style 1.
        dataBinding.rtSelect1.visibility = View.VISIBLE
        dataBinding.rtSelect2.visibility = View.INVISIBLE
    }

    private fun onOpenClick(view: View) {
        // The style is read back from the markers. If neither is visible, nothing is reported, but
        // the dialog still dismisses.
        if (dataBinding.rtSelect1.visibility == View.VISIBLE) {
            clickCallBack?.define(1)
        }
        if (dataBinding.rtSelect2.visibility == View.VISIBLE) {
            clickCallBack?.define(2)
        }
        dismiss()
    }

}
