/*
 * Shows a fixed 282 by 271 dp centered dialog with an optional error text and a retry button. The
 * error comes from an "error" string argument, and retry invokes onRetry then dismisses. The
 * companion has no factory, so the creator must set arguments itself.
 */
package com.zy.pelsatec.ui.mine.web

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.DialogDoudizhuLoadFailureBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 斗地主加载失败弹窗
 * 显示加载失败提示和重试按钮
 */
class DoudizhuLoadFailureDialogFragment : BaseDialogFragment<DialogDoudizhuLoadFailureBinding>() {

    var onRetry: (() -> Unit)? = null

    companion object {
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getAnimationRes(): Int = 0

    /**
     * Width and height are given in dp and converted to pixels for the window.
     */
    override fun getWindowWidth(): Int = dpToPx(282)

    override fun getWindowHeight(): Int = dpToPx(271)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogDoudizhuLoadFailureBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        // requireArguments throws if no Bundle was set.
        val error = requireArguments().getString("error")
        // A null or blank error keeps the layout's default text.
        error?.let {
            if (it.isNotBlank()) {
                dataBinding.tvError.text = it
            }
        }

        // Passes 2000 as the throttle interval; onRetry runs before dismiss, so the retry starts
        // even though the dialog closes right after.
        dataBinding.ivRetry.setOnThrottleClickListener(interval = 2000) {
            onRetry?.invoke()
            dismiss()
        }
    }

}
