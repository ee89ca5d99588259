/*
 * Shows a bottom sheet with no dim and a transparent window, hosting LiveWishGiftFragment as its
 * gift picker. When the fragment reports a send, the panel forwards the gift, the count and its
 * own position to listener, then closes itself. binding is created in onCreateView and used in
 * onViewCreated, so the Android fragment lifecycle sets the order of those steps.
 */
package com.zy.pelsatec.ui.live.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLiveWishGiftPanelBinding
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.ui.live.fragment.LiveWishGiftFragment

class LiveWishGiftPanelDialog : BottomSheetDialogFragment() {
    interface GiftSelectListener {
        fun onGiftSelected(gift: GiftListBean?, num: Int, position: Int)
    }

    private var giftFragment: LiveWishGiftFragment? = null
    /**
     * Nullable; with no listener the chosen gift is dropped, but the panel still closes.
     */
    var listener: GiftSelectListener? = null
    /**
     * Set by the caller and passed back unchanged as the third argument of onGiftSelected.
     */
    var position = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 去除默认黑色遮罩
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A dim amount of 0 leaves the screen behind the sheet at full brightness.
        dialog.window?.setDimAmount(0f)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLiveWishGiftPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 去除默认的灰色遮罩
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 加载礼物列表
        giftFragment = LiveWishGiftFragment.newInstance()
        giftFragment?.setGiftListener(object : LiveWishGiftFragment.OnGiftSendListener {
            override fun onSend(gift: GiftListBean?, num: Int) {
                listener?.onGiftSelected(gift, num, position)
                dismissPanel()
            }
        })
        giftFragment?.let {
            // The child fragment manager ties the picker's lifecycle to this panel, and replace
            // keeps a rebuilt view from holding two pickers.
            childFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, it)
                .commit()
        }

        // 关闭按钮
        binding.ivBack.setOnClickListener{onCloseClick(it)}
    }
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: DialogLiveWishGiftPanelBinding

    private fun dismissPanel(){
        dismiss()
    }
    private fun onCloseClick(view: View) {
        dismiss()
    }


}
