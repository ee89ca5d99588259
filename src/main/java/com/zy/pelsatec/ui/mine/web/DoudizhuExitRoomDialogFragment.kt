/*
 * Asks the player to confirm leaving a room, with a message chosen by whether they own it, passed
 * as a boolean argument. Confirm and cancel each invoke their own optional callback and then
 * dismiss. The confirm callback is set through setOnConfirm, while onCancel is assigned directly
 * as a public property.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.feature.mine.databinding.DialogDoudizhuExitRoomBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 斗地主退出房间弹窗
 * 显示退出提示信息，支持取消和确定操作
 */
class DoudizhuExitRoomDialogFragment : BaseDialogFragment<DialogDoudizhuExitRoomBinding>() {

    /**
     * Private, so it can only be set through setOnConfirm; like onCancel it lives on the instance,
     * not in arguments, so recreation drops it.
     */
    private var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    companion object {
        /**
         * 创建弹窗实例
         * @param isRoomOwner 是否房主（决定提示文案）
         */
        fun newInstance(isRoomOwner: Boolean): DoudizhuExitRoomDialogFragment {
            return DoudizhuExitRoomDialogFragment().apply {
                arguments = Bundle().apply {
                    // initViews reads this back with requireArguments, so creating the dialog
                    // without newInstance would make it throw.
                    putBoolean("is_room_owner", isRoomOwner)
                }
            }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER
    override fun getAnimationRes(): Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogDoudizhuExitRoomBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        val isRoomOwner = requireArguments().getBoolean("is_room_owner")
        // true selects the dissolve-room text; false, which getBoolean also returns when the key
        // is missing, selects the leave-seat text.
        dataBinding.tvExitMessage.text = if (isRoomOwner) {
            "退出后将解散当前房间"
        } else {
            "退出后将离开当前席位"
        }

        dataBinding.apply {
            ivConfirm.setOnClickListener { onConfirmClick(it) }
            ivCancel.setOnClickListener { onCancelClick(it) }
        }
    }

    fun setOnConfirm(listener: (() -> Unit)?) {
        this.onConfirm = listener
    }

    private fun onConfirmClick(view: View) {
        // The callback runs first, then the dialog closes whether or not a listener was set.
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        onCancel?.invoke()
        dismiss()
    }
}
