/*
 * Shows a non-cancelable bottom-sheet dialog whose web view holds the family user protocol page,
 * with an accept button that unlocks after a countdown. onCreate inflates the layout, loads the
 * page and starts a 5-second timer one second later; onFinish enables the button. Accepting runs
 * onAcceptCallback and then dismisses, and the close button only dismisses.
 */
package com.zy.pelsatec.feature.family

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.feature.family.databinding.DialogWebBinding
import com.zy.gamlib.base.utils.WebUrlHelper

class WebDialog(private val activity: AppCompatActivity) : Dialog(activity, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme) {

    private var url: String = ""

    lateinit var binding: DialogWebBinding

    private var countDownTimer: CountDownTimer? = null

    var onAcceptCallback: (() -> Unit)? = null

    /**
     * Stopping the timer on cancel and dismiss keeps onTick and onFinish from updating the button
     * after the dialog closes.
     */
    override fun cancel() {
        super.cancel()
        countDownTimer?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolFamilyUser)
        binding.webview.loadUrl(url)

        // The accept button only becomes usable once the countdown has finished
        countDownTimer = object : CountDownTimer(5000L, 100L) {
            override fun onFinish() {
                binding.positiveBtn.text = "接受"
                binding.positiveBtn.setBackgroundResource(com.zy.pelsatec.feature.family.R.drawable.zentetec_shape_go_to_family_btn)
                binding.positiveBtn.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, e.g. 4950 ms left gives 4950 / 1000 = 4, so
                // the label shows 4s.
                binding.positiveBtn.text = "接受(${millisUntilFinished / 1000}s)"
            }
        }

        binding.webview.overScrollMode = View.OVER_SCROLL_ALWAYS
        // The timer starts one second after onCreate. countDownTimer is assigned just above, so
        // the non-null assertion holds here.
        binding.positiveBtn.postDelayed({
            countDownTimer!!.start()
        }, 1000L)
        binding.positiveBtn.setOnSingleClickListener {
            onAcceptCallback?.invoke()
            dismiss()
        }

        binding.close.setOnSingleClickListener {
            dismiss()
        }

        // Back presses and outside taps do not close the dialog; only the close and accept
        // handlers call dismiss.
        setCancelable(false)

    }
}
