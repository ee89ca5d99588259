/*
 * Centered popup with cancel and confirm buttons, allowed to grow to the full screen width.
 * onCreate binds the inflated layout so that cancel only dismisses the popup.
 */
package com.zy.pelsatec.ui.voiceroom.game

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogGameCloseConfirmBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener

class GameCloseConfirmDialog(context: Context) : CenterPopupView(context) {
    var onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.dialog_game_close_confirm

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val b = DialogGameCloseConfirmBinding.bind(popupImplView)
        b.btnCancel.setOnSingleClickListener { dismiss() }
        b.btnConfirm.setOnSingleClickListener {
            // onConfirm runs before dismiss; if it was never set, confirm just closes the popup.
            onConfirm?.invoke(); dismiss()
        }
    }



}
