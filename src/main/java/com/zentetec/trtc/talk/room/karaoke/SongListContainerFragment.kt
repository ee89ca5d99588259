/*
 * Hosts a three-page song picker in a ViewPager2, with its own tab row and one search box shared
 * by all pages, and passes what the user types to the activity-scoped KaraokeViewModel. Each text
 * change records the current page and the trimmed keyword in the view model. Only page 0 calls
 * searchSongs: typing waits 350 ms through keywordJob, while the IME search action, tab re-clicks
 * and page changes search at once. Changing page clears the box. Tapping outside the box hides the
 * keyboard and sends any search still waiting. View references and keywordJob are valid only
 * between onViewCreated and onDestroyView, which nulls them.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.zentetec.trtc.talk.room.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SongListContainerFragment : Fragment() {

    companion object {
        fun newInstance(): SongListContainerFragment = SongListContainerFragment()
    }

    /**
     * Scoped to the host activity, so any other code that gets KaraokeViewModel from the same
     * activity sees the same tab and keyword state.
     */
    private val karaokeViewModel: KaraokeViewModel by activityViewModels()

    private var searchEditText: EditText? = null
    private var recommendTab: TextView? = null
    private var collectedTab: TextView? = null
    private var sungTab: TextView? = null
    private var subViewPager: ViewPager2? = null
    private var searchBarContainer: View? = null
    /**
     * Holds the waiting search for page 0. Every path that sends a keyword cancels it first, so an
     * older keyword can never arrive after a newer one.
     */
    private var keywordJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_song_list_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = view.findViewById(R.id.etSearch)
        recommendTab = view.findViewById(R.id.tabRecommend)
        collectedTab = view.findViewById(R.id.tabCollected)
        sungTab = view.findViewById(R.id.tabSung)
        subViewPager = view.findViewById(R.id.subViewPager)
        searchBarContainer = view.findViewById(R.id.searchBarContainer)

        // These run on every view creation, so they run again whenever the view is recreated.
        karaokeViewModel.onSongListCreated()
        karaokeViewModel.prepareSongPicker()

        // setNestedScrollEnable reads the pager's adapter, so setupViewPager has to run first.
        setupViewPager()
        setNestedScrollEnable()
        setupTabs()
        setupListeners(view)
    }

    override fun onDestroyView() {
        // Passing false drops a waiting search instead of sending it, because the view is going
        // away.
        dismissSearch(submitPending = false)
        keywordJob?.cancel()
        keywordJob = null
        searchEditText = null
        recommendTab = null
        collectedTab = null
        sungTab = null
        subViewPager = null
        searchBarContainer = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        val pager = subViewPager ?: return

        pager.isUserInputEnabled = true
        // With a limit of 1 only nearby pages stay attached, so setPageViewNestedScrollEnable
        // reaches only those pages.
        pager.offscreenPageLimit = 1

        pager.adapter = object : FragmentStateAdapter(this) {
            // Page indices 0, 1 and 2 must match the tab indices used in setupTabs and
            // updateTabSelection.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> RecommendSongsFragment.newInstance()
                    1 -> CollectedSongsFragment.newInstance()
                    else -> SungSongsFragment.create()
                }
            }
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The box is cleared before applyKeywordToPage reads it. For example, if you type
                // "abc" on page 0 and swipe to page 1, page 1 is given a blank keyword and no
                // search runs.
                resetSearchInput()
                updateTabSelection(position)
                applyKeywordToPage(position)
            }
        })

        // Highlights the first tab directly, without waiting for a page callback.
        updateTabSelection(0)
    }

    private fun setupTabs() {
        recommendTab?.setOnClickListener { onTabClicked(0) }
        collectedTab?.setOnClickListener { onTabClicked(1) }
        sungTab?.setOnClickListener { onTabClicked(2) }
    }

    private fun setupListeners(view: View) {
        // normalizeKeyword applies the same 35-character cap again, after trimming.
        searchEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(35))
        searchBarContainer?.setOnClickListener {
            focusSearchInput()
        }
        searchEditText?.setOnClickListener {
            focusSearchInput()
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onKeywordChanged(s?.toString().orEmpty())
            }
        })

        // Puts the caret at the end and shows the keyboard each time the box gains focus,
        // including focus given by focusSearchInput.
        searchEditText?.setOnFocusChangeListener { focused, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            val editText = focused as? EditText ?: return@setOnFocusChangeListener
            editText.setSelection(editText.text?.length ?: 0)
            KeyboardUtils.showSoftInput(editText)
        }

        searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches with force set, then dismisses with false, because submitSearch has
                // already cancelled keywordJob. Returning true consumes the action.
                submitSearch(refresh = true)
                dismissSearch(submitPending = false)
                true
            } else {
                false
            }
        }

        // Returns false, so the pager and its pages still get every touch. The listener only
        // watches for ACTION_DOWN.
        subViewPager?.setOnTouchListener { _, event ->
            handleTouchEvent(event)
        }

        view.setOnClickListener {
            dismissSearch(submitPending = true)
        }
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN counts, so a gesture dismisses the search once rather than on every
        // move.
        if (event.action == MotionEvent.ACTION_DOWN && isTouchOutside(searchEditText, event)) {
            dismissSearch(submitPending = true)
        }
        return false
    }

    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        // A null view, or one that is not an EditText, counts as inside, so nothing is dismissed.
        if (view !is EditText) return false
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        // Both sides use screen coordinates, and the comparisons are strict. For a box with left
        // 100 and width 200, rawX 100 or 300 counts as outside and 150 as inside.
        return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
    }

    private fun onTabClicked(position: Int) {
        // Re-tapping the current tab does not change the page, so the text stays. It hides the
        // keyboard and searches page 0 again right away.
        if (subViewPager?.currentItem == position) {
            dismissSearch(submitPending = false)
            applyKeywordToPage(position)
            return
        }
        setCurrentPage(position, true)
    }

    fun setCurrentPage(position: Int, smoothScroll: Boolean) {
        // Returns early when that page is already showing, so the search text is left as it is.
        if (subViewPager?.currentItem == position) return
        subViewPager?.setCurrentItem(position, smoothScroll)
    }

    private fun updateTabSelection(selected: Int) {
        // List order must match the page indices. Safe calls skip a missing tab.
        val tabs = listOf(recommendTab, collectedTab, sungTab)
        tabs.forEachIndexed { index, tab ->
            if (index == selected) {
                tab?.setBackgroundResource(R.drawable.bg_karaoke_tab_selected)
            } else {
                tab?.background = null
            }
        }
    }

    private fun onKeywordChanged(rawKeyword: String) {
        // Trimming makes " abc " the same as "abc"; input made only of spaces becomes blank.
        val keyword = normalizeKeyword(rawKeyword)
        val pageIndex = subViewPager?.currentItem ?: 0

        // Each change restarts the 350 ms wait. Typing "a", "ab" and "abc" within 350 ms searches
        // only for "abc".
        keywordJob?.cancel()
        keywordJob = null

        // The keyword is stored for every page, even when blank, so clearing the box also clears
        // the view model's keyword. From this fragment, only page 0 gets searchSongs.
        karaokeViewModel.setSearchTabAndKeyword(pageIndex, keyword)
        if (keyword.isBlank()) {
            return
        }

        if (pageIndex == 0) {
            // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
            keywordJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(350L)
                karaokeViewModel.searchSongs(keyword)
            }
        }
    }

    private fun applyKeywordToPage(pageIndex: Int) {
        val keyword = normalizeKeyword(searchEditText?.text?.toString().orEmpty())
        karaokeViewModel.setSearchTabAndKeyword(pageIndex, keyword)
        if (keyword.isBlank()) return
        if (pageIndex == 0) {
            // Searches at once, with no 350 ms wait.
            karaokeViewModel.searchSongs(keyword)
        }
    }

    private fun resetSearchInput() {
        keywordJob?.cancel()
        keywordJob = null

        val editText = searchEditText ?: return
        // setText is skipped when the box is already empty. When it does run, onKeywordChanged
        // stores a blank keyword.
        if (!editText.text.isNullOrEmpty()) editText.setText("")
        KeyboardUtils.hideSoftInput(editText)
        editText.clearFocus()
    }

    /**
     * Text made only of spaces counts as no text.
     */
    private fun hasSearchText(): Boolean = !searchEditText?.text.isNullOrBlank()

    private fun focusSearchInput() {
        val editText = searchEditText ?: return
        if (!editText.isFocused) {
            editText.requestFocus()
        }
        editText.setSelection(editText.text?.length ?: 0)

        // Posting sends the keyboard request on a later message-queue pass, after requestFocus has
        // been handled.
        editText.post {
            KeyboardUtils.showSoftInput(editText)
        }
    }

    private fun submitSearch(refresh: Boolean) {
        val pageIndex = subViewPager?.currentItem ?: 0
        val keyword = normalizeKeyword(searchEditText?.text?.toString().orEmpty())

        keywordJob?.cancel()
        keywordJob = null

        karaokeViewModel.setSearchTabAndKeyword(pageIndex, keyword)
        if (keyword.isBlank()) return

        if (pageIndex == 0) {
            // refresh is passed on as force; both callers in this class pass true.
            karaokeViewModel.searchSongs(keyword, force = refresh)
        }
    }

    private fun dismissSearch(submitPending: Boolean) {
        // Sends only while a wait is still running and the box is not blank. If you type "abc" and
        // tap outside 100 ms later, "abc" is searched at once. Tapping after the search has
        // already run sends nothing. keywordJob is only set on page 0, so other pages never send
        // here.
        val shouldSubmit = submitPending && keywordJob?.isActive == true && hasSearchText()

        if (shouldSubmit) {
            submitSearch(refresh = true)
        }

        searchEditText?.let {
            KeyboardUtils.hideSoftInput(it)
            it.clearFocus()
        }
    }

    fun cancelSearch() {
        // Entry point for callers outside this class; it acts the same as a tap outside the box.
        dismissSearch(submitPending = true)
    }

    private fun normalizeKeyword(rawKeyword: String): String =
        rawKeyword.trim().take(35)

    private fun disableNestedScrolling(pager: ViewPager2) {
        // Assumes ViewPager2 keeps its internal RecyclerView as child 0.
        pager.getChildAt(0)?.let { internalRecycler ->
            if (internalRecycler is RecyclerView) {
                internalRecycler.isNestedScrollingEnabled = false
                internalRecycler.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    /**
     * 防止 页面里面的 recyclerview 跟ViewPager2 嵌套滑动出现的一些bug；这里只允许内部的 recyclerview 支持滑动
     * */
    private fun setNestedScrollEnable() {
        val pager = subViewPager ?: return
        disableNestedScrolling(pager)

        // Looks through all children for the first RecyclerView, in case it is not at index 0, and
        // applies the same settings.
        pager.children.find { it is RecyclerView }?.let { internalRecycler ->
            (internalRecycler as? RecyclerView)?.apply {
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        // A second page callback, registered after the one in setupViewPager, that moves nested
        // scrolling to the newly selected page.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
            }
        })

        // Posted so it runs after layout. Pages that findViewByPosition cannot return yet are
        // skipped.
        pager.post {
            setPageViewNestedScrollEnable(pager.currentItem)
        }
    }

    /**
     * 遍历已创建的各页，只开启选中页里 RecyclerView 的嵌套滑动，其余页关闭。
     * */
    private fun setPageViewNestedScrollEnable(selectIndex: Int) {
        val pager = subViewPager ?: return
        (pager.getChildAt(0) as? RecyclerView)?.apply {
            pager.adapter?.let {
                (0 until it.itemCount).forEach { i ->
                    layoutManager?.findViewByPosition(i)?.let { view ->
                        if (i == selectIndex) {
                            findFirstScrollChild(view, true)
                        } else {
                            findFirstScrollChild(view, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * @param view 需要进行检查和处理的 View。
     */
    private fun findFirstScrollChild(view: View, willEnable: Boolean) {
        // Visits every RecyclerView under the view, not only the first. Recursion stops at each
        // RecyclerView, so any RecyclerView nested inside one is left unchanged.
        if (view is RecyclerView) {
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.isNestedScrollingEnabled = willEnable
            return
        }
        if (view is ViewGroup) {
            for (child in view.children) {
                findFirstScrollChild(child, willEnable)
            }
        }
    }
}
