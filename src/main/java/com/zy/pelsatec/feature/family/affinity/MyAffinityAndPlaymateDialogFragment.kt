/*
 * Bottom-anchored dialog with a two-page ViewPager2 under two text tabs. Tab taps and swipes both
 * move the selector image between the edges of ivTabBg and swap the tab colors, through the same
 * constraint changes. It observes relations from an activity-scoped AffinityViewModel to show a
 * new-apply dot. On a first update with no records, it switches to the playmate page. Call
 * setFirst before the first update arrives. onDestroyView undoes the page callback and the adapter
 * set up in initViews.
 */
package com.zy.pelsatec.feature.family.affinity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.databinding.DialogMyAffinityAndPlaymateBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity

class MyAffinityAndPlaymateDialogFragment : BaseDialogFragment<DialogMyAffinityAndPlaymateBinding>() {
    /**
     * Stays true until an update with a null or empty record list triggers the automatic switch.
     * After that it is false, so the switch happens at most once.
     */
    private var isFirst: Boolean = true

    /**
     * Called from onDismiss and then cleared, so each listener that is set fires at most once.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance. It is
     * lazy, so it is only created on first use in initViews, after attachment.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java) }

    companion object {
        fun create( ) = MyAffinityAndPlaymateDialogFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Returns this so it can be chained after create().
     */
    fun setFirst(first: Boolean): MyAffinityAndPlaymateDialogFragment {
        isFirst = first
        return this
    }
    /**
     * Assigned in initViews; onDestroyView reads it, so initViews must have run first.
     */
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        dataBinding = DialogMyAffinityAndPlaymateBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        val adapter = AffinityPagerAdapter(requireActivity())
        dataBinding.vp2Affinity.adapter = adapter

        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }

        dataBinding.ivBroadApply.setOnThrottleClickListener {
            AffinityApplyRecordDialogFragment.create().show(requireActivity().supportFragmentManager, "AffinityApplyRecordDialogFragment")
        }

        dataBinding.ivBroadRule.setOnThrottleClickListener {
            WebActivity.startWithUrlAndTitle(context, WebUrlHelper.buildBaseUrl(WebUrlHelper.rule), "")
        }

        // Moves the indicator immediately. pageCallback then applies the same state once the page
        // change is reported.
        dataBinding.tvAffinity.setOnThrottleClickListener {
            dataBinding.vp2Affinity.setCurrentItem(0, true)
            // Pinning start to ivTabBg and unsetting end puts the selector on the left edge.
            // Reassigning layoutParams makes the new constraints take effect.
            val params = dataBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = dataBinding.ivTabBg.id
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            dataBinding.ivTabSelect.layoutParams = params

            dataBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
            dataBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        dataBinding.tvPlaymate.setOnThrottleClickListener {
            dataBinding.vp2Affinity.setCurrentItem(1, true)
            val params = dataBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = dataBinding.ivTabBg.id
            dataBinding.ivTabSelect.layoutParams = params

            dataBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
            dataBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        // 扩大标签点击区域
        (dataBinding.tvAffinity.parent as View).post(AffinityTabHitAreaExpander(dataBinding.tvAffinity, 10.dpToPx()))
        (dataBinding.tvPlaymate.parent as View).post(PlaymateTabHitAreaExpander(dataBinding.tvPlaymate, 10.dpToPx()))

        // Handles swipes as well as tab taps. Position 0 selects the left tab, and any other
        // position selects the right tab.
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    // 移动到左侧
                    val params = dataBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = dataBinding.ivTabBg.id
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    dataBinding.ivTabSelect.layoutParams = params

                    dataBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
                    dataBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
                } else {
                    // 移动到右侧
                    val params = dataBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params.endToEnd = dataBinding.ivTabBg.id
                    dataBinding.ivTabSelect.layoutParams = params

                    dataBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
                    dataBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
                }
            }
        }
        // Paired with the unregister in onDestroyView, so the callback does not outlive the
        // binding.
        dataBinding.vp2Affinity.registerOnPageChangeCallback(pageCallback)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.allRelations.observe(viewLifecycleOwner) {
            // A null value or a false haveNewApply hides the dot.
            if (it?.haveNewApply == true) {
                dataBinding.ivDot.setVisible()
            } else {
                dataBinding.ivDot.setGone()
            }
            if (isFirst) {
                if (it.recordList.isNullOrEmpty()) {
                    // 无关系记录时切换到玩伴页
                    isFirst = false
                    // Sets page 1 after 200 ms. The resulting onPageSelected moves the selector
                    // and recolors the tabs.
                    handler.postDelayed({
                        showPlaymateTab()
                    }, 200)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, while dataBinding is still usable.
        dataBinding.vp2Affinity.unregisterOnPageChangeCallback(pageCallback)
        // The adapter is detached on a later message, and the null-safe call skips it if no
        // binding remains.
        dataBinding.vp2Affinity.post {
            // 解绑adapter
            dataBinding?.let { it.vp2Affinity.adapter = null }
        }
        super.onDestroyView()

    }

    /**
     * Clears the listener after invoking it, so a later dismissal does not call it again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
        dismissListener = null
    }
    /**
     * Together with the two overrides below, this places the dialog at the bottom, full width and
     * as tall as its content.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Changes only the page; pageCallback updates the selector and text colors.
     */
    private fun showPlaymateTab() {
        dataBinding.vp2Affinity.setCurrentItem(1, true)
    }

}
