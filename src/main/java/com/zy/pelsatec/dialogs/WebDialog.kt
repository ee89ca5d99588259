/*
 * Non-cancelable dialog that loads a protocol page in a WebView and gates the accept button behind
 * a countdown. One second after creation, a five-second timer starts. It relabels the button on
 * each tick and enables it when it finishes. Tapping the button invokes positiveBtnClickListener
 * and then dismisses the dialog.
 */
package com.zy.pelsatec.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelsatec.base.singleClick
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.DialogWebBinding
import com.zy.pelsatec.network.WebUrls

class WebDialog(
    val activity: AppCompatActivity
) : Dialog(
    activity, R.style.CommonAppBottomSheetDialogTheme
) {
    lateinit var binding: DialogWebBinding
    var url: String = ""
    var positiveBtnClickListener: (() -> Unit)? = null
    /**
     * Assigned in onCreate; cancel and dismiss both stop it so its callbacks stop updating the
     * button once the dialog closes.
     */
    private lateinit var countDownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webUrl = WebUrls.withAppParams(WebUrls.familyUserProtocol)
        println("webUrl:${webUrl}")
        binding.webview.loadUrl(webUrl)

        // The timer ticks every 100 ms, and integer division floors the seconds shown, so 4950 ms
        // displays as 4s.
        countDownTimer = object :CountDownTimer(5000,100){
            override fun onTick(millisUntilFinished: Long) {
                binding.positiveBtn.text = "接受(${millisUntilFinished/1000}s)"
            }

            override fun onFinish() {
                binding.positiveBtn.text = "接受"
                binding.positiveBtn.setBackgroundResource(R.drawable.zentetec_shape_go_to_family_btn)
                binding.positiveBtn.isEnabled = true
            }

        }
        binding.webview.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        // Starting the timer one second late makes the total wait before accepting about six
        // seconds.
        binding.positiveBtn.postDelayed({
            countDownTimer.start()
        },1000)
        binding.positiveBtn.singleClick {
            positiveBtnClickListener?.invoke()
            dismiss()
        }
        binding.close.singleClick {
            dismiss()
        }
        // Back presses and outside touches do not close the dialog, so only the accept and close
        // buttons dismiss it.
        setCancelable(false)
    }

    override fun cancel() {
        super.cancel()
        countDownTimer.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer.cancel()
    }

}
