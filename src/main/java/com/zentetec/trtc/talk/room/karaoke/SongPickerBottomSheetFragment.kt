/*
 * Presents a full-screen bottom sheet with two tabs, a song list page and a song queue page,
 * hosted in a ViewPager2 with swiping turned off so that only the tab headers switch pages.
 * onViewCreated wires the views, the pager, the tab clicks and the observers of the
 * activity-scoped KaraokeViewModel in that order, and the view fields stay null until bindViews
 * runs. currentTab is shared by the tab clicks, the page callback and schedulePageRefresh. On each
 * page change the queue page's lists have nested scrolling switched on or off, and the sheet is
 * laid out again.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.api.Log
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

class SongPickerBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var songRequestTab: LinearLayout? = null
    private var songQueueTab: LinearLayout? = null
    private var songRequestLabel: TextView? = null
    private var songQueueLabel: TextView? = null
    private var queueCountView: TextView? = null
    private var songRequestIndicator: View? = null
    private var songQueueIndicator: View? = null
    private var pager: ViewPager2? = null
    private var closeButton: View? = null
    /**
     * Read from the arguments in onCreate; it is false when the sheet was built without
     * newInstance or the argument is missing.
     */
    private var isHost: Boolean = false
    /**
     * 0 is the song list tab and 1 the queue tab, matching the pager positions in setupViewPager.
     */
    private var currentTab = 0
    /**
     * Scoped to the activity, so this sheet shares its KaraokeViewModel instance with the
     * activity's other users of that view model.
     */
    private val viewModel by activityViewModels<KaraokeViewModel>()

    companion object {
        private const val ARG_IS_HOST = "is_host"

        // The host flag goes into the arguments bundle, so onCreate can read it back even after
        // the fragment is recreated.
        fun newInstance(isHost: Boolean): SongPickerBottomSheetFragment {
            return SongPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_HOST, isHost)
                }
            }
        }
    }

    override fun isFullscreen(): Boolean = true

    /**
     * 630 dp converted to pixels for the device's density.
     */
    override fun getSheetHeight(): Int = ConvertUtils.dp2px(630.0f)

    override fun getDimAmount(): Float = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isHost = arguments?.getBoolean(ARG_IS_HOST, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.zentetec.trtc.talk.room.R.layout.fragment_song_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupViewPager()
        bindTabClicks()
        observeQueueCount()
        observeViewModel()
        Log.debugTagged("SongPickerBottomSheetFragment", "onViewCreated isHost=$isHost")
    }

    private fun bindViews(view: View) {
        songRequestTab = view.findViewById(com.zentetec.trtc.talk.room.R.id.tabSongRequest)
        songQueueTab = view.findViewById(com.zentetec.trtc.talk.room.R.id.tabSongQueue)
        songRequestLabel = view.findViewById(com.zentetec.trtc.talk.room.R.id.tvSongRequest)
        songQueueLabel = view.findViewById(com.zentetec.trtc.talk.room.R.id.tvSongQueue)
        queueCountView = view.findViewById(com.zentetec.trtc.talk.room.R.id.tvQueueCount)
        songRequestIndicator = view.findViewById(com.zentetec.trtc.talk.room.R.id.indicatorSongRequest)
        songQueueIndicator = view.findViewById(com.zentetec.trtc.talk.room.R.id.indicatorSongQueue)
        pager = view.findViewById(com.zentetec.trtc.talk.room.R.id.viewPager)
        closeButton = view.findViewById(com.zentetec.trtc.talk.room.R.id.ivClose)
        // dismissAllowingStateLoss lets the close click dismiss the sheet even after the fragment
        // state has been saved.
        closeButton?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupViewPager() {
        val localPager = pager ?: return
        // Swiping is disabled, so pages change only through selectTab.
        localPager.isUserInputEnabled = false
        // With two pages, a limit of 1 keeps the unselected page attached, so
        // updateBottomSheetLayout can find the queue page at position 1 while the song list is
        // shown.
        localPager.offscreenPageLimit = 1
        localPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    SongListContainerFragment.newInstance()
                } else {
                    // The queue page gets the host flag; position 0 builds the song list and any
                    // other position builds the queue.
                    SongQueueFragment.create(isHost)
                }
            }
        }
        configureRecyclerView(localPager)
        localPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                updateBottomSheetLayout(position)
                updateTabIndicators(position)
            }
        })
        // Applies the first tab's state right away; if the queue page isn't laid out yet, only the
        // sheet relayout runs.
        updateBottomSheetLayout(0)
        updateTabIndicators(0)
    }

    private fun bindTabClicks() {
        songRequestTab?.setOnClickListener {
            // Any search on the song list is cancelled on every tab click, even a click on the tab
            // already shown, before selectTab returns early.
            findSongListFragment()?.cancelSearch()
            selectTab(0)
        }
        songQueueTab?.setOnClickListener {
            findSongListFragment()?.cancelSearch()
            selectTab(1)
        }
    }

    private fun selectTab(position: Int) {
        if (position == currentTab) {
            return
        }
        // currentTab is set before the scroll starts and the indicators switch at once; the page
        // callback also runs for this change and updates the sheet layout.
        currentTab = position
        pager?.setCurrentItem(position, true)
        updateTabIndicators(position)
    }

    private fun updateBottomSheetLayout(position: Int) {
        // The pager's first child is its internal RecyclerView; without it nothing is adjusted.
        val recyclerView = pager?.getChildAt(0) as? RecyclerView ?: return
        val queuePage = recyclerView.layoutManager?.findViewByPosition(1)
        if (queuePage != null) {
            // The queue page's list takes nested scrolling only while its tab is selected
            findFirstScrollChild(queuePage, position == 1)
        }
        // Lays out the Material bottom sheet container again so its behavior can look anew for the
        // list that now takes nested scrolling.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.requestLayout()
    }

    private fun updateTabIndicators(position: Int) {
        val selectedSongRequest = position == 0
        songRequestLabel?.alpha = if (selectedSongRequest) 1f else 0.45f
        songQueueLabel?.alpha = if (selectedSongRequest) 0.45f else 1f
        songRequestIndicator?.isVisible = selectedSongRequest
        // The selected tab is fully opaque, while the other tab's label and the count are dimmed
        // to 0.45.
        queueCountView?.alpha = if (selectedSongRequest) 0.45f else 1f
        songQueueIndicator?.isVisible = !selectedSongRequest
    }

    private fun configureRecyclerView(pager: ViewPager2) {
        val recyclerView = pager.getChildAt(0) as? RecyclerView ?: return
        // The pager's own list never takes nested scrolling, which leaves the sheet's nested
        // scrolling to the lists inside the pages.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    private fun findSongListFragment(): SongListContainerFragment? {
        // FragmentStateAdapter(this) adds the pages to this fragment's child manager; the result
        // is null before the song list page is created.
        return childFragmentManager.fragments.filterIsInstance<SongListContainerFragment>().firstOrNull()
    }

    private fun observeViewModel() {
        // Both message streams are cleared before their observers attach.
        viewModel.toastMessages.clear()
        viewModel.errorMessages.clear()
        viewModel.toastMessages.observe(viewLifecycleOwner) { message ->
            showQueueToast(message)
        }
        viewModel.errorMessages.observe(viewLifecycleOwner) { message ->
            showRequestToast(message)
        }
    }

    private fun observeQueueCount() {
        viewModel.queueCountLiveData.observe(viewLifecycleOwner) { count ->
            updateQueueCount(count)
        }
    }

    private fun updateQueueCount(count: Int?) {
        val displayCount = count ?: 0
        // Null counts as 0. For example, 3 shows "3", while 0 hides the badge even though its text
        // is still set to "0".
        queueCountView?.isVisible = displayCount > 0
        queueCountView?.text = displayCount.toString()
    }

    private fun showQueueToast(message: String) {
        // Blank or empty messages are dropped; toastMessages and errorMessages both end in the
        // same kind of short toast.
        if (message.isBlank().not()) {
            ToastUtils.showShort(message, *emptyArray<Any>())
        }
    }

    private fun showRequestToast(message: String) {
        if (message.isBlank().not()) {
            ToastUtils.showShort(message, *emptyArray<Any>())
        }
    }

    /**
     * Can be called from outside this class; posting to the pager runs the update after pending
     * layout, using the tab selected at that time.
     */
    fun schedulePageRefresh() {
        pager?.post {
            updateBottomSheetLayout(currentTab)
        }
    }

    private fun findFirstScrollChild(view: View, enabled: Boolean) {
        // Walks the whole view tree. Every RecyclerView found gets the flag and has over-scroll
        // turned off, without its own children being visited, while other ViewGroups are searched
        // through all of their children.
        when (view) {
            is RecyclerView -> {
                view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = enabled
            }

            is ViewGroup -> {
                for (child in view.children) {
                    findFirstScrollChild(child, enabled)
                }
            }
        }
    }
}
