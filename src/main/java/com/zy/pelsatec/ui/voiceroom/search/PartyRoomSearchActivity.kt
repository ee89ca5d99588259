/*
 * Party-room search screen. Tapping the search button or the keyboard's search action sends the
 * trimmed keyword to the view model. The view model's loading and state LiveData then drive the
 * progress bar, the button and the result list. A successful search fills the adapter, or sets an
 * inflated empty view when nothing matches. Errors reuse the same layout with a retry button that
 * searches again with the current input. Clearing the input hides the list and the progress bar,
 * and tapping a row or a view inside it enters that room by its party ID.
 */
package com.zy.pelsatec.ui.voiceroom.search

import android.content.Context
import android.os.Looper
import android.os.MessageQueue
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.ActivityPartyRoomSearchBinding
import com.zy.gamlib.base.BaseMvvmActivity
import voice.bridge.VoiceChatManager

@Route(path = "/room/partySearch")
class PartyRoomSearchActivity : BaseMvvmActivity<ActivityPartyRoomSearchBinding, PartyRoomSearchViewModel>() {
    override val viewModel: PartyRoomSearchViewModel by viewModels()

    /**
     * Created together with the activity so setupResultsList can attach it. Every result state
     * renders through this single adapter, either as its items or as its empty view.
     */
    private val resultAdapter = SearchResultAdapter()

    override fun initView() {
        bindClickListeners()
        setupResultsList()
        setupSearchInput()
        observeViewModel()
        focusSearchInput()
    }

    override fun initData() {}

    /**
     * 设置沉浸式状态栏样式。
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 绑定返回和搜索按钮的点击事件。
     */
    private fun bindClickListeners() {
        binding.toolbarBackAll.setOnClickListener(::onBackClicked)
        binding.tvSearch.setOnClickListener(::onSearchClicked)
    }

    /**
     * 配置结果列表及其点击行为。
     */
    private fun setupResultsList() {
        binding.rvResults.layoutManager = LinearLayoutManager(this)
        binding.rvResults.adapter = resultAdapter
        resultAdapter.setOnItemClickListener(::onResultItemClick)
        resultAdapter.setOnItemChildClickListener(::onResultItemChildClick)
    }

