/*
 * Bottom popup for editing sticker text. It starts with the truncated initialText and limits
 * typing to 8 characters. Tapping the done view or pressing the keyboard's done action truncates
 * the current text again, passes it to onDone, then dismisses.
 */
package com.zy.pelsatec.ui.live.sticker

import android.content.Context
import android.text.InputFilter
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.zy.pelsatec.feature.live.R

class LiveStickerTextInputPopup(
    context: Context,
    private val initialText: String,
    private val onDone: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.zentetec_live_sticker_text_input_popup

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout lacks either id.
        val input = findViewById<EditText>(R.id.zentetec_live_sticker_text_input)!!
        val done = findViewById<TextView>(R.id.zentetec_live_sticker_text_done)!!
        val safeInitial = StickerTextFormatter.truncateText(initialText)
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        input.setText(safeInitial)
        // Puts the cursor after the prefilled text; using safeInitial's length keeps it within the
        // text set above.
        input.setSelection(safeInitial.length)
        done.setOnClickListener {
            submitText(input)
        }
        input.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitText(input)
                true
            } else {
                // Returning false for other actions leaves them to the default editor handling.
                false
            }
        }
    }

    private fun submitText(input: EditText) {
        // onDone runs before dismiss, with the text passed through the same truncation used for
        // the initial value.
        onDone(StickerTextFormatter.truncateText(input.text.toString()))
        dismiss()
    }
}
