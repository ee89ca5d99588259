/*
 * Configurable dialog that takes part in PopManager's queue as an IPop. Callers set its public
 * properties before the first show, and onCreate applies them once. show2 marks it as shown, and
 * dismiss then removes it from PopManager, asks for the next pop and detaches the lifecycle
 * observer. If the bound host is destroyed first, the dialog is removed from PopManager without
 * showing the next one. compareTo puts higher priority first.
 */
package com.zy.pelsatec.feature.family

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.zy.pelsatec.feature.family.databinding.DialogBusinessBinding
import com.zy.pelsatec.general.business.R
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.popmanager.IPop
import com.zy.gamlib.base.popmanager.PopManager

class BusinessDialog constructor(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme), IPop,
    LifecycleEventObserver {

    lateinit var binding: DialogBusinessBinding
    /**
     * 0 keeps the header image from the layout.
     */
    var headerImageRes: Int = 0
    var customView: View? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * null leaves the tips line untouched; any value fills it.
     */
    var tipAmount: Int? = null
    var showRecommend = false
    private var lifecycleOwner: LifecycleOwner? = null

    override fun show2() {
        // Only a dialog opened through show2 later removes itself from PopManager; one opened with
        // plain show() has isShown false, so its dismiss skips that step.
        isShown = true
        show()
    }

    /**
     * 绑定宿主生命周期
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Detaches from the previous owner first, so at most one host is observed.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var isShown: Boolean = false
        private set
    private var isDismissed: Boolean = false
        private set

    /**
     * 从弹窗管理器中移除自身
     */
    fun removeFromPopManager() {
        // At most one removal per dialog: isDismissed is never reset, so a second show2 and
        // dismiss will not call PopManager again.
        if (!isShown || isDismissed) return
        isDismissed = true
        isShown = false
        // Removal is by name, then the manager is asked to show the next pop.
        PopManager.getInstance()?.run { removePop(getPopName()); showNext() }
    }

    override fun dismiss() {
        super.dismiss()
        // super.dismiss runs first, then queue removal, then the observer is released.
        removeFromPopManager()
        unbindLifecycle()  // 取消生命周期绑定
    }

    fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    var contentText: CharSequence = ""
    var positiveText: CharSequence = ""
    var showClose = true
    /**
     * -1 means "keep the layout value": the background applies when it is 0 or more, and the
     * margins and height only when they are above 0.
     */
    var positiveBtnBackground = -1
    var contentMarginTop = -1
    var positiveMarginTop = -1
    var positiveHeight = -1
    override var priority: Int = 2

    /**
     * Runs on the first show, so property changes made after that are not applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (headerImageRes != 0) {
            binding.headerImg.setImageResource(headerImageRes)
        }

        // Blank content hides the text view.
        if (contentText.isNotBlank()) {
            binding.content.text = contentText
            binding.content.isVisible = true
        } else {
            binding.content.isVisible = false
        }

        // The custom view fills the content frame, which is made visible only in this case.
        if (customView != null) {
            binding.contentView.addView(
                customView,
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )
            binding.contentView.visibility = View.VISIBLE
        }

        if (showRecommend) {
            binding.ivRecommend.isVisible = true
        }

        binding.positiveBtn.text = positiveText
        // onConfirm runs before dismiss, so it sees the dialog still registered in PopManager.
        binding.positiveBtn.setClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        // A blank positiveText hides the button.
        binding.positiveBtn.isVisible = positiveText.isNotBlank()

        binding.close.setClickListener {
            dismiss()
        }

        if (positiveBtnBackground >= 0) {
            binding.positiveBtn.setBackgroundResource(positiveBtnBackground)
        }
        if (contentMarginTop > 0) {
            val layoutParams = binding.contentContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = contentMarginTop
            binding.contentContainer.layoutParams = layoutParams
        }
        if (positiveMarginTop > 0) {
            val layoutParams = binding.positiveBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = positiveMarginTop
            binding.positiveBtn.layoutParams = layoutParams
        }

        if (positiveHeight > 0) {
            val layoutParams = binding.positiveBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = positiveHeight
            binding.positiveBtn.layoutParams = layoutParams
        }

        binding.close.visibility = if (showClose) View.VISIBLE else View.GONE

        // Builds the tip text from the amount and colours the amount part; for example, 50 puts
        // "50" followed by the unit into the highlighted span.
        tipAmount?.let {
            binding.tvButtonTips.setVisibleIf(true)
            var spannableStringBuilder =
                ColorTextUtils.setSignalSpanClick(
                    "最高可领${it}钻",
                    "#FF043A",
                    12,
                    null, "${it}钻"
                )
            binding.tvButtonTips.text = spannableStringBuilder
        }
    }

    /**
     * On host ON_DESTROY, the dialog leaves the queue by name and stops observing, but is not
     * dismissed here and no next pop is shown.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            PopManager.getInstance()?.removePop(getPopName())
            unbindLifecycle()
        }
    }

    override fun dismiss2() {
        // Does nothing if the dialog is not showing.
        if (isShowing) {
            dismiss()
        }
    }

    override fun getActivityContext(): Context = context

    /**
     * Arguments are swapped, so higher priority sorts first. With this at 2 and other at 5 the
     * result is positive, and this dialog goes after the other.
     */
    override fun compareTo(other: IPop) =
        compareValues(other.priority, priority)

    /**
     * Blocks the queue only while it is on screen.
     */
    override fun isBlocking(): Boolean = isShowing

    /**
     * Every instance shares this name, so removePop cannot tell two BusinessDialogs apart.
     */
    override fun getPopName(): String = "BusinessDialog"

}