    /**
     * 让搜索输入框获取焦点，并在主线程空闲后延迟弹出键盘。
     */
    private fun focusSearchInput() {
        binding.edClear.requestFocus()
        // Returning false from queueIdle removes the handler after its first run. The keyboard is
        // therefore requested only once, 100 ms after the main queue first goes idle, rather than
        // during initView.
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                binding.edClear.postDelayed({
                    KeyboardUtils.showSoftInput(binding.edClear)
                }, 100)
                return false
            }
        })
    }

    /**
     * 监听搜索输入变化（清空时隐藏结果）和输入法搜索动作。
     */
    private fun setupSearchInput() {
        binding.edClear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // Only a blank result triggers hiding, so deleting the text down to spaces also
                // hides the list. Typing again does not bring the list back; only a new search
                // does.
                if (editable?.toString().orEmpty().isBlank()) {
                    onSearchTextCleared()
                }
            }
        })
        binding.edClear.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(actionId)
        }
    }

    /**
     * 订阅 ViewModel 的加载状态和搜索状态。
     */
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this, ::onLoadingChanged)
        viewModel.stateLiveData.observe(this, ::onSearchStateChanged)
    }

    /**
     * 根据加载状态切换进度条显示和搜索按钮可用性。
     */
    private fun onLoadingChanged(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // Disabling the button while loading stops a second tap on it from starting another
        // search.
        binding.tvSearch.isEnabled = !loading
        binding.tvSearch.alpha = if (loading) 0.4f else 1f
    }

    /**
     * 将搜索状态映射到对应的界面渲染。
     */
    private fun onSearchStateChanged(state: SearchState) {
        when (state) {
            is SearchState.Empty -> {
                hideResults()
            }

            is SearchState.Success -> {
                showSuccessState(state)
            }

            is SearchState.Error -> {
                showErrorState(state.message)
            }
        }
    }

    /**
     * 搜索框内容被清空后，隐藏结果区域。
     */
    private fun onSearchTextCleared() {
        hideResults()
    }

    /**
     * 响应输入法搜索按钮，执行搜索。
     */
    private fun onEditorAction(actionId: Int): Boolean {
        // Returning false for any other action leaves it to the EditText's default handling.
        // Returning true marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        performSearch()
        return true
    }

    /**
     * 点击返回按钮后关闭当前搜索页。
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * 点击搜索按钮后发起搜索。
     */
    private fun onSearchClicked(view: View) {
        performSearch()
    }

    /**
     * 重试按钮使用输入框中的当前关键词重新搜索。
     */
    private fun onRetryClicked(view: View) {
        performSearch()
    }

    /**
     * 点击搜索结果后进入对应房间。
     */
    private fun onResultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        resultAdapter.getItem(position)?.let(::openRoom)
    }

    /**
     * 点击结果项内的子控件后，同样进入对应房间。
     */
    private fun onResultItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        resultAdapter.getItem(position)?.let(::openRoom)
    }

    /**
     * 校验关键词后再发起搜索。
     */
    private fun performSearch() {
        // Trimming means "  abc " searches for "abc". Whitespace-only input shows the tip toast
        // and never reaches the view model.
        val keyword = binding.edClear.text?.toString().orEmpty().trim()
        if (keyword.isBlank()) {
            ToastUtils.showShort(getString(R.string.party_room_search_input_tip))
            return
        }
        KeyboardUtils.hideSoftInput(this)
        // 这里需要显示RecycleView
        binding.rvResults.visibility = View.VISIBLE
        viewModel.search(keyword)
    }

    /**
     * 搜索成功时展示结果列表，结果为空时展示空态视图。
     */
    private fun showSuccessState(state: SearchState.Success) {
        binding.rvResults.visibility = View.VISIBLE
        if (state.results.isEmpty()) {
            // The empty view is installed before the item list is cleared, so the adapter already
            // has it when it redraws with no items.
            resultAdapter.setEmptyView(createEmptyView(state.keyword,state.canQuickJoinByPartyId))
            resultAdapter.setList(emptyList())
        } else {
            resultAdapter.setList(state.results)
        }
    }

    /**
     * 错误态通过列表的空布局展示。
     */
    private fun showErrorState(message: String) {
        binding.rvResults.visibility = View.VISIBLE
        // Follows the same order as the empty case. The previous results are cleared so that only
        // the error view shows.
        resultAdapter.setEmptyView(createErrorView(message))
        resultAdapter.setList(emptyList())
    }

    /**
     * 隐藏结果容器和加载进度条。
     */
    private fun hideResults() {
        binding.rvResults.visibility = View.GONE
        // Also hides the progress bar, so clearing the text mid-request hides it while loading may
        // still be true. The search button keeps whatever state onLoadingChanged last gave it.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * 生成空态视图，操作按钮始终隐藏。
     */
    private fun createEmptyView(keyword: String, canQuickJoinByPartyId: Boolean): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_party_room_search_state, binding.rvResults, false)
        view.findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.party_room_search_empty_title)
        view.findViewById<TextView>(R.id.tvDesc)!!.text = getString(R.string.party_room_search_empty_desc, keyword)
        val button = view.findViewById<TextView>(R.id.btnAction)!!
        button.visibility = View.GONE
        return view
    }

    /**
     * 生成错误态视图，展示错误文案并提供重试按钮。
     */
    private fun createErrorView(message: String): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_party_room_search_state, binding.rvResults, false)
        view.findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.party_room_search_error_title)
        view.findViewById<TextView>(R.id.tvDesc)!!.text = message
        view.findViewById<TextView>(R.id.btnAction)!!.apply {
            visibility = View.VISIBLE
            text = getString(R.string.party_room_search_retry)
            // Retry reads the input box at click time. A keyword edited after the error is what
            // gets searched, and blank input shows the tip toast instead.
            setOnClickListener(::onRetryClicked)
        }
        return view
    }

    /**
     * 按派对 ID 进入房间。
     */
    private fun openRoom(item: PartyRoomSearchResult) {
        // Only the party ID is used to enter the room; the result's other fields are not passed.
        VoiceChatManager.enterRoom(item.partyId)
    }

    companion object {
        /**
         * 通过 ARouter 打开派对搜索页。
         */
        @JvmStatic
        fun launch(context: Context) {
            // This route string must match the @Route path on this class for ARouter to resolve
            // this activity.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/partySearch").navigation(context)
        }
    }
}
