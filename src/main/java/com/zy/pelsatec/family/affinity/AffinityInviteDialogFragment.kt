/*
 * A full-width dialog anchored to the bottom of the screen that hosts a two-page ViewPager2 under
 * two tab labels. Tapping a label or swiping the pager moves an indicator image to the start or
 * end edge of a tab background by rewriting its ConstraintLayout params, and swaps the two labels'
 * text colors. A tap calls setCurrentItem, which also fires the page callback, so the same
 * indicator update can run twice for one tap. The page callback is registered in initView and
 * unregistered in onDestroyView, and the pager's adapter is cleared on a later posted run.
 */
package com.zy.pelsatec.family.affinity

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.ExpandTouchAreaTask
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setDebouncedClickListener
import com.zy.pelsatec.databinding.DialogAffinityInviteBinding

class AffinityInviteDialogFragment : BaseDialogFragment<DialogAffinityInviteBinding>() {

    companion object {
        fun newInstance(): AffinityInviteDialogFragment {
            return AffinityInviteDialogFragment()
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // A null inflater throws here, and myBinding must be set before initView, which reads it
        // with non-null assertions throughout.
        myBinding = DialogAffinityInviteBinding.inflate(inflater!!, container, false)
        val contentView = myBinding?.root as View

        return contentView
    }

    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    override fun initView(view: View?) {
        // The pager adapter is built from the hosting activity and the fixed value 0, and the
        // handlers below assume it exposes pages 0 and 1.
        val adapter = AffinityInvitePageAdapter(
            requireActivity(),
            0
        )
            myBinding!!.vp2Invite.adapter = adapter

        myBinding!!.ivClose.setDebouncedClickListener {
            dismiss()
        }
        myBinding!!.tvFamily.setDebouncedClickListener {
            myBinding!!.vp2Invite.setCurrentItem(0, true)
            // The cast needs the indicator's parent to be a ConstraintLayout. Pinning startToStart
            // to the tab background and unsetting endToEnd snaps the indicator to the start edge.
            // Reassigning the params afterwards makes the change take effect in the next layout.
            val layoutParams = myBinding!!.ivTabSelect.layoutParams as LayoutParams
            layoutParams.startToStart = myBinding!!.ivTabBg.id
            layoutParams.endToEnd = LayoutParams.UNSET
            myBinding!!.ivTabSelect.layoutParams = layoutParams
            myBinding!!.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding!!.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))

        }
        myBinding!!.tvPlatform.setDebouncedClickListener {
            myBinding!!.vp2Invite.setCurrentItem(1, true)
            val layoutParams = myBinding!!.ivTabSelect.layoutParams as LayoutParams
            // This mirrors the first tab: startToStart is cleared and endToEnd is pinned, so the
            // indicator sits at the end edge of the tab background.
            layoutParams.startToStart = LayoutParams.UNSET
            layoutParams.endToEnd = myBinding!!.ivTabBg.id
            myBinding!!.ivTabSelect.layoutParams = layoutParams
            myBinding!!.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding!!.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        myBinding!!.tvFamily.also {
            val parent = it.parent as View
            // The task is posted on the parent so it runs after the current layout pass. It gets
            // the label and 10 dp converted to pixels.
            parent.post(ExpandTouchAreaTask(it, 10.dpToPx()))
        }
        myBinding!!.tvPlatform.also {
            val parent = it.parent as View
            parent.post(ExpandTouchAreaTask(it, 10.dpToPx()))
        }

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 leave the tab indicator and colors unchanged.
                when (position) {
                    0 -> {
                        val layoutParams = myBinding!!.ivTabSelect.layoutParams as LayoutParams
                        layoutParams.startToStart = myBinding!!.ivTabBg.id
                        layoutParams.endToEnd = LayoutParams.UNSET
                        myBinding!!.ivTabSelect.layoutParams = layoutParams
                        myBinding!!.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding!!.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                    1 -> {
                        val layoutParams = myBinding!!.ivTabSelect.layoutParams as LayoutParams
                        layoutParams.startToStart = LayoutParams.UNSET
                        layoutParams.endToEnd = myBinding!!.ivTabBg.id
                        myBinding!!.ivTabSelect.layoutParams = layoutParams
                        myBinding!!.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding!!.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                }
            }
        }
        myBinding!!.vp2Invite.registerOnPageChangeCallback(pageCallback)
    }

    override fun onDestroyView() {
        // The callback is unregistered before the view is torn down, so later page changes can't
        // touch binding views.
        myBinding!!.vp2Invite.unregisterOnPageChangeCallback(pageCallback)
        // The posted block runs after super.onDestroyView, so it uses safe calls in case myBinding
        // is null by then.
        myBinding!!.vp2Invite.post { 
            myBinding?.vp2Invite?.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Wrap-content height, match-parent width and bottom gravity together give a full-width sheet
     * sized to its content.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
