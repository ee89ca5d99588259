/*
 * Shows a full-width dialog at the bottom of the screen, holding a two-page ViewPager2 with two
 * text tabs above it. Tapping a tab scrolls the pager, and the registered page callback moves the
 * selector image and swaps the tab text colours, so a swipe and a tap end in the same tab state.
 * Each tab also gets a larger touch area, installed after layout through a runnable posted to its
 * parent. The page callback is created in initViews and unregistered in onDestroyView, so
 * initViews must run before the view is destroyed.
 */
package com.zy.pelsatec.feature.family.affinity

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.family.databinding.DialogAffinityInviteBinding
import com.zy.gamlib.base.BaseDialogFragment

class AffinityInviteDialogFragment :
    BaseDialogFragment<DialogAffinityInviteBinding>() {

    /**
     * Kept as a field so onDestroyView can unregister the same instance that initViews registered;
     * being lateinit, reading it before initViews has assigned it throws.
     */
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The binding is stored in the base class's dataBinding before root is returned, because
        // initViews, the listeners and onDestroyView all reach their views through that field.
        val vp: DialogAffinityInviteBinding =
            DialogAffinityInviteBinding.inflate(inflater!!, container, false)
        dataBinding = vp
        return vp.root
    }

    /**
     * Full width and content height; together with the bottom gravity below, the dialog sits along
     * the bottom edge of the screen.
     */
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews(view: View) {
        val adapter = AffinityPagerAdapter2(requireActivity(), 0)
        dataBinding.vp2Invite.adapter = adapter

        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }

        // Index 0 is tied to tvFamily and index 1 to tvPlatform; onPageSelected uses the same
        // mapping.
        dataBinding.tvFamily.setOnThrottleClickListener {
            // Smooth scrolling to page 0 also fires onPageSelected(0), which repeats this
            // constraint and colour update, so the two blocks must be changed together.
            dataBinding.vp2Invite.setCurrentItem(0, true)
            // endToEnd and startToStart move the indicator between the two anchors; -1 clears one constraint while
            // the other is set to ivTabBg.
            dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToEnd = -1
                startToStart = dataBinding.ivTabBg.id
            }
            // The selected tab takes #FCFEC0 and the other takes #A6FFFFFF; the platform listener
            // and onPageSelected assign the same pair.
            dataBinding.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))
            dataBinding.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
        }
        dataBinding.tvPlatform.setOnThrottleClickListener {
            dataBinding.vp2Invite.setCurrentItem(1, true)
            dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToEnd = dataBinding.ivTabBg.id
                startToStart = -1
            }
            dataBinding.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
            dataBinding.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        // Posted to the parent so it runs after the parent has laid out its children; getHitRect
        // called before layout would give an empty rectangle to grow.
        dataBinding.tvFamily.apply {
            (parent as View).post(TabFamilyTouchArea(this, 10.dpToPx()))
        }
        dataBinding.tvPlatform.apply {
            (parent as View).post(TabPlatformTouchArea(this, 10.dpToPx()))
        }

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Runs for both swipes and tab taps; a position other than 0 or 1 leaves the tabs
            // unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToEnd = -1
                            startToStart = dataBinding.ivTabBg.id
                        }
                        dataBinding.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
                        dataBinding.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }

                    1 -> {
                        dataBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToEnd = dataBinding.ivTabBg.id
                            startToStart = -1
                        }
                        dataBinding.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
                        dataBinding.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                }
            }
        }
        dataBinding.vp2Invite.registerOnPageChangeCallback(pageCallback)
    }

    override fun onDestroyView() {
        dataBinding.vp2Invite.apply {
            // Unregistered before super.onDestroyView, so page changes after this point no longer
            // reach code that reads dataBinding.
            unregisterOnPageChangeCallback(pageCallback)
            // The adapter is cleared on a later pass of the message queue, not at once; the
            // null-checked calls let this still run if dataBinding has been cleared by then.
            post { dataBinding?.vp2Invite?.adapter = null }
        }
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AffinityInviteDialogFragment {
            // Takes no arguments and sets no Bundle on the fragment.
            val fragment = AffinityInviteDialogFragment()
            return fragment
        }
    }

    // Expands the view's touch area by padding on every side.
    class TabFamilyTouchArea(private val touchView: View, private val padding: Int) : Runnable {
        /**
         * Takes the view's bounds in parent coordinates, grows each side by padding and hands the
         * rectangle to a TouchDelegate on the parent; for example 10dp at density 3 is 30px, so a
         * 100×40 hit rect becomes 160×100.
         */
        override fun run() {
            val rect = Rect()
            // Enabled first, since a disabled view does not act on clicks, including those the
            // delegate forwards to it.
            touchView.isEnabled = true
            touchView.getHitRect(rect)
            rect.top -= padding
            rect.bottom += padding
            rect.left -= padding
            rect.right += padding
            val touchDelegate = TouchDelegate(rect, touchView)
            // The delegate is installed only when the parent is a View; otherwise the grown
            // rectangle is built and dropped.
            if (View::class.java.isInstance(touchView.parent)) {
                val parentView = touchView.parent as View
                parentView.touchDelegate = touchDelegate
            }
        }
    }

    // Expands the view's touch area by padding on every side.
    class TabPlatformTouchArea(private val touchView: View, private val padding: Int) : Runnable {
        /**
         * Same steps as TabFamilyTouchArea.run: the hit rect grows by padding on all four sides
         * and becomes a TouchDelegate on the parent view.
         */
        override fun run() {
            val rect = Rect()
            touchView.isEnabled = true
            touchView.getHitRect(rect)
            rect.top -= padding
            rect.bottom += padding
            rect.left -= padding
            rect.right += padding
            val touchDelegate = TouchDelegate(rect, touchView)
            if (View::class.java.isInstance(touchView.parent)) {
                val parentView = touchView.parent as View
                parentView.touchDelegate = touchDelegate
            }
        }
    }
}
