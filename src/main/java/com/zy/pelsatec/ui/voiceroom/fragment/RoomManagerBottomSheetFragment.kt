/*
 * Shows a bottom sheet dialog with three tabbed pages of room-management lists, held in a
 * ViewPager2 backed by child fragments. onViewCreated fills the fragment list, passes it to the
 * pager, binds the TabLayout, and then adjusts nested scrolling. The list must be filled before
 * setupViewPager reads it. When a page is selected, only that page's scrolling views keep nested
 * scrolling on, and the sheet container is laid out again.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.liteav.showlive.databinding.ShowliveLiveRoomManagerDialogV2Binding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.base.disableOverScroll
import com.zy.pelsatec.base.setupViewPager
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class RoomManagerBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding : ShowliveLiveRoomManagerDialogV2Binding
    lateinit var voiceRoomManager : VoiceRoomManager

    private val fragments = ArrayList<Fragment>()
    private val tabTitles = arrayOf("房管","拉黑","禁言")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShowliveLiveRoomManagerDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViewPager, because setupViewPager receives this fragments list and
        // the pages come from it.
        initFragments()
        initViewPager()


        setNestedScrollEnable()
        binding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun setNestedScrollEnable() {
        val viewPager = binding.viewPager
        viewPager.disableOverScroll()
        // ViewPager2 holds its pages in an internal RecyclerView child, whose nested scrolling and
        // overscroll glow are switched off here; if no such child exists, the as? cast gives null
        // and the block is skipped.
        val recyclerView = viewPager.children.firstOrNull { it is RecyclerView } as? RecyclerView
        recyclerView?.let {
            it.isNestedScrollingEnabled = false
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                // A fresh layout pass on the sheet container follows the change to the scroll
                // flags; nothing happens while the dialog is null.
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { 
                    (it as? FrameLayout)?.requestLayout()
                }
            }
        })
    }

    private fun initViewPager() {
        val viewPager = binding.viewPager
        viewPager.setupViewPager(childFragmentManager,lifecycle,fragments)
        
        val adapter = viewPager.adapter as FragmentStateAdapter
        // 绑定 TabLayout 和 ViewPager2
        val tabLayout: TabLayout = binding.tabLayout
        // The mediator names each tab through configureTab and keeps the selected tab and the
        // current page in step after attach().
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun initFragments() {
        val talkFragment = VoiceRoomBanTalkFragment.create()
        val blackListFragment = VoiceRoomBlackListFragment.createFragment()
        val managerListFragment = VoiceRoomManagerListFragment.create()
        // This add order fixes the page order (manager list, blacklist, ban-talk), which the
        // positions in configureTab follow.
        fragments.add(managerListFragment)
        fragments.add(blackListFragment)
        fragments.add(talkFragment)
    }

    override fun getSheetHeight(): Int {
        // 552 dp is converted to pixels, for example 1104 px at a density factor of 2.
        return AutoSizeUtils.dp2px(BaseApplication.appContext, 552f)
    }



    /**
     * Pages 0 up to position-1 get nested scrolling off and the selected page gets it on; later
     * pages are not touched. A page whose view is not attached gives null and is skipped. For
     * example, position 2 disables pages 0 and 1 and enables page 2.
     */
    private fun setPageViewNestedScrollEnable(position: Int) {
        for (i in 0..position) {
            val recyclerView =
                binding.viewPager.getChildAt(0) as RecyclerView
            val layoutManager = recyclerView.layoutManager
            val itemView = layoutManager?.findViewByPosition(i)
            itemView?.findFirstScrollChild(enabled = i == position)
            if (i == position) break
        }
    }

    /**
     * Visits every descendant, not just the first: a RecyclerView is configured and not searched
     * further, any other ViewGroup recurses into all its children, and plain views are ignored.
     */
    private fun View.findFirstScrollChild(enabled: Boolean) {
        when (this) {
            is RecyclerView -> {
                this.overScrollMode = View.OVER_SCROLL_NEVER
                this.isNestedScrollingEnabled = enabled
            }

            is ViewGroup -> {
                for (i in this.children) {
                    i.findFirstScrollChild(enabled)
                }
            }
        }
    }

    private fun onBackClick(it: View?) {
        dismiss()
    }

    companion object {

        /**
         * Every position from 2 upward gets the third title.
         */
        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> tab.text = "房管"
                1 -> tab.text = "拉黑"
                else -> tab.text = "禁言"
            }
        }
    }
}
