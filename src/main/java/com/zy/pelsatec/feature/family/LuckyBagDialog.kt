/*
 * Shows a lucky-bag award dialog that fades in on show and fades out on dismiss. luckyBagEvent
 * must be set before the dialog is shown, because onCreate reads its bag name and award text into
 * the binding.
 */
package com.zy.pelsatec.feature.family

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.feature.family.databinding.DialogLuckyBagStateBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.model.responseBean.GetLuckyBagResponse

class LuckyBagDialog(private val activity: AppCompatActivity) :
    AppCompatDialog(activity, R.style.FadeInFadeOutDialogTheme) {
    lateinit var binding: DialogLuckyBagStateBinding

    lateinit var luckyBagEvent: GetLuckyBagResponse

    /**
     * Guards against repeated dismiss calls starting a second fade or a second real dismissal.
     */
    private var dismissed = false
    override fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        val animator = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 800
        animator.start()
        // The real dismissal runs after 500 ms, before the 800 ms fade ends, so the window closes
        // while the content is still partly visible.
        Handler(Looper.getMainLooper()).postDelayed({
            super.dismiss()
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLuckyBagStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.smallTitle.text = luckyBagEvent.bagName
        binding.content.text = luckyBagEvent.awardTxt
        binding.gotConfirm.setOnSingleClickListener {
            dismiss()
        }

    }

    override fun show() {
        // super.show() must come first because it triggers onCreate, which creates the binding
        // that the animator targets.
        super.show()
        val animator = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 800
        animator.start()
    }

}
