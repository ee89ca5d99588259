/*
 * Shows a family level-up dialog with the level icon, loaded through Glide, and the new level in
 * its title. The caller sets the data with updateInfo before showing the dialog, and onCreate
 * reads it to pick one of two layouts. Every dismissal, including the automatic one 3.5 seconds
 * after creation, fades the window out first.
 */
package com.zy.pelsatec.feature.family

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
import androidx.core.view.isGone
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.feature.family.databinding.DialogFamilyUpgradeBinding
import com.zy.pelsatec.feature.family.databinding.DialogFamilyUpgradeMemberBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.utils.GlideKtxUtils
import kotlin.properties.Delegates

internal class FamilyUpgradeDialog constructor(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    /**
     * These stay unset until updateInfo runs, and reading one earlier throws
     * IllegalStateException, which onCreate would do.
     */
    var level by Delegates.notNull<Int>()
    var myPositionLevel by Delegates.notNull<Int>()
    var number by Delegates.notNull<Int>()

    /**
     * onCreate inflates only one of these two bindings, and accessing the other one fails as an
     * uninitialized lateinit.
     */
    lateinit var binding: DialogFamilyUpgradeBinding
    lateinit var bindingMember: DialogFamilyUpgradeMemberBinding

    lateinit var icon: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The member layout hides the manager data area and never shows number, while the other
        // shows it, so a number of 5 appears as "+5".
        if (Family.isMember(myPositionLevel)) {
            bindingMember = DialogFamilyUpgradeMemberBinding.inflate(layoutInflater)
            setContentView(bindingMember.root)
            GlideKtxUtils.loadImage(activity, icon, bindingMember.levelIv)
            bindingMember.title.text = "恭喜您的家族已升级至Lv.$level"
            bindingMember.managerDataContainer.isGone = true
        } else {
            binding = DialogFamilyUpgradeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            GlideKtxUtils.loadImage(activity, icon, binding.levelIv)
            binding.title.text = "恭喜您的家族已升级至Lv.$level"
            binding.peopleNumValue.text = "+$number"
            binding.managerDataContainer.isGone = false
        }

        // Close automatically after a short while.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismiss() },
            3500L
        )
    }

    /**
     * Only stores the values, and onCreate fills the views once, so calling this after the first
     * show leaves the views unchanged.
     */
    fun updateInfo(myPositionLevel: Int, level: Int, icon: String, number: Int) {
        this.myPositionLevel = myPositionLevel
        this.level = level
        this.icon = icon
        this.number = number
    }

    private var animator: Animator? = null

    private fun fadeOut(onEnd: (() -> Unit)?) {
        // Cancelling a running fade still fires its listener's onAnimationEnd, so a second dismiss
        // closes the dialog at once through the earlier callback.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(window?.decorView, View.ALPHA, 1f, 0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(FadeOutListener(onEnd))
            start()
        }
    }

    /**
     * The real dismissal runs only after the 300 ms fade ends.
     */
    override fun dismiss() {
        fadeOut {
            super.dismiss()
        }
    }

    private class FadeOutListener constructor(private val onEnd: (() -> Unit)?) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }
    }
}
