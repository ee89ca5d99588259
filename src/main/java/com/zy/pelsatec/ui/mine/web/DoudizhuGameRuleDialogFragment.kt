/*
 * Shows the game rules held entirely in its layout as a centered dialog with no enter animation;
 * it takes no arguments and its only action is closing through tvClose.
 */
package com.zy.pelsatec.ui.mine.web

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.feature.mine.databinding.DialogDoudizhuGameRuleBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 斗地主游戏规则弹窗
 * 展示斗地主游戏规则
 */
class DoudizhuGameRuleDialogFragment : BaseDialogFragment<DialogDoudizhuGameRuleBinding>() {

    companion object {
        /**
         * Sets no arguments, since initViews reads nothing from a Bundle.
         */
        fun newInstance(): DoudizhuGameRuleDialogFragment {
            return DoudizhuGameRuleDialogFragment()
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getAnimationRes(): Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogDoudizhuGameRuleBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        // tvClose is the only control wired here; it simply dismisses without notifying any host.
        dataBinding.tvClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
