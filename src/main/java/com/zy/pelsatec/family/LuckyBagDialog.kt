/*
 * Shows a lucky-bag result dialog with the bag name and award text from a LuckyBagEvent, fading
 * its content in on show and out on dismiss. The caller must set luckyBagEvent before show,
 * because onCreate reads it while building the view.
 */
package com.zy.pelsatec.family

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.R
import com.pelsatec.base.setOnClick
import com.zy.pelsatec.databinding.DialogLuckyBagStateBinding
import com.zy.pelsatec.utils.ImageLoader2

class LuckyBagDialog(val activity: AppCompatActivity) :
    AppCompatDialog(activity, R.style.FadeInFadeOutDialogTheme) {

    lateinit var binding: DialogLuckyBagStateBinding

    /**
     * Guards dismiss so repeated calls, such as double taps on the confirm button, start only one
     * fade; it is never reset.
     */
    private var isDismiss = false
    override fun dismiss() {
        if (isDismiss) return
        isDismiss = true

        val animation = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 800
        animation.start()

        // The real dismissal runs 500 ms after the fade starts, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            super.dismiss()
        }, 500)
    }

    lateinit var luckyBagEvent: LuckyBagEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLuckyBagStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImageLoader2.loadImage(
            context,
            binding.globalBg,
            "https://files.example/resource/mipmap-xxhdpi/zentetec_ic_v_luckybag_bg.webp"
        )

        binding.smallTitle.text = luckyBagEvent.bagName
        binding.content.text = luckyBagEvent.awardTxt

        binding.gotConfirm.setOnClick {
            dismiss()
        }
    }

    /**
     * super.show runs onCreate on first show, so binding exists before the fade-in reads it.
     */
    override fun show() {
        super.show()
        val animation = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 800
        animation.start()
    }
}
