/*
 * Shows a picker in a bottom sheet that opens fully expanded and cannot be dragged. The picker is
 * supplied later through onPickerReady, which stores it and adds its view to the layout. The
 * cancel and confirm buttons both use that stored picker, so onPickerReady must run before either
 * is tapped, or the lateinit read throws. Confirm can be vetoed by the picker's canDismiss or by
 * the listener's canCancel. Cancel can be vetoed only by the picker.
 */
package com.zy.pelsatec.pickerview.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zy.pelsatec.databinding.DialogPickerviewDefaultBinding
import com.zy.pelsatec.pickerview.picker.BasePicker
import app.picker.callback.PickerCancelCallback
import app.picker.callback.PickerReadyListener

class DefaultPickerDialog(context: Context) : BottomSheetDialog(
    context, R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
), PickerReadyListener {

    val binding = DialogPickerviewDefaultBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    lateinit var picker: BasePicker

    var listener: PickerCancelCallback? = null

    override fun onPickerReady(picker: BasePicker) {
        this.picker = picker
        binding.root.addView(picker.pickerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read once, here in onCreate, so changing it later does not affect a dialog
        // that is already created.
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    override fun onStart() {
        super.onStart()
        val behavior = this.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    private fun onCancelClick(v: View) {
        // If the picker refuses, the sheet stays open and the listener is not told.
        if (!picker.canDismiss()) {
            return
        }
        dismiss()
        listener?.onCancel()
    }

    private fun onConfirmClick(v: View) {
        if (!picker.canDismiss()) {
            return
        }
        // A null listener does not block confirm, because only an explicit false stops it.
        if (listener?.canCancel() == false) {
            return
        }
        dismiss()
        // The picker's onConfirm runs after dismiss, so the sheet is already closing when the
        // selection is delivered.
        picker.onConfirm()
    }

    companion object {

        /**
         * 点击外层是否可以取消，默认可以
         */
        @JvmField
        var cancelOnTouchOutside = true
    }
}
