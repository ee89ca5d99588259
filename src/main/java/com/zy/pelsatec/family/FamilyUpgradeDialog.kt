/*
 * Shows a family level-up notice whose layout depends on the viewer's position level, then closes
 * itself with a fade. The setUp method must run before the dialog is shown, because onCreate reads
 * the notNull delegates and the lateinit icon, and these throw IllegalStateException if they are
 * unset. onCreate inflates one of two bindings, fills in the icon and title, and schedules an
 * automatic dismiss. The overridden dismiss routes every close through a fade-out and performs the
 * real dismissal only when the fade ends.
 */
package com.zy.pelsatec.family

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.DialogFamilyUpgradeBinding
import com.zy.pelsatec.databinding.DialogFamilyUpgradeMemberBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import kotlin.properties.Delegates

class FamilyUpgradeDialog(val activity: AppCompatActivity) : Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    var level by Delegates.notNull<Int>()
    private var myPositionLevel by Delegates.notNull<Int>()
    /**
     * The running fade is kept here so that a second dismiss call cancels the first fade before
     * starting a new one.
     */
    private var animator: Animator? = null
    lateinit var binding:DialogFamilyUpgradeBinding
    lateinit var bindingMember: DialogFamilyUpgradeMemberBinding
    lateinit var icon: String
    var number by Delegates.notNull<Int>()

    /**
     * Animates the window's decor view alpha from 1 to 0 over 300 ms and calls onEnd from
     * onAnimationEnd, which Android also fires after a cancel.
     */
    private fun startFadeOutAnimation(onEnd: (()->Unit)? = null) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(window?.decorView, View.ALPHA, 1f, 0f).apply {
            duration = 300 // 动画持续时间
            interpolator = DecelerateInterpolator() // 插值器
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            start() // 启动动画
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the binding for the chosen branch is inflated, so the other lateinit binding stays
        // uninitialized and throws if it is read.
        if(Family.isMember(myPositionLevel)){
            bindingMember = DialogFamilyUpgradeMemberBinding.inflate(layoutInflater)
            setContentView(bindingMember.root)
            GlideKtxUtils.loadImage(activity,icon,bindingMember.levelIv)
            bindingMember.title.text = "恭喜您的家族已升级至Lv.${level}"
            bindingMember.managerDataContainer.visibility = View.GONE
        }else{
            binding = DialogFamilyUpgradeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            GlideKtxUtils.loadImage(activity,icon,binding.levelIv)
            binding.title.text = "恭喜您的家族已升级至Lv.${level}"
            // With a number of 5, the text reads "+5".
            binding.peopleNumValue.text = "+" + number
            binding.managerDataContainer.visibility = View.VISIBLE
        }
        // The real close happens about 3800 ms after creation: 3500 ms of delay, then the 300 ms
        // fade.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 3500L)
    }

    /**
     * Stores the values that onCreate reads, so it must be called before show().
     */
    fun setUp(myPositionLevel: Int, level: Int, icon: String, number: Int){
        this.myPositionLevel = myPositionLevel
        this.level = level
        this.icon = icon
        this.number = number
    }

    /**
     * Defers super.dismiss() until the fade finishes, so the dialog stays attached while it is
     * still visible.
     */
    override fun dismiss() {
        startFadeOutAnimation{
            super.dismiss()
        }
    }

}
