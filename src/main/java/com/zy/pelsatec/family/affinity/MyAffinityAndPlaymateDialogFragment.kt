/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a two-page ViewPager2
 * (affinity, playmate) driven by two text tabs and a selector image that moves between the left
 * and right edges of the tab background. Tab clicks and page changes apply the same constraint and
 * color changes, so the selector follows both taps and swipes. An activity-scoped
 * AffinityViewModel feeds a red dot for new applies and, on first open with an empty record list,
 * moves the pager to the second page. The page callback is registered in initView and unregistered
 * in onDestroyView, and dismissListener runs once when the dialog is dismissed.
 */
package com.zy.pelsatec.family.affinity

import com.blankj.utilcode.util.ThreadUtils
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.expandTouchAreaByDp
import com.pelsatec.base.hide
import com.pelsatec.base.setOnSafeClickListener
import com.pelsatec.base.show
import com.zy.pelsatec.databinding.DialogMyAffinityAndPlaymateBinding
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.ui.mine.web.WebActivity

/**
 * 我的亲密度和玩伴弹窗
 */
class MyAffinityAndPlaymateDialogFragment : BaseDialogFragment<DialogMyAffinityAndPlaymateBinding>() {

    /**
     * Assigned in initView; onDestroyView unregisters it, so it relies on initView having run
     * first.
     */
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    /**
     * Scoped to the activity, so any fragment that gets AffinityViewModel through
     * ViewModelProvider(requireActivity()) shares this instance and its LiveData.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java)
    }
    private var isFirst: Boolean = true
    /**
     * Returns this so it can be chained after newInstance() before show().
     */
    fun setIsFirst(isFirst: Boolean): MyAffinityAndPlaymateDialogFragment {
        this.isFirst = isFirst
        return this
    }
    var dismissListener: (() -> Unit)? = null
    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        myBinding = DialogMyAffinityAndPlaymateBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        // Built from the activity rather than this fragment.
        val adapter = AffinityPageAdapter(requireActivity())
        myBinding.vp2Affinity.setAdapter(adapter)
        myBinding.ivClose.setOnSafeClickListener {
            dismiss()
        }
        myBinding.ivBroadApply.setOnSafeClickListener {
            AffinityApplyRecordDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "AffinityApplyRecordDialogFragment")
        }
        myBinding.ivBroadRule.setOnSafeClickListener {
            WebActivity.startWithUrl(this.context, WebUrls.withAppParams(WebUrls.relationshipRules), "")
        }
        myBinding.tvAffinity.setOnSafeClickListener {
            myBinding.vp2Affinity.setCurrentItem(0, true)
            // A value of -1 clears a constraint, so only the start constraint remains and the
            // selector is pinned to the left edge of ivTabBg.
            myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = myBinding.ivTabBg.id
                endToEnd = -1
            }
            myBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        myBinding.tvPlaymate.setOnSafeClickListener {
            myBinding.vp2Affinity.setCurrentItem(1, true)
            myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The mirror of the affinity tab: the start constraint is cleared and the end is
                // pinned to ivTabBg, which moves the selector to the right edge.
                startToStart = -1
                endToEnd = myBinding.ivTabBg.id
            }
            myBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        myBinding.tvAffinity.expandTouchAreaByDp(10)
        myBinding.tvPlaymate.expandTouchAreaByDp(10)
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Position 0 styles the affinity tab and any other position styles the playmate tab. A
            // tab click also reaches this through setCurrentItem, so the same styling is applied
            // twice, which gives the same result.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = myBinding.ivTabBg.id
                            endToEnd = -1
                        }
                        myBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                    else -> {
                        myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = -1
                            endToEnd = myBinding.ivTabBg.id
                        }
                        myBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                }
            }
        }
        myBinding.vp2Affinity.registerOnPageChangeCallback(pageCallback)

        //获取红点等信息
        viewModel.allRelationsResponseLiveData3.observe(viewLifecycleOwner) {
            if (it?.haveNewApply == true)
                myBinding.ivDot.show()
            else
                myBinding.ivDot.hide()

            //首次打开且关系列表为空时切换到第二页
            if (isFirst) {
                // isFirst is cleared only on this branch. If the first emission has records, the
                // dialog stays on page 0 and isFirst stays true, so a later emission with an empty
                // list can still switch pages.
                if (it.recordList.isNullOrEmpty()) {
                    isFirst = false
                    // Runs on the main thread 200 ms after the emission.
                    ThreadUtils.getMainHandler().postDelayed({
                        myBinding.vp2Affinity.setCurrentItem(1, true)
                    }, 200)
                }
            }

        }
    }

    /**
     * Together with the height and gravity overrides below, this makes the dialog span the full
     * width, wrap its content and sit at the bottom.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }


    override fun onDestroyView() {
        // 在销毁前解绑 Adapter 和监听器
        myBinding.vp2Affinity.apply {
            unregisterOnPageChangeCallback(pageCallback)
            // The adapter is cleared in a posted runnable, after the current message, not straight
            // away.
            post { myBinding?.vp2Affinity?.adapter = null }
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
        // Cleared after the call, so a listener that was set runs at most once and the lambda is
        // no longer held.
        dismissListener = null
    }

    companion object {
        fun newInstance(): MyAffinityAndPlaymateDialogFragment {
            val fragment = MyAffinityAndPlaymateDialogFragment()
            // An empty Bundle is attached; other options such as isFirst are set through
            // setIsFirst.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
